/*
 * Holds the views of item_profile_visitors: a title text view and an included icons layout wrapped
 * in its own ItemProfileVisitorsIconsBinding, with the LinearLayout root also exposed as
 * ltVisitors. inflate creates the layout and bind resolves the children by id, throwing a
 * NullPointerException that names the first missing one.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class ItemProfileVisitorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included icons layout, giving access to its arrow and three round
   * icons.
   */
  @NonNull
  public final ItemProfileVisitorsIconsBinding layoutIcons;

  /**
   * The same object as the root view, exposed under the layout's id.
   */
  @NonNull
  public final LinearLayout ltVisitors;

  @NonNull
  public final AppCompatTextView title;

  private ItemProfileVisitorsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProfileVisitorsIconsBinding layoutIcons, @NonNull LinearLayout ltVisitors,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.layoutIcons = layoutIcons;
    this.ltVisitors = ltVisitors;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_profile_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileVisitorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_icons;
      View layoutIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcons == null) {
        break missingId;
      }
      // Binds the included layout, which runs its own id checks and can throw naming one of the
      // icon ids rather than layout_icons.
      ItemProfileVisitorsIconsBinding binding_layoutIcons = ItemProfileVisitorsIconsBinding.bind(layoutIcons);

      // No lookup is needed because ltVisitors is the root, so it cannot be missing.
      LinearLayout ltVisitors = (LinearLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemProfileVisitorsBinding((LinearLayout) rootView, binding_layoutIcons,
          ltVisitors, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
