/*
 * Binds the match profile activity layout, whose root is a single FrameLayout exposed both as the
 * root and as container. bind does no child lookups: it only checks rootView for null and casts
 * it, so a root that is not a FrameLayout fails with ClassCastException.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.elteria.component.android.profile.R;

public final class SparkProfileActivityMatchProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private SparkProfileActivityMatchProfileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkProfileActivityMatchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkProfileActivityMatchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while the view is left unattached; the view is added by
    // hand only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.spark_profile_activity_match_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkProfileActivityMatchProfileBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // container and rootView refer to the same view object.
    FrameLayout container = (FrameLayout) rootView;

    return new SparkProfileActivityMatchProfileBinding((FrameLayout) rootView, container);
  }
}
