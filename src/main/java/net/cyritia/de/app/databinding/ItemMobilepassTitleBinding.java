/*
 * Wraps the mobile pass title layout, whose root view is itself the title TextView. bind checks
 * the root for null and exposes the same view both as the root and as tvMembershipCellTitle;
 * inflate creates the layout and hands it to bind.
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

public final class ItemMobilepassTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMembershipCellTitle;

  private ItemMobilepassTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvMembershipCellTitle) {
    this.rootView = rootView;
    this.tvMembershipCellTitle = tvMembershipCellTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobilepassTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobilepassTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is done separately with addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mobilepass_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobilepassTitleBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is the title, so both fields refer to one view, and a
    // non-TextView root throws ClassCastException.
    TextView tvMembershipCellTitle = (TextView) rootView;

    return new ItemMobilepassTitleBinding((TextView) rootView, tvMembershipCellTitle);
  }
}
