/*
 * Holds the single title text view of item_search_question_header under a ConstraintLayout root.
 * inflate creates the layout, and bind looks up the title and throws with its resource name if it
 * is absent.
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

public final class ItemSearchQuestionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchQuestionHeaderTitle;

  private ItemSearchQuestionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchQuestionHeaderTitle) {
    this.rootView = rootView;
    this.searchQuestionHeaderTitle = searchQuestionHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_question_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchQuestionHeaderBinding bind(@NonNull View rootView) {
    // With only one required view no labeled block is needed, and the id is used directly in the
    // error.
    TextView searchQuestionHeaderTitle = ViewBindings.findChildViewById(rootView, R.id.search_question_header_title);
    if (searchQuestionHeaderTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.search_question_header_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or the cast throws ClassCastException.
    return new ItemSearchQuestionHeaderBinding((ConstraintLayout) rootView,
        searchQuestionHeaderTitle);
  }
}
