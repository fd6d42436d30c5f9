/*
 * Binds profile_toolbar, a RelativeLayout holding a favorite icon and a container with the profile
 * title and city. The root is exposed twice, through getRoot() and as profileToolbar, because
 * profileToolbar is taken from the root itself rather than looked up. inflate creates the view
 * detached, adds it to the parent when requested and delegates to bind. bind finds the four
 * children by id and reports the first missing one by its resource name. The profileCity and
 * profileTitle fields refer to this layout's own views, separate from the gallery binding's fields
 * of the same names.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class ProfileToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView profileCity;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final RelativeLayout profileToolbar;

  @NonNull
  public final LinearLayout toolbarUserData;

  private ProfileToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView favoriteIcon,
      @NonNull TextView profileCity, @NonNull TextView profileTitle,
      @NonNull RelativeLayout profileToolbar, @NonNull LinearLayout toolbarUserData) {
    this.rootView = rootView;
    this.favoriteIcon = favoriteIcon;
    this.profileCity = profileCity;
    this.profileTitle = profileTitle;
    this.profileToolbar = profileToolbar;
    this.toolbarUserData = toolbarUserData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.profile_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the view that was missing, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.profile_city;
      TextView profileCity = ViewBindings.findChildViewById(rootView, id);
      if (profileCity == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      // No lookup is needed: profileToolbar is the root cast to RelativeLayout, so it can never be
      // missing and id is not updated for it.
      RelativeLayout profileToolbar = (RelativeLayout) rootView;

      // id is reassigned here, so a failure at this step reports toolbar_user_data rather than
      // profile_title.
      id = R.id.toolbar_user_data;
      LinearLayout toolbarUserData = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserData == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout, the same object as
      // profileToolbar.
      return new ProfileToolbarBinding((RelativeLayout) rootView, favoriteIcon, profileCity,
          profileTitle, profileToolbar, toolbarUserData);
    }
    // getResourceName gives the full package:type/name string for the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
