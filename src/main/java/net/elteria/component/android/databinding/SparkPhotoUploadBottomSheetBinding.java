/*
 * Holds typed references to the views of the photo upload bottom sheet layout: a progress bar and
 * three text views for the Facebook, gallery and camera sources. inflate creates the layout and
 * hands its root to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or throws an exception naming the first missing view. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package net.elteria.component.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.elteria.component.android.R;

public final class SparkPhotoUploadBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFromFacebook;

  @NonNull
  public final AppCompatTextView tvFromGallery;

  @NonNull
  public final AppCompatTextView tvTakePhoto;

  private SparkPhotoUploadBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvFromFacebook,
      @NonNull AppCompatTextView tvFromGallery, @NonNull AppCompatTextView tvTakePhoto) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvFromFacebook = tvFromFacebook;
    this.tvFromGallery = tvFromGallery;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkPhotoUploadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkPhotoUploadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without attaching the view; attaching is done afterwards, and only when asked. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.spark_photo_upload_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkPhotoUploadBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id set to the first view that was
    // not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_from_facebook;
      AppCompatTextView tvFromFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFromFacebook == null) {
        break missingId;
      }

      id = R.id.tv_from_gallery;
      AppCompatTextView tvFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvFromGallery == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      AppCompatTextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new SparkPhotoUploadBottomSheetBinding((ConstraintLayout) rootView, progressBar,
          tvFromFacebook, tvFromGallery, tvTakePhoto);
    }
    // Turns the numeric id into its package-qualified resource name; for example, a missing
    // take-photo view is reported by its tv_take_photo entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
