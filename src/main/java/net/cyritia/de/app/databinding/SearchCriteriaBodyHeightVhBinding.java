/*
 * Binds the search_criteria_body_height_vh layout: a ConstraintLayout root with an included header
 * and a Material TextInputEditText for the body height. Callers either inflate the layout through
 * the inflate overloads or pass an existing root to bind. bind resolves the header and wraps it in
 * an ItemSearchQuestionHeaderBinding, then finds the edit field. An absent view causes a
 * NullPointerException whose message names the missing resource ID.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import net.cyritia.de.app.R;

public final class SearchCriteriaBodyHeightVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included header layout, built by ItemSearchQuestionHeaderBinding.bind
   * from the header view.
   */
  @NonNull
  public final ItemSearchQuestionHeaderBinding header;

  /**
   * Editable input field; this binding only holds the reference and reads no value from it.
   */
  @NonNull
  public final TextInputEditText searchCriteriaBodyHeight;

  private SearchCriteriaBodyHeightVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSearchQuestionHeaderBinding header,
      @NonNull TextInputEditText searchCriteriaBodyHeight) {
    this.rootView = rootView;
    this.header = header;
    this.searchCriteriaBodyHeight = searchCriteriaBodyHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCriteriaBodyHeightVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no parent for resolving its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCriteriaBodyHeightVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root for bind; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.search_criteria_body_height_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCriteriaBodyHeightVhBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header first, then the height field, and each one records its ID first so the
    // message can name the missing view.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Created before the height field is checked, so a missing height field still throws after
      // this header binding has been built.
      ItemSearchQuestionHeaderBinding binding_header = ItemSearchQuestionHeaderBinding.bind(header);

      id = R.id.search_criteria_body_height;
      TextInputEditText searchCriteriaBodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaBodyHeight == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires the layout root to be a
      // ConstraintLayout.
      return new SearchCriteriaBodyHeightVhBinding((ConstraintLayout) rootView, binding_header,
          searchCriteriaBodyHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
