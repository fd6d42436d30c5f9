/*
 * Ties the seven views of the photo-wall upload layout to typed fields. inflate creates the view
 * tree and passes its root to bind, which finds each view by id below that root and throws if any
 * is absent, so a returned binding has every field set. After that the binding only holds
 * references, and getRoot hands back the tree's root for the caller to show.
 */
package net.elteria.component.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.elteria.component.android.R;

/**
 * View binding for spark_photo_upload_photowall_fragment: the photo-wall upload prompt with its
 * upload choices and progress bar.
 */
public final class SparkPhotoUploadPhotowallFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final Button fromDevice;

  @NonNull
  public final Button fromFB;

  @NonNull
  public final TextView later;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private SparkPhotoUploadPhotowallFragmentBinding(@NonNull View rootView,
      @NonNull TextView content,
      @NonNull TextView disclaimer,
      @NonNull Button fromDevice,
      @NonNull Button fromFB,
      @NonNull TextView later,
      @NonNull ProgressBar progressBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.disclaimer = disclaimer;
    this.fromDevice = fromDevice;
    this.fromFB = fromFB;
    this.later = later;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkPhotoUploadPhotowallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkPhotoUploadPhotowallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout's own root rather than the parent; a
    // parent, when given, still shapes the root's layout params. Attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.spark_photo_upload_photowall_fragment, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkPhotoUploadPhotowallFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first view not found: if
    // disclaimer is absent, id is R.id.disclaimer and the later lookups never run.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.fromDevice;
      Button fromDevice = ViewBindings.findChildViewById(rootView, id);
      if (fromDevice == null) {
        break missingId;
      }

      id = R.id.fromFB;
      Button fromFB = ViewBindings.findChildViewById(rootView, id);
      if (fromFB == null) {
        break missingId;
      }

      id = R.id.later;
      TextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their view.
      return new SparkPhotoUploadPhotowallFragmentBinding(rootView, content, disclaimer, fromDevice, fromFB, later, progressBar, title);
    }
    // The resource name, in package:type/entry form, tells which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
