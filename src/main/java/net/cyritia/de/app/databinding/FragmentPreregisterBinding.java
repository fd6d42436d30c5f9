/*
 * Declares the views and the bindable RegisterRequestModel for the fragment_preregister layout,
 * and leaves setModel to a subclass that reacts to the model. Every static factory ends in
 * ViewDataBinding: either inflateInternal with the layout id, or bind with the given view and that
 * id. The object returned is therefore whatever concrete binding the data binding library maps to
 * this layout. Overloads without a component argument fill in DataBindingUtil's default component,
 * and the overloads that take one are deprecated.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;

public abstract class FragmentPreregisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final LinearLayout errorMessage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatRadioButton radioGenderFemale;

  @NonNull
  public final AppCompatRadioButton radioGenderMale;

  @NonNull
  public final AppCompatRadioButton radioSearchGenderFemale;

  @NonNull
  public final AppCompatRadioButton radioSearchGenderMale;

  @NonNull
  public final Spinner spinnerCountries;

  @NonNull
  public final Spinner spinnerLanguages;

  @NonNull
  public final TextView tvCountrySelector;

  @NonNull
  public final TextView tvIam;

  @NonNull
  public final TextView tvLanguageSelector;

  @NonNull
  public final TextView tvLookingFor;

  /**
   * Current model, null until one is assigned; getModel returns it as it stands.
   */
  @Bindable
  protected RegisterRequestModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and it is forwarded
   * unchanged together with the component and root.
   */
  protected FragmentPreregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegister, LinearLayout content, Button errorButton,
      LinearLayout errorMessage, ProgressBar progress, AppCompatRadioButton radioGenderFemale,
      AppCompatRadioButton radioGenderMale, AppCompatRadioButton radioSearchGenderFemale,
      AppCompatRadioButton radioSearchGenderMale, Spinner spinnerCountries, Spinner spinnerLanguages,
      TextView tvCountrySelector, TextView tvIam, TextView tvLanguageSelector,
      TextView tvLookingFor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.content = content;
    this.errorButton = errorButton;
    this.errorMessage = errorMessage;
    this.progress = progress;
    this.radioGenderFemale = radioGenderFemale;
    this.radioGenderMale = radioGenderMale;
    this.radioSearchGenderFemale = radioSearchGenderFemale;
    this.radioSearchGenderMale = radioSearchGenderMale;
    this.spinnerCountries = spinnerCountries;
    this.spinnerLanguages = spinnerLanguages;
    this.tvCountrySelector = tvCountrySelector;
    this.tvIam = tvIam;
    this.tvLanguageSelector = tvLanguageSelector;
    this.tvLookingFor = tvLookingFor;
  }

  /**
   * Abstract so the concrete binding can register the model for change tracking and schedule a
   * rebind; getModel only reads mModel back.
   */
  public abstract void setModel(@Nullable RegisterRequestModel model);

  @Nullable
  public RegisterRequestModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPreregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent and the attach flag go through unchanged, so attaching is handled inside
    // inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreregisterBinding>inflateInternal(inflater, R.layout.fragment_preregister, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPreregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, the same as the one-argument inflate.
    return ViewDataBinding.<FragmentPreregisterBinding>inflateInternal(inflater, R.layout.fragment_preregister, null, false, component);
  }

  @NonNull
  public static FragmentPreregisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreregisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves R.layout.fragment_preregister to a subclass of this
    // type.
    return (FragmentPreregisterBinding)bind(component, view, R.layout.fragment_preregister);
  }
}
