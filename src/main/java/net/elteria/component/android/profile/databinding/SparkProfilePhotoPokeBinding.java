/*
 * Wraps the inflated photo poke layout, which is a ConstraintLayout root holding a default avatar
 * ImageView and a request-photo Button. Both inflate overloads funnel into bind. bind looks up the
 * two children before constructing the binding and throws an exception naming the first ID it
 * cannot find.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.elteria.component.android.profile.R;

public final class SparkProfilePhotoPokeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView defaultAvatar;

  @NonNull
  public final Button requestPhoto;

  private SparkProfilePhotoPokeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView defaultAvatar, @NonNull Button requestPhoto) {
    this.rootView = rootView;
    this.defaultAvatar = defaultAvatar;
    this.requestPhoto = requestPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkProfilePhotoPokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkProfilePhotoPokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters from it. addView below does the
    // attaching when requested, and bind then sees the same root either way.
    View root = inflater.inflate(R.layout.spark_profile_photo_poke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkProfilePhotoPokeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Lookups run in field order, so if both views are missing, the message names the
    // defaultAvatar ID because it is checked first.
    missingId: {
      id = R.id.defaultAvatar;
      ImageView defaultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (defaultAvatar == null) {
        break missingId;
      }

      id = R.id.requestPhoto;
      Button requestPhoto = ViewBindings.findChildViewById(rootView, id);
      if (requestPhoto == null) {
        break missingId;
      }

      return new SparkProfilePhotoPokeBinding((ConstraintLayout) rootView, defaultAvatar,
          requestPhoto);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
