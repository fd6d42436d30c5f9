/*
 * Binds the photo layout, whose root is the ImageView itself, exposed again as avatar. bind looks
 * up no children: it rejects a null root with NullPointerException and casts the root, which fails
 * with ClassCastException for any view that is not an ImageView.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.elteria.component.android.profile.R;

public final class SparkProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView avatar;

  private SparkProfilePhotoBinding(@NonNull ImageView rootView, @NonNull ImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout parameters without attaching the view; when attachToParent is true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.spark_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkProfilePhotoBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // avatar and rootView are one and the same view.
    ImageView avatar = (ImageView) rootView;

    return new SparkProfilePhotoBinding((ImageView) rootView, avatar);
  }
}
