/*
 * Wraps the btn_become_premium_membership layout, a FrameLayout root holding one required
 * AppCompatButton, btnDrawerGreen. inflate builds the view, optionally attaches it to a parent,
 * and hands it to bind, which looks up the button by id. A missing button raises
 * NullPointerException naming its resource, so callers get either a complete binding or an
 * exception.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class BtnBecomePremiumMembershipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnDrawerGreen;

  private BtnBecomePremiumMembershipBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnDrawerGreen) {
    this.rootView = rootView;
    this.btnDrawerGreen = btnDrawerGreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnBecomePremiumMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnBecomePremiumMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from the parent; addView
    // below attaches only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.btn_become_premium_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnBecomePremiumMembershipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // With a single child this block has one exit: a missing btnDrawerGreen leaves id at that
    // resource, and the message below names it.
    missingId: {
      id = R.id.btnDrawerGreen;
      AppCompatButton btnDrawerGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerGreen == null) {
        break missingId;
      }

      // Unchecked cast: a root of any class other than FrameLayout throws ClassCastException.
      return new BtnBecomePremiumMembershipBinding((FrameLayout) rootView, btnDrawerGreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
