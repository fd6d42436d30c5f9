/*
 * Binds the non_loggedin_footer layout, a LinearLayout root holding one NonLoggedInFooter view
 * found by id. inflate creates the layout and passes it to bind. bind either returns a binding
 * with both views or throws NullPointerException naming the missing id's resource name.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.NonLoggedInFooter;

public final class NonLoggedinFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonLoggedInFooter nonLoggedInFooterTV;

  private NonLoggedinFooterBinding(@NonNull LinearLayout rootView,
      @NonNull NonLoggedInFooter nonLoggedInFooterTV) {
    this.rootView = rootView;
    this.nonLoggedInFooterTV = nonLoggedInFooterTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonLoggedinFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonLoggedinFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout parameters come from parent, then adds
    // the view itself; a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.non_loggedin_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonLoggedinFooterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by return on success, so the lines after it run only when the
    // footer view was not found.
    missingId: {
      id = R.id.nonLoggedInFooterTV;
      NonLoggedInFooter nonLoggedInFooterTV = ViewBindings.findChildViewById(rootView, id);
      if (nonLoggedInFooterTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new NonLoggedinFooterBinding((LinearLayout) rootView, nonLoggedInFooterTV);
    }
    // getResourceName turns the id into its full name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
