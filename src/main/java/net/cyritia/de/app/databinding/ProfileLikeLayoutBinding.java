/*
 * Exposes the profile_like_layout layout, a LinearLayout holding a like-button image and a
 * TextView. The root is handed out twice, through getRoot and as llLikeLayout. bind finds
 * ivBtnLike and tvLikeText by ID and throws if either is missing.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class ProfileLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnLike;

  /**
   * This refers to the root view itself, not a child; bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout llLikeLayout;

  @NonNull
  public final TextView tvLikeText;

  private ProfileLikeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnLike,
      @NonNull LinearLayout llLikeLayout, @NonNull TextView tvLikeText) {
    this.rootView = rootView;
    this.ivBtnLike = ivBtnLike;
    this.llLikeLayout = llLikeLayout;
    this.tvLikeText = tvLikeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the root LinearLayout, which bind needs. A
    // given parent only sets layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.profile_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLikeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBtnLike;
      ImageView ivBtnLike = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnLike == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException only after ivBtnLike has been found.
      LinearLayout llLikeLayout = (LinearLayout) rootView;

      id = R.id.tvLikeText;
      TextView tvLikeText = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeText == null) {
        break missingId;
      }

      return new ProfileLikeLayoutBinding((LinearLayout) rootView, ivBtnLike, llLikeLayout,
          tvLikeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
