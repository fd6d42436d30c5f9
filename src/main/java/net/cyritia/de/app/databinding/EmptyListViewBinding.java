/*
 * Binds the empty_list_view layout, whose root is itself a TextView. The binding's single child
 * field and getRoot return the same view, and bind needs no lookups, only a null check and a cast.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class EmptyListViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because the layout consists of this one view.
   */
  @NonNull
  public final TextView emptyListView;

  private EmptyListViewBinding(@NonNull TextView rootView, @NonNull TextView emptyListView) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.empty_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListViewBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would dereference rootView, so a null argument is
    // reported here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself; a root of any class other than TextView throws ClassCastException.
    TextView emptyListView = (TextView) rootView;

    return new EmptyListViewBinding((TextView) rootView, emptyListView);
  }
}
