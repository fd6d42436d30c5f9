/*
 * Binds the search_criteria_age_vh layout: a ConstraintLayout root with an included header and a
 * TextView for picking the age. The inflate overloads inflate that layout and pass the root to
 * bind. bind first finds the header view and wraps it in its own ItemSearchQuestionHeaderBinding,
 * then finds the picker text view. The first missing ID ends the process with a
 * NullPointerException naming that resource.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class SearchCriteriaAgeVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The header exposes the included layout's views through its own binding rather than as direct
   * fields here.
   */
  @NonNull
  public final ItemSearchQuestionHeaderBinding header;

  @NonNull
  public final TextView searchCriteriaAgePicker;

  /**
   * Private, so callers get instances only from bind, with the header already wrapped.
   */
  private SearchCriteriaAgeVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSearchQuestionHeaderBinding header,
      @NonNull TextView searchCriteriaAgePicker) {
    this.rootView = rootView;
    this.header = header;
    this.searchCriteriaAgePicker = searchCriteriaAgePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCriteriaAgeVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCriteriaAgeVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand when asked, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_criteria_age_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCriteriaAgeVhBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the failure message reports the header or the age
    // picker, whichever was missing first.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included header gets its own binding, built from the header view alone; if the picker
      // lookup below then fails, this binding is discarded along with the exception.
      ItemSearchQuestionHeaderBinding binding_header = ItemSearchQuestionHeaderBinding.bind(header);

      id = R.id.search_criteria_age_picker;
      TextView searchCriteriaAgePicker = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaAgePicker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SearchCriteriaAgeVhBinding((ConstraintLayout) rootView, binding_header,
          searchCriteriaAgePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
