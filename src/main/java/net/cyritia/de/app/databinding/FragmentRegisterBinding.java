/*
 * Declares the views of the fragment_register layout together with a bindable
 * RegisterRequestModel: the email and password inputs with their icons, the register button and
 * the terms text. setModel is abstract, so reacting to the model falls to a subclass, while
 * getModel simply returns mModel. Every inflate and bind overload ends in ViewDataBinding, through
 * inflateInternal with R.layout.fragment_register or through bind with that layout id. Overloads
 * without a component use DataBindingUtil's default one.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;
import net.cyritia.de.app.view.edittext.ClearableEditText;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * Typed as the app's ClearableEditText, unlike edtPassword, so the view passed in for this slot
   * must be of that class.
   */
  @NonNull
  public final ClearableEditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final TextView registerTvTerms;

  /**
   * Null until a model is assigned; getModel returns it unchanged.
   */
  @Bindable
  protected RegisterRequestModel mModel;

  /**
   * Subclasses pass views already found in the inflated tree. This constructor only stores them
   * and forwards the first three arguments to ViewDataBinding.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegister, ClearableEditText edtEmail, EditText edtPassword,
      TextInputLayout inputLayoutEmail, TextInputLayout inputLayoutPassword, ImageView ivEmail,
      ImageView ivPassword, TextView registerTvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPassword = inputLayoutPassword;
    this.ivEmail = ivEmail;
    this.ivPassword = ivPassword;
    this.registerTvTerms = registerTvTerms;
  }

  public abstract void setModel(@Nullable RegisterRequestModel model);

  @Nullable
  public RegisterRequestModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component, and the parent and attach flag are forwarded as given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library produces for fragment_register extends this class.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
