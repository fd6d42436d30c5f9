/*
 * Holds the views of item_profile_wildcards: a title, a subtitle and the icons layout bound
 * through ItemProfileVisitorsIconsBinding, with the LinearLayout root also exposed as ltVisitors.
 * It follows the same steps as the visitors binding but adds a subtitle lookup. bind stops at the
 * first missing view and throws a NullPointerException carrying its resource name.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class ItemProfileWildcardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemProfileVisitorsIconsBinding layoutIcons;

  /**
   * The same object as the root view.
   */
  @NonNull
  public final LinearLayout ltVisitors;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TextView title;

  private ItemProfileWildcardsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProfileVisitorsIconsBinding layoutIcons, @NonNull LinearLayout ltVisitors,
      @NonNull AppCompatTextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutIcons = layoutIcons;
    this.ltVisitors = ltVisitors;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileWildcardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileWildcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_wildcards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileWildcardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_icons;
      View layoutIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcons == null) {
        break missingId;
      }
      // The nested bind may itself throw, naming one of the icon ids.
      ItemProfileVisitorsIconsBinding binding_layoutIcons = ItemProfileVisitorsIconsBinding.bind(layoutIcons);

      LinearLayout ltVisitors = (LinearLayout) rootView;

      // Looked up before the title, so if both are missing the error names subtitle.
      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemProfileWildcardsBinding((LinearLayout) rootView, binding_layoutIcons,
          ltVisitors, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
