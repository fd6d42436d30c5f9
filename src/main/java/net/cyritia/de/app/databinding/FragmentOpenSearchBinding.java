/*
 * Gives typed access to the views of the fragment_open_search layout through the same
 * inflate-then-bind path: inflate builds the layout detached, optionally adds it to the parent,
 * and bind resolves each required child in order, throwing a NullPointerException with the
 * resource name of the first one missing. The empty-state view is an included layout and is
 * wrapped in its own FragmentVisitorsAlternativeBinding.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class FragmentOpenSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentVisitorsAlternativeBinding emptyView;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final FrameLayout openSearchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentOpenSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentVisitorsAlternativeBinding emptyView,
      @NonNull RelativeLayout loadingProgress, @NonNull FrameLayout openSearchLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.loadingProgress = loadingProgress;
    this.openSearchLayout = openSearchLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; adding to the
    // parent happens afterwards.
    View root = inflater.inflate(R.layout.fragment_open_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The included view is bound by its own binding class before the remaining lookups here run.
      FragmentVisitorsAlternativeBinding binding_emptyView = FragmentVisitorsAlternativeBinding.bind(emptyView);

      id = R.id.loading_progress;
      RelativeLayout loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The search layout field is the root itself, so no lookup is needed; the root must be a
      // FrameLayout or the cast throws ClassCastException.
      FrameLayout openSearchLayout = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentOpenSearchBinding((FrameLayout) rootView, binding_emptyView,
          loadingProgress, openSearchLayout, recyclerView);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
