/*
 * Holds a search criteria row layout: a LinearLayout root containing a nested row layout with an
 * icon and a title. bind looks up the three views in order (row, icon, title) and throws
 * NullPointerException naming the first one not found. Both inflate overloads reach bind after
 * inflating detached.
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

public final class LayoutSearchCriteriaRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout searchCriteriaRow;

  @NonNull
  public final ImageView searchCriteriaRowIcon;

  @NonNull
  public final TextView searchCriteriaRowTitle;

  private LayoutSearchCriteriaRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchCriteriaRow, @NonNull ImageView searchCriteriaRowIcon,
      @NonNull TextView searchCriteriaRowTitle) {
    this.rootView = rootView;
    this.searchCriteriaRow = searchCriteriaRow;
    this.searchCriteriaRowIcon = searchCriteriaRowIcon;
    this.searchCriteriaRowTitle = searchCriteriaRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCriteriaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCriteriaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_criteria_row, parent, false);
    // attachToParent true needs a non-null parent; the view is added only after inflation, so bind
    // sees the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCriteriaRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // findChildViewById searches only below rootView, so each id must belong to a descendant; a
    // root that is not a ViewGroup makes the first lookup return null.
    missingId: {
      id = R.id.search_criteria_row;
      LinearLayout searchCriteriaRow = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaRow == null) {
        break missingId;
      }

      id = R.id.search_criteria_row_icon;
      ImageView searchCriteriaRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaRowIcon == null) {
        break missingId;
      }

      id = R.id.search_criteria_row_title;
      TextView searchCriteriaRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaRowTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException for any
      // other root type.
      return new LayoutSearchCriteriaRowBinding((LinearLayout) rootView, searchCriteriaRow,
          searchCriteriaRowIcon, searchCriteriaRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
