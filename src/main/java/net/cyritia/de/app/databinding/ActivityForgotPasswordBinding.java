/*
 * Declares the binding type for the forgot-password layout, with public fields for the reset
 * button, the email field with its input layout and icon, and a text view, plus a bindable
 * ViewActions variable. Each inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with activity_forgot_password. ActivityForgotPasswordBindingImpl supplies setViewActions
 * and applies the variable to the views.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity;
import net.cyritia.de.app.view.edittext.ClearableEditText;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNewPassword;

  @NonNull
  public final ClearableEditText edtEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final TextView textView;

  /**
   * Read through getViewActions and written by the subclass's setViewActions, which also raises
   * the property change for it.
   */
  @Bindable
  protected ForgotPasswordActivity.ViewActions mViewActions;

  /**
   * _localFieldCount is the number of observable fields the subclass registers, and
   * ActivityForgotPasswordBindingImpl passes 0.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatButton btnNewPassword, @NonNull ClearableEditText edtEmail,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull ImageView ivEmail,
      @NonNull TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewPassword = btnNewPassword;
    this.edtEmail = edtEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.ivEmail = ivEmail;
    this.textView = textView;
  }

  /**
   * Implementations store the actions and schedule a rebind, and the views pick up the change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setViewActions(@Nullable ForgotPasswordActivity.ViewActions viewActions);

  @Nullable
  public ForgotPasswordActivity.ViewActions getViewActions() {
    // Stays null until setViewActions has been called.
    return mViewActions;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, so any component installed with
    // setDefaultComponent takes effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // wraps the result in a binding.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without a parent's layout params.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created for the view, and the cast assumes the
    // view was inflated from activity_forgot_password.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
