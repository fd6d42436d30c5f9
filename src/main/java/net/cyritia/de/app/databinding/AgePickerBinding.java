/*
 * Holds typed references to the root ConstraintLayout of the age_picker layout and its three
 * required children: the TextView agePickerErrorMsg and the NumberPickers fromAgePicker and
 * toAgePicker. Both inflate overloads create the layout without attaching it, optionally add it to
 * the parent, and then pass the root to bind. bind looks up each child by id and throws if any is
 * absent, so a returned binding always has every field set.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import net.cyritia.de.app.R;

public final class AgePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agePickerErrorMsg;

  @NonNull
  public final NumberPicker fromAgePicker;

  @NonNull
  public final NumberPicker toAgePicker;

  private AgePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agePickerErrorMsg, @NonNull NumberPicker fromAgePicker,
      @NonNull NumberPicker toAgePicker) {
    this.rootView = rootView;
    this.agePickerErrorMsg = agePickerErrorMsg;
    this.fromAgePicker = fromAgePicker;
    this.toAgePicker = toAgePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent supply layout params while leaving
    // attachment to the flag below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.age_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each lookup assigns id before it searches. If from_age_picker is absent, for example, the
    // break leaves id at R.id.from_age_picker, the message names that resource, and to_age_picker
    // is never looked up.
    missingId: {
      id = R.id.age_picker_error_msg;
      TextView agePickerErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (agePickerErrorMsg == null) {
        break missingId;
      }

      id = R.id.from_age_picker;
      NumberPicker fromAgePicker = ViewBindings.findChildViewById(rootView, id);
      if (fromAgePicker == null) {
        break missingId;
      }

      id = R.id.to_age_picker;
      NumberPicker toAgePicker = ViewBindings.findChildViewById(rootView, id);
      if (toAgePicker == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      return new AgePickerBinding((ConstraintLayout) rootView, agePickerErrorMsg, fromAgePicker,
          toAgePicker);
    }
    // getResourceName turns the numeric id into its full resource name, such as package:id/name,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
