/*
 * Binds the free text item layout: a ConstraintLayout with a title, a content text and a like
 * toggle. inflate builds the view and calls bind. bind looks up content, like_button and title in
 * that order and returns the binding only when each one is found; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.elteria.component.android.profile.R;

public final class SparkProfileItemFreeTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * A ToggleButton, so it keeps a checked state between taps.
   */
  @NonNull
  public final ToggleButton likeButton;

  @NonNull
  public final TextView title;

  private SparkProfileItemFreeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ToggleButton likeButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.likeButton = likeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkProfileItemFreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkProfileItemFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters but does not attach the view; addView
    // below does that when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.spark_profile_item_free_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkProfileItemFreeTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each id assignment comes before its lookup, so the message after the block names the view
    // that was missing, such as like_button when only the toggle is absent.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.like_button;
      ToggleButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new SparkProfileItemFreeTextBinding((ConstraintLayout) rootView, content, likeButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
