/*
 * Holds direct references to the views of the item_previous_matches layout under a LinearLayout
 * root: a profile image, two smile images, a heart icon, a title, a subtitle and a FrameLayout.
 * inflate builds the layout and hands the root to bind. bind looks up each child by id and throws
 * at the first one it cannot find, naming its resource. Callers read the public fields after
 * construction; nothing here updates the views.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cyritia.de.app.R;

public final class ItemPreviousMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView previousMatchFirstSmile;

  @NonNull
  public final AppCompatImageView previousMatchHeartIcon;

  @NonNull
  public final CircleImageView previousMatchProfileImage;

  @NonNull
  public final CircleImageView previousMatchSecondSmile;

  @NonNull
  public final TextView previousMatchSubtitle;

  @NonNull
  public final TextView previousMatchTitle;

  @NonNull
  public final FrameLayout smilesLayout;

  /**
   * Only bind calls this, after every view has been found, so all fields are non-null.
   */
  private ItemPreviousMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView previousMatchFirstSmile,
      @NonNull AppCompatImageView previousMatchHeartIcon,
      @NonNull CircleImageView previousMatchProfileImage,
      @NonNull CircleImageView previousMatchSecondSmile, @NonNull TextView previousMatchSubtitle,
      @NonNull TextView previousMatchTitle, @NonNull FrameLayout smilesLayout) {
    this.rootView = rootView;
    this.previousMatchFirstSmile = previousMatchFirstSmile;
    this.previousMatchHeartIcon = previousMatchHeartIcon;
    this.previousMatchProfileImage = previousMatchProfileImage;
    this.previousMatchSecondSmile = previousMatchSecondSmile;
    this.previousMatchSubtitle = previousMatchSubtitle;
    this.previousMatchTitle = previousMatchTitle;
    this.smilesLayout = smilesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view by hand. parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException. Passing parent still
    // lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.item_previous_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousMatchesBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names exactly the missing
    // view.
    int id;
    // Each failed lookup breaks out of this block; reaching the return means all seven views were
    // found.
    missingId: {
      id = R.id.previous_match_first_smile;
      CircleImageView previousMatchFirstSmile = ViewBindings.findChildViewById(rootView, id);
      if (previousMatchFirstSmile == null) {
        break missingId;
      }

      id = R.id.previous_match_heart_icon;
      AppCompatImageView previousMatchHeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousMatchHeartIcon == null) {
        break missingId;
      }

      id = R.id.previous_match_profile_image;
      CircleImageView previousMatchProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (previousMatchProfileImage == null) {
        break missingId;
      }

      id = R.id.previous_match_second_smile;
      CircleImageView previousMatchSecondSmile = ViewBindings.findChildViewById(rootView, id);
      if (previousMatchSecondSmile == null) {
        break missingId;
      }

      id = R.id.previous_match_subtitle;
      TextView previousMatchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (previousMatchSubtitle == null) {
        break missingId;
      }

      id = R.id.previous_match_title;
      TextView previousMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (previousMatchTitle == null) {
        break missingId;
      }

      id = R.id.smiles_layout;
      FrameLayout smilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (smilesLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new ItemPreviousMatchesBinding((LinearLayout) rootView, previousMatchFirstSmile,
          previousMatchHeartIcon, previousMatchProfileImage, previousMatchSecondSmile,
          previousMatchSubtitle, previousMatchTitle, smilesLayout);
    }
    // Example: if previous_match_title is absent, id still equals R.id.previous_match_title and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
