/*
 * Holds direct references to the views of the item_visitors row: a RelativeLayout with a profile
 * picture, online and heart icons, and a text container holding nickname-and-age and city. inflate
 * builds the layout and passes its root to bind. bind looks up each required child by id and then
 * constructs the binding, or throws when a child is absent. There is no observable state or
 * rebinding here; the fields only cache the views found.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.CircleImageView;

public final class ItemVisitorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView visitorHeartIcon;

  @NonNull
  public final TextView visitorsCity;

  @NonNull
  public final TextView visitorsNicknameAndAge;

  @NonNull
  public final AppCompatImageView visitorsOnlineStatus;

  @NonNull
  public final CircleImageView visitorsProfilePicture;

  @NonNull
  public final LinearLayout visitorsTextContainer;

  /**
   * Private, so every instance comes from bind, which has already checked that all six views
   * exist.
   */
  private ItemVisitorsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView visitorHeartIcon, @NonNull TextView visitorsCity,
      @NonNull TextView visitorsNicknameAndAge, @NonNull AppCompatImageView visitorsOnlineStatus,
      @NonNull CircleImageView visitorsProfilePicture,
      @NonNull LinearLayout visitorsTextContainer) {
    this.rootView = rootView;
    this.visitorHeartIcon = visitorHeartIcon;
    this.visitorsCity = visitorsCity;
    this.visitorsNicknameAndAge = visitorsNicknameAndAge;
    this.visitorsOnlineStatus = visitorsOnlineStatus;
    this.visitorsProfilePicture = visitorsProfilePicture;
    this.visitorsTextContainer = visitorsTextContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the row itself
    // rather than the parent; the row is then added by hand below.
    View root = inflater.inflate(R.layout.item_visitors, parent, false);
    // attachToParent true needs a non-null parent, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // missing id; on success the method returns from inside the block.
    missingId: {
      id = R.id.visitor_heart_icon;
      // Lookups run in a fixed order, so when several views are absent the error names the first
      // one, for example visitor_heart_icon before visitors_city.
      AppCompatImageView visitorHeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (visitorHeartIcon == null) {
        break missingId;
      }

      id = R.id.visitors_city;
      TextView visitorsCity = ViewBindings.findChildViewById(rootView, id);
      if (visitorsCity == null) {
        break missingId;
      }

      id = R.id.visitors_nickname_and_age;
      TextView visitorsNicknameAndAge = ViewBindings.findChildViewById(rootView, id);
      if (visitorsNicknameAndAge == null) {
        break missingId;
      }

      id = R.id.visitors_online_status;
      AppCompatImageView visitorsOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (visitorsOnlineStatus == null) {
        break missingId;
      }

      id = R.id.visitors_profile_picture;
      CircleImageView visitorsProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (visitorsProfilePicture == null) {
        break missingId;
      }

      id = R.id.visitors_text_container;
      LinearLayout visitorsTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (visitorsTextContainer == null) {
        break missingId;
      }

      // The root cast needs the given view to be a RelativeLayout; otherwise a ClassCastException
      // is thrown after all lookups have succeeded.
      return new ItemVisitorsBinding((RelativeLayout) rootView, visitorHeartIcon, visitorsCity,
          visitorsNicknameAndAge, visitorsOnlineStatus, visitorsProfilePicture, visitorsTextContainer);
    }
    // Turns the numeric id into its resource name, so the message names the missing view rather
    // than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
