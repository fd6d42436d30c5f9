/*
 * Binds the tag cloud item layout: a ConstraintLayout with a title and a RecyclerView for chips.
 * bind looks up the recycler view first and the title second, and throws NullPointerException
 * naming the first one not found. So when both are absent, only chips_recycler_view is reported.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.elteria.component.android.profile.R;

public final class SparkProfileItemTagCloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is bound here; the chip items it shows are not part of this
   * binding.
   */
  @NonNull
  public final RecyclerView chipsRecyclerView;

  @NonNull
  public final TextView title;

  private SparkProfileItemTagCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chipsRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.chipsRecyclerView = chipsRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkProfileItemTagCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkProfileItemTagCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout parameters only; addView attaches the view when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.spark_profile_item_tag_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkProfileItemTagCloudBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Leaving the block by break keeps id at the last attempted lookup, which the code below
    // resolves to a resource name.
    missingId: {
      id = R.id.chips_recycler_view;
      RecyclerView chipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SparkProfileItemTagCloudBinding((ConstraintLayout) rootView, chipsRecyclerView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
