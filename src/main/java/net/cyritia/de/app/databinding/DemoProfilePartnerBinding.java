/*
 * Binds the demo_profile_partner layout, whose only referenced view is its LinearLayout root.
 * There are no child lookups, so bind fails only on a null view or on a root of another class.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class DemoProfilePartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DemoProfilePartnerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoProfilePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoProfilePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.demo_profile_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoProfilePartnerBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would dereference rootView, so this check reports a
    // null argument by name right away.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unchecked cast: a root that is not a LinearLayout throws ClassCastException.
    return new DemoProfilePartnerBinding((LinearLayout) rootView);
  }
}
