/*
 * Holds the reminder purchase dialog's LinearLayout root with its premium button and title.
 * inflate creates the view detached, attaches it itself when asked and passes it to bind. bind
 * finds the button and then the title by id and throws NullPointerException naming the first one
 * missing.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class LayoutReminderPurchaseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button getPremiumButton;

  @NonNull
  public final TextView getPremiumTitle;

  private LayoutReminderPurchaseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button getPremiumButton, @NonNull TextView getPremiumTitle) {
    this.rootView = rootView;
    this.getPremiumButton = getPremiumButton;
    this.getPremiumTitle = getPremiumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root must be the layout's own view, not parent, for bind's lookups and its LinearLayout
    // cast; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_reminder_purchase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderPurchaseDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The block returns once both views are found; a null lookup breaks out with id still naming
    // that view.
    missingId: {
      id = R.id.get_premium_button;
      Button getPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (getPremiumButton == null) {
        break missingId;
      }

      id = R.id.get_premium_title;
      TextView getPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (getPremiumTitle == null) {
        break missingId;
      }

      return new LayoutReminderPurchaseDialogBinding((LinearLayout) rootView, getPremiumButton,
          getPremiumTitle);
    }
    // getResourceName gives the package:type/name form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
