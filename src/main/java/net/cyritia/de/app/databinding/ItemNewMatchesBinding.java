/*
 * Holds typed references to a new-match card layout rooted in a ConstraintLayout: a CardView, two
 * ImageViews and title and subtitle text. bind looks up the five children by id in a fixed order
 * and fails with a NullPointerException naming the first one that is missing; both inflate
 * variants create the layout and then call bind.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class ItemNewMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvNewMatch;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final ImageView imageNewMatch;

  @NonNull
  public final TextView newMatchSubtitle;

  @NonNull
  public final TextView newMatchTitle;

  private ItemNewMatchesBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvNewMatch,
      @NonNull ImageView iconStatus, @NonNull ImageView imageNewMatch,
      @NonNull TextView newMatchSubtitle, @NonNull TextView newMatchTitle) {
    this.rootView = rootView;
    this.cvNewMatch = cvNewMatch;
    this.iconStatus = iconStatus;
    this.imageNewMatch = imageNewMatch;
    this.newMatchSubtitle = newMatchSubtitle;
    this.newMatchTitle = newMatchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added by hand; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_new_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMatchesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; the first null breaks out with id set to that view's id, so
    // later views are not searched.
    missingId: {
      id = R.id.cv_new_match;
      CardView cvNewMatch = ViewBindings.findChildViewById(rootView, id);
      if (cvNewMatch == null) {
        break missingId;
      }

      id = R.id.icon_status;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.image_new_match;
      ImageView imageNewMatch = ViewBindings.findChildViewById(rootView, id);
      if (imageNewMatch == null) {
        break missingId;
      }

      id = R.id.new_match_subtitle;
      TextView newMatchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newMatchSubtitle == null) {
        break missingId;
      }

      id = R.id.new_match_title;
      TextView newMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (newMatchTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemNewMatchesBinding((ConstraintLayout) rootView, cvNewMatch, iconStatus,
          imageNewMatch, newMatchSubtitle, newMatchTitle);
    }
    // The resource name of the missing id goes into the exception message, for example the name of
    // cv_new_match when the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
