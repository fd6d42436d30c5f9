/*
 * Holds typed references to the views of the psy_gender layout: a RelativeLayout root, two image
 * buttons and a text view. Both inflate overloads inflate R.layout.psy_gender and hand the new
 * root to bind, and bind can also be called on a root inflated elsewhere. bind looks up each child
 * by ID in a fixed order and stops at the first absent one, throwing a NullPointerException that
 * names its resource. A returned binding therefore has every field set.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class PsyGenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton registerBtnFemale;

  @NonNull
  public final AppCompatImageButton registerBtnMale;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Private, so instances come only from bind, after every view has been found; all fields are
   * final and are never reassigned.
   */
  private PsyGenderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton registerBtnFemale,
      @NonNull AppCompatImageButton registerBtnMale, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.registerBtnFemale = registerBtnFemale;
    this.registerBtnMale = registerBtnMale;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsyGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so root layout params from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsyGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so it returns the layout's own root rather than
    // the parent, which is what bind needs. Attaching is then done by hand. A true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.psy_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsyGenderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the ID of the
    // view that was not found. Example: if register_btn_male is absent, id equals
    // R.id.register_btn_male and the message names that resource.
    missingId: {
      id = R.id.register_btn_female;
      AppCompatImageButton registerBtnFemale = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnFemale == null) {
        break missingId;
      }

      id = R.id.register_btn_male;
      AppCompatImageButton registerBtnMale = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnMale == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PsyGenderBinding((RelativeLayout) rootView, registerBtnFemale, registerBtnMale,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
