/*
 * Binds the top info item layout: a ConstraintLayout with city and name texts and a star image.
 * inflate creates the view and passes it to bind. bind finds city, name and star in that order and
 * builds the binding only if all three are present; otherwise a NullPointerException names the
 * first id that was not found.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.elteria.component.android.profile.R;

public final class SparkProfileItemTopInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView star;

  private SparkProfileItemTopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView city, @NonNull TextView name, @NonNull ImageView star) {
    this.rootView = rootView;
    this.city = city;
    this.name = name;
    this.star = star;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkProfileItemTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkProfileItemTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters but leaves the view unattached; when
    // attachToParent is true, the explicit addView attaches it, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.spark_profile_item_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkProfileItemTopInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id tracks the current lookup, so a break for a missing name view, for example, leaves id
    // equal to R.id.name for the message below.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SparkProfileItemTopInfoBinding((ConstraintLayout) rootView, city, name, star);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
