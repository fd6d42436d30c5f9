/*
 * Declares the typed access point to the login fragment's inflated views. Each public final field
 * is one view from R.layout.fragment_login, set once in the constructor, and mModel carries the
 * LoginFragment.ViewModel. setModel is left to the concrete subclass. The static inflate and bind
 * methods create an instance, or look one up, through ViewDataBinding, using the default component
 * unless one is passed in.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.login.view.LoginFragment;
import net.cyritia.de.app.view.edittext.ClearableEditText;

/**
 * Binding for R.layout.fragment_login. The view fields are the layout's views with ids; the model
 * supplies the push-notice state that the implementation shows.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * The declared types of these fields must match the layout's views, because the constructor
   * receives them already cast.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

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
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final ScrollView loginRoot;

  @NonNull
  public final AppCompatButton tvForgotPasswordButton;

  /**
   * Written by the subclass's setModel. getModel only returns it, so it is null until a model is
   * set.
   */
  @Bindable
  protected LoginFragment.ViewModel mModel;

  /**
   * Stores each view exactly as passed. _localFieldCount tells the base class how many observable
   * slots to allocate for the subclass.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnLogin, AppCompatButton btnRegister, ClearableEditText edtEmail, EditText edtPassword, TextInputLayout inputLayoutEmail, TextInputLayout inputLayoutPassword, ImageView ivEmail, ImageView ivLogo, ImageView ivPassword, RelativeLayout loadingProgress, ScrollView loginRoot, AppCompatButton tvForgotPasswordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPassword = inputLayoutPassword;
    this.ivEmail = ivEmail;
    this.ivLogo = ivLogo;
    this.ivPassword = ivPassword;
    this.loadingProgress = loadingProgress;
    this.loginRoot = loginRoot;
    this.tvForgotPasswordButton = tvForgotPasswordButton;
  }

  /**
   * Left to the subclass, which decides which model properties the views follow.
   */
  public abstract void setModel(@Nullable LoginFragment.ViewModel model);

  @Nullable
  public LoginFragment.ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates through the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root view to root itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is left unattached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind, which looks up the binding for this layout id on view. The cast
    // assumes the layout maps to this binding type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
