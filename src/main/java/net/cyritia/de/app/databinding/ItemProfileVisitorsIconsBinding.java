/*
 * Holds the views of item_profile_visitors_icons: an arrow image and three circular images under a
 * RelativeLayout root. It is used on its own through inflate, or nested inside the visitors and
 * wildcards bindings through bind. bind finds the four views in a fixed order and stops at the
 * first missing one.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cyritia.de.app.R;

public final class ItemProfileVisitorsIconsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final CircleImageView iconFirst;

  @NonNull
  public final CircleImageView iconSecond;

  @NonNull
  public final CircleImageView iconThird;

  /**
   * Called only from bind once all four views are found.
   */
  private ItemProfileVisitorsIconsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconArrow, @NonNull CircleImageView iconFirst,
      @NonNull CircleImageView iconSecond, @NonNull CircleImageView iconThird) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileVisitorsIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileVisitorsIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get its layout params but attaches only through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_visitors_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileVisitorsIconsBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so the error after the block names it.
    int id;
    missingId: {
      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.icon_first;
      CircleImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      CircleImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.icon_third;
      CircleImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; when nested, that is the view found under layout_icons.
      return new ItemProfileVisitorsIconsBinding((RelativeLayout) rootView, iconArrow, iconFirst,
          iconSecond, iconThird);
    }
    // Example: if icon_second is missing, iconFirst was already found, id is R.id.icon_second, and
    // the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
