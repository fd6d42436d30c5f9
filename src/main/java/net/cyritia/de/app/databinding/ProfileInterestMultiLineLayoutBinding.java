/*
 * Binds the profile_interest_multi_line_layout layout: a FrameLayout holding a like-button image,
 * a text container with title and subtitle TextViews, and a RecyclerView. Both inflate overloads
 * end in bind. bind looks up the five children one after another and builds the binding only when
 * all are found. A missing child ends the lookups and throws with its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class ProfileInterestMultiLineLayoutBinding implements ViewBinding {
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

  /**
   * Of the two interest line bindings, only this one carries a RecyclerView. The binding only
   * holds the reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvListValues;

  private ProfileInterestMultiLineLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView likeButton, @NonNull LinearLayout profileInterestTextLayout,
      @NonNull TextView profileInterestTextSubtitle, @NonNull TextView profileInterestTextTitle,
      @NonNull RecyclerView rvListValues) {
    this.rootView = rootView;
    this.likeButton = likeButton;
    this.profileInterestTextLayout = profileInterestTextLayout;
    this.profileInterestTextSubtitle = profileInterestTextSubtitle;
    this.profileInterestTextTitle = profileInterestTextTitle;
    this.rvListValues = rvListValues;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInterestMultiLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInterestMultiLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the FrameLayout root that bind casts; true would
    // return the parent. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.profile_interest_multi_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInterestMultiLineLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: like_button, profile_interest_text_layout, subtitle, title,
    // rvListValues. id is set before each one, so if both the subtitle and the list are absent,
    // the exception names the subtitle.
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

      id = R.id.rvListValues;
      RecyclerView rvListValues = ViewBindings.findChildViewById(rootView, id);
      if (rvListValues == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Otherwise this cast throws ClassCastException, even after
      // all five lookups have succeeded.
      return new ProfileInterestMultiLineLayoutBinding((FrameLayout) rootView, likeButton,
          profileInterestTextLayout, profileInterestTextSubtitle, profileInterestTextTitle,
          rvListValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
