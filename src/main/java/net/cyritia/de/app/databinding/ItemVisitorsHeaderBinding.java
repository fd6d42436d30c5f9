/*
 * Binds the visitors header layout, a LinearLayout whose one required child is the title TextView.
 * inflate builds the layout without attaching, adds it to the parent if asked, and hands the root
 * to bind. bind finds the title or throws a NullPointerException naming the missing id.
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

public final class ItemVisitorsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView visitorsHeaderTitle;

  private ItemVisitorsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView visitorsHeaderTitle) {
    this.rootView = rootView;
    this.visitorsHeaderTitle = visitorsHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the header itself; attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_visitors_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id already set, reaching the exception below.
    missingId: {
      id = R.id.visitors_header_title;
      TextView visitorsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitorsHeaderTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemVisitorsHeaderBinding((LinearLayout) rootView, visitorsHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
