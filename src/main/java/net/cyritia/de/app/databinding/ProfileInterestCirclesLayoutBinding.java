/*
 * Holds references into the profile_interest_circles_layout layout: a LinearLayout with a title
 * TextView, a second TextView and a TextInputEditText. The root itself is also exposed as
 * profileInterestCirclesLayout. Callers inflate through either overload or bind an existing view.
 * bind finds the three children in order and stops at the first missing one, so every instance
 * carries all four references.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import net.cyritia.de.app.R;

public final class ProfileInterestCirclesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText profileInterestAddCircleText;

  @NonNull
  public final TextView profileInterestCirclesAddInterest;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout profileInterestCirclesLayout;

  @NonNull
  public final TextView profileInterestCirclesTitle;

  private ProfileInterestCirclesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText profileInterestAddCircleText,
      @NonNull TextView profileInterestCirclesAddInterest,
      @NonNull LinearLayout profileInterestCirclesLayout,
      @NonNull TextView profileInterestCirclesTitle) {
    this.rootView = rootView;
    this.profileInterestAddCircleText = profileInterestAddCircleText;
    this.profileInterestCirclesAddInterest = profileInterestCirclesAddInterest;
    this.profileInterestCirclesLayout = profileInterestCirclesLayout;
    this.profileInterestCirclesTitle = profileInterestCirclesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInterestCirclesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInterestCirclesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root, which bind casts to
    // LinearLayout. When attaching is requested it is done by hand, and the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.profile_interest_circles_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInterestCirclesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the throw below names whichever ID failed first. The
    // order is add_circle_text, then add_interest, then title.
    missingId: {
      id = R.id.profile_interest_add_circle_text;
      TextInputEditText profileInterestAddCircleText = ViewBindings.findChildViewById(rootView, id);
      if (profileInterestAddCircleText == null) {
        break missingId;
      }

      id = R.id.profile_interest_circles_add_interest;
      TextView profileInterestCirclesAddInterest = ViewBindings.findChildViewById(rootView, id);
      if (profileInterestCirclesAddInterest == null) {
        break missingId;
      }

      // This field needs no lookup, so id is left as it was. A root that is not a LinearLayout
      // raises ClassCastException here, not the missing-view exception.
      LinearLayout profileInterestCirclesLayout = (LinearLayout) rootView;

      id = R.id.profile_interest_circles_title;
      TextView profileInterestCirclesTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileInterestCirclesTitle == null) {
        break missingId;
      }

      return new ProfileInterestCirclesLayoutBinding((LinearLayout) rootView,
          profileInterestAddCircleText, profileInterestCirclesAddInterest,
          profileInterestCirclesLayout, profileInterestCirclesTitle);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
