/*
 * Binds the country_chooser layout: a LinearLayout root with btnDone, a ProgressBar, five
 * NoDefaultSpinner fields, the TextViews tvNoCitiesFound and tvPostCode, and the LinearLayouts
 * zipContainer and zipRow. All eleven children are required. inflate creates the hierarchy,
 * optionally attaches it, and passes it to bind. bind resolves each child by id in a fixed order
 * and throws NullPointerException with the resource name of the first absent one. The binding is
 * built only when all eleven are found, so every public field is non-null afterwards.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

public final class CountryChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * findChildViewById's result is assigned to the declared type, so each spinner id must stay on a
   * NoDefaultSpinner in the layout; a view of another class there fails with ClassCastException.
   */
  @NonNull
  public final NoDefaultSpinner spinnerCities;

  @NonNull
  public final NoDefaultSpinner spinnerCountries;

  @NonNull
  public final NoDefaultSpinner spinnerDistrict;

  @NonNull
  public final NoDefaultSpinner spinnerRegion;

  @NonNull
  public final NoDefaultSpinner spinnerState;

  @NonNull
  public final TextView tvNoCitiesFound;

  @NonNull
  public final TextView tvPostCode;

  /**
   * findChildViewById searches every descendant of the root, not only its direct children, so
   * zipContainer and zipRow may sit at any depth.
   */
  @NonNull
  public final LinearLayout zipContainer;

  @NonNull
  public final LinearLayout zipRow;

  private CountryChooserBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone,
      @NonNull ProgressBar progressBar, @NonNull NoDefaultSpinner spinnerCities,
      @NonNull NoDefaultSpinner spinnerCountries, @NonNull NoDefaultSpinner spinnerDistrict,
      @NonNull NoDefaultSpinner spinnerRegion, @NonNull NoDefaultSpinner spinnerState,
      @NonNull TextView tvNoCitiesFound, @NonNull TextView tvPostCode,
      @NonNull LinearLayout zipContainer, @NonNull LinearLayout zipRow) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.progressBar = progressBar;
    this.spinnerCities = spinnerCities;
    this.spinnerCountries = spinnerCountries;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerRegion = spinnerRegion;
    this.spinnerState = spinnerState;
    this.tvNoCitiesFound = tvNoCitiesFound;
    this.tvPostCode = tvPostCode;
    this.zipContainer = zipContainer;
    this.zipRow = zipRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from it; if attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.country_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryChooserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Checks run in field-declaration order. A layout missing both progressBar and zipRow
      // reports only progressBar, because the block exits at the first miss.
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerCities;
      NoDefaultSpinner spinnerCities = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCities == null) {
        break missingId;
      }

      id = R.id.spinnerCountries;
      NoDefaultSpinner spinnerCountries = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountries == null) {
        break missingId;
      }

      id = R.id.spinnerDistrict;
      NoDefaultSpinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinnerRegion;
      NoDefaultSpinner spinnerRegion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRegion == null) {
        break missingId;
      }

      id = R.id.spinnerState;
      NoDefaultSpinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.tvNoCitiesFound;
      TextView tvNoCitiesFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCitiesFound == null) {
        break missingId;
      }

      id = R.id.tvPostCode;
      TextView tvPostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCode == null) {
        break missingId;
      }

      id = R.id.zipContainer;
      LinearLayout zipContainer = ViewBindings.findChildViewById(rootView, id);
      if (zipContainer == null) {
        break missingId;
      }

      id = R.id.zipRow;
      LinearLayout zipRow = ViewBindings.findChildViewById(rootView, id);
      if (zipRow == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The five spinners share one type,
      // so swapping two of them here would still compile but bind each field to the wrong view.
      return new CountryChooserBinding((LinearLayout) rootView, btnDone, progressBar,
          spinnerCities, spinnerCountries, spinnerDistrict, spinnerRegion, spinnerState,
          tvNoCitiesFound, tvPostCode, zipContainer, zipRow);
    }
    // Reached only through a break; id still holds the resource of the lookup that failed, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
