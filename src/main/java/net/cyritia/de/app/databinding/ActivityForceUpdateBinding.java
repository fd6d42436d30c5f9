/*
 * Binds the force-update screen by inflating its layout and finding one button and two text views
 * by id, which it holds beside the root LinearLayout. Both inflate overloads end in bind. bind
 * either returns a binding whose view fields are all non-null or throws, so callers never get a
 * partly bound screen.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class ActivityForceUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton forceUpdateButton;

  @NonNull
  public final TextView forceUpdateDescription;

  @NonNull
  public final TextView forceUpdateTitle;

  private ActivityForceUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton forceUpdateButton, @NonNull TextView forceUpdateDescription,
      @NonNull TextView forceUpdateTitle) {
    this.rootView = rootView;
    this.forceUpdateButton = forceUpdateButton;
    this.forceUpdateDescription = forceUpdateDescription;
    this.forceUpdateTitle = forceUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without attaching
    // the view, and addView then attaches it. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error below names exactly the
    // view that was absent.
    int id;
    // Each lookup leaves the labeled block on null. For example, if the description view is
    // missing, id still holds force_update_description when the block exits, and the title is
    // never looked up.
    missingId: {
      id = R.id.force_update_button;
      AppCompatButton forceUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateButton == null) {
        break missingId;
      }

      id = R.id.force_update_description;
      TextView forceUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateDescription == null) {
        break missingId;
      }

      id = R.id.force_update_title;
      TextView forceUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateTitle == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityForceUpdateBinding((LinearLayout) rootView, forceUpdateButton,
          forceUpdateDescription, forceUpdateTitle);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
