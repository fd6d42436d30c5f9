/*
 * Binds the chip item layout, whose root is itself the TextView that shows the content, so
 * rootView and content are the same object. bind only checks for null and casts, throwing
 * ClassCastException if the root is not a TextView.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.elteria.component.android.profile.R;

public final class SparkProfileItemChipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView content;

  private SparkProfileItemChipBinding(@NonNull TextView rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkProfileItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkProfileItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters while the view stays detached; it is attached only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.spark_profile_item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkProfileItemChipBinding bind(@NonNull View rootView) {
    // A null rootView raises a NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    TextView content = (TextView) rootView;

    return new SparkProfileItemChipBinding((TextView) rootView, content);
  }
}
