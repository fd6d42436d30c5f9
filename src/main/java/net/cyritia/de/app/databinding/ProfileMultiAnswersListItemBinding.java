/*
 * Binds the profile_multi_answers_list_item layout, a LinearLayout row with a single TextView.
 * Either inflate overload passes the inflated row to bind. bind finds the TextView by ID and, when
 * it is absent, throws with the ID's resource name, so an instance always has both references.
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

import net.cyritia.de.app.R;

public final class ProfileMultiAnswersListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field uses the same ID, profile_interest_text_subtitle, as the subtitle in the interest
   * line layouts. The lookup searches only under this row's root.
   */
  @NonNull
  public final TextView profileInterestTextSubtitle;

  private ProfileMultiAnswersListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profileInterestTextSubtitle) {
    this.rootView = rootView;
    this.profileInterestTextSubtitle = profileInterestTextSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMultiAnswersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMultiAnswersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the row itself for bind to cast. When attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.profile_multi_answers_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMultiAnswersListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_interest_text_subtitle;
      TextView profileInterestTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileInterestTextSubtitle == null) {
        break missingId;
      }

      // A row root that is not a LinearLayout fails this cast with ClassCastException.
      return new ProfileMultiAnswersListItemBinding((LinearLayout) rootView,
          profileInterestTextSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
