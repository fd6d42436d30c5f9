/*
 * Binds the psy_radio_beside layout: a LinearLayout root holding a NoDefaultSpinner and a
 * TextView. Callers reach bind either through the inflate overloads, which inflate
 * R.layout.psy_radio_beside first, or by passing an existing root directly. bind resolves the
 * spinner and then the text view, and throws NullPointerException naming the first ID it cannot
 * find. A returned binding has both child references set.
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
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

public final class PsyRadioBesideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDefaultSpinner spinner;

  @NonNull
  public final TextView textView;

  private PsyRadioBesideBinding(@NonNull LinearLayout rootView, @NonNull NoDefaultSpinner spinner,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsyRadioBesideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsyRadioBesideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root pointing at the layout root, not at
    // the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.psy_radio_beside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsyRadioBesideBinding bind(@NonNull View rootView) {
    int id;
    // The ID is assigned before each lookup, so after a break the failure message can report the
    // exact missing view, spinner first and then textView.
    missingId: {
      id = R.id.spinner;
      NoDefaultSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both children were found at this point; the root is cast to LinearLayout, so a layout with
      // another root type fails with ClassCastException.
      return new PsyRadioBesideBinding((LinearLayout) rootView, spinner, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
