/*
 * Binds the search_criteria_location_vh layout: a ConstraintLayout root holding an included header
 * and an AppCompatTextView for the location. The inflate overloads inflate that layout and then
 * call bind, which is also usable on an existing root. bind finds the header and wraps it in an
 * ItemSearchQuestionHeaderBinding, then finds the location text. It throws NullPointerException
 * naming the first ID it cannot find, so a returned binding has both fields set.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class SearchCriteriaLocationVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed access to the included header's views goes through this nested binding.
   */
  @NonNull
  public final ItemSearchQuestionHeaderBinding header;

  @NonNull
  public final AppCompatTextView searchCriteriaLocation;

  /**
   * Private constructor; bind is the only path that creates an instance, after both lookups
   * succeed.
   */
  private SearchCriteriaLocationVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSearchQuestionHeaderBinding header,
      @NonNull AppCompatTextView searchCriteriaLocation) {
    this.rootView = rootView;
    this.header = header;
    this.searchCriteriaLocation = searchCriteriaLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCriteriaLocationVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCriteriaLocationVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true the view is added afterwards, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.search_criteria_location_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCriteriaLocationVhBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups, header then location, decides which ID the failure message reports
    // when both views are absent.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is bound on its own; its binding is kept only if the location lookup that
      // follows succeeds.
      ItemSearchQuestionHeaderBinding binding_header = ItemSearchQuestionHeaderBinding.bind(header);

      id = R.id.search_criteria_location;
      AppCompatTextView searchCriteriaLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaLocation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SearchCriteriaLocationVhBinding((ConstraintLayout) rootView, binding_header,
          searchCriteriaLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
