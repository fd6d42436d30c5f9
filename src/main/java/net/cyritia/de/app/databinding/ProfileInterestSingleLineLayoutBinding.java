/*
 * Binds the profile_interest_single_line_layout layout: a FrameLayout holding a like-button image
 * and a text container with title and subtitle TextViews. It looks up the same four IDs as the
 * multi-line binding but has no list. bind resolves the four children in order and throws on the
 * first missing one, so a built instance never holds a null view.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class ProfileInterestSingleLineLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout profileInterestTextLayout;

  @NonNull
  public final TextView profileInterestTextSubtitle;

  @NonNull
  public final TextView profileInterestTextTitle;

  private ProfileInterestSingleLineLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView likeButton, @NonNull LinearLayout profileInterestTextLayout,
      @NonNull TextView profileInterestTextSubtitle, @NonNull TextView profileInterestTextTitle) {
    this.rootView = rootView;
    this.likeButton = likeButton;
    this.profileInterestTextLayout = profileInterestTextLayout;
    this.profileInterestTextSubtitle = profileInterestTextSubtitle;
    this.profileInterestTextTitle = profileInterestTextTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInterestSingleLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInterestSingleLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the FrameLayout root itself reaches bind. With
    // attachToParent true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.profile_interest_single_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInterestSingleLineLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. A layout missing both the text layout and the title
    // therefore reports profile_interest_text_layout, the earlier one.
    missingId: {
      id = R.id.like_button;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.profile_interest_text_layout;
      LinearLayout profileInterestTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileInterestTextLayout == null) {
        break missingId;
      }

      id = R.id.profile_interest_text_subtitle;
      TextView profileInterestTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileInterestTextSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_interest_text_title;
      TextView profileInterestTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileInterestTextTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout.
      return new ProfileInterestSingleLineLayoutBinding((FrameLayout) rootView, likeButton,
          profileInterestTextLayout, profileInterestTextSubtitle, profileInterestTextTitle);
    }
    // Only reached through a break, so id holds the ID whose lookup returned null. getResourceName
    // turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
