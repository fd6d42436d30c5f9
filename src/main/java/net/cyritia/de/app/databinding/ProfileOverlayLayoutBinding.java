/*
 * Binds the profile_overlay_layout layout, a RelativeLayout holding a message TextView. The root
 * is exposed both through getRoot and as reviewLayout. bind casts the root first, then looks up
 * review_message and throws with that ID's resource name when it is absent.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class ProfileOverlayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; no separate child view is looked up for it.
   */
  @NonNull
  public final RelativeLayout reviewLayout;

  @NonNull
  public final TextView reviewMessage;

  private ProfileOverlayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reviewLayout, @NonNull TextView reviewMessage) {
    this.rootView = rootView;
    this.reviewLayout = reviewLayout;
    this.reviewMessage = reviewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the RelativeLayout root that bind casts,
    // not the parent.
    View root = inflater.inflate(R.layout.profile_overlay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOverlayLayoutBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup. A root of the wrong type therefore throws
    // ClassCastException even if review_message is present.
    RelativeLayout reviewLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.review_message;
      TextView reviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (reviewMessage == null) {
        break missingId;
      }

      return new ProfileOverlayLayoutBinding((RelativeLayout) rootView, reviewLayout, reviewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
