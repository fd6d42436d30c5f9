/*
 * Binds the layout with two floating action buttons, a LinearLayout holding a left and a right
 * button. inflate creates the layout and delegates to bind. bind looks up the left button, then
 * the right one, and throws NullPointerException naming the first id it does not find.
 * SparkProfileFragmentMatchProfileBinding reuses this bind for its included fab_buttons view.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.elteria.component.android.profile.R;

public final class SparkProfileFabButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton leftFabButton;

  @NonNull
  public final FloatingActionButton rightFabButton;

  private SparkProfileFabButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton leftFabButton,
      @NonNull FloatingActionButton rightFabButton) {
    this.rootView = rootView;
    this.leftFabButton = leftFabButton;
    this.rightFabButton = rightFabButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkProfileFabButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkProfileFabButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout parameters without attaching, then attaches explicitly
    // only if asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.spark_profile_fab_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkProfileFabButtonsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id holds the id of the lookup in progress, so the code after the block reports whichever
    // button was missing first.
    missingId: {
      id = R.id.left_fab_button;
      FloatingActionButton leftFabButton = ViewBindings.findChildViewById(rootView, id);
      if (leftFabButton == null) {
        break missingId;
      }

      id = R.id.right_fab_button;
      FloatingActionButton rightFabButton = ViewBindings.findChildViewById(rootView, id);
      if (rightFabButton == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new SparkProfileFabButtonsBinding((LinearLayout) rootView, leftFabButton,
          rightFabButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
