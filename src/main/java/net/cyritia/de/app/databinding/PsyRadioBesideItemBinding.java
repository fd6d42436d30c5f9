/*
 * Binds the psy_radio_beside_item layout, whose LinearLayout root contains a single TextView with
 * ID radio. The inflate overloads inflate that layout and pass the root to bind, which looks up
 * the one child. If the child is missing, bind throws NullPointerException with the resource name
 * of R.id.radio.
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

public final class PsyRadioBesideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView radio;

  private PsyRadioBesideItemBinding(@NonNull LinearLayout rootView, @NonNull TextView radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsyRadioBesideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item unattached and without a parent for layout param resolution; callers add it
    // to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsyRadioBesideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false during inflation; when attachToParent is true the view is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.psy_radio_beside_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsyRadioBesideItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so a break always leaves id equal to R.id.radio.
    missingId: {
      id = R.id.radio;
      TextView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      return new PsyRadioBesideItemBinding((LinearLayout) rootView, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
