/*
 * Holds the views and bound variables of R.layout.activity_change_password: nine view fields
 * captured at construction, and three @Bindable variables whose setters are abstract and left to a
 * concrete subclass. Instances come through the static inflate and bind methods, which pass the
 * layout id to ViewDataBinding so it can build the concrete binding.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity;

/**
 * Binding for R.layout.activity_change_password. viewState chooses the visible section, viewActions
 * supplies the click handlers and request the account e-mail.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the inflated layout, so it can
   * be used directly after inflate or bind.
   */
  @NonNull
  public final AppCompatButton btnForgotPassword;

  @NonNull
  public final AppCompatButton btnUpdatePassword;

  @NonNull
  public final EditText edtPasswordNew;

  @NonNull
  public final EditText edtPasswordOld;

  @NonNull
  public final TextView inputLayoutPassword1;

  @NonNull
  public final TextInputLayout inputLayoutPasswordNew;

  @NonNull
  public final TextInputLayout inputLayoutPasswordOld;

  @NonNull
  public final AppCompatImageView ivPasswordNew;

  @NonNull
  public final AppCompatImageView ivPasswordOld;

  /**
   * getViewState returns this field; setViewState is abstract, so the subclass decides how a new
   * value is stored and the layout refreshed.
   */
  @Bindable
  protected ChangePasswordActivity.ViewState mViewState;

  @Bindable
  protected ChangePasswordActivity.ViewActions mViewActions;

  @Bindable
  protected RequestModelHelper mRequest;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed variables; the view arguments
   * arrive in the same order as the fields above.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnForgotPassword, AppCompatButton btnUpdatePassword, EditText edtPasswordNew, EditText edtPasswordOld, TextView inputLayoutPassword1, TextInputLayout inputLayoutPasswordNew, TextInputLayout inputLayoutPasswordOld, AppCompatImageView ivPasswordNew, AppCompatImageView ivPasswordOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassword = btnForgotPassword;
    this.btnUpdatePassword = btnUpdatePassword;
    this.edtPasswordNew = edtPasswordNew;
    this.edtPasswordOld = edtPasswordOld;
    this.inputLayoutPassword1 = inputLayoutPassword1;
    this.inputLayoutPasswordNew = inputLayoutPasswordNew;
    this.inputLayoutPasswordOld = inputLayoutPasswordOld;
    this.ivPasswordNew = ivPasswordNew;
    this.ivPasswordOld = ivPasswordOld;
  }

  public abstract void setViewState(@Nullable ChangePasswordActivity.ViewState viewState);

  @Nullable
  public ChangePasswordActivity.ViewState getViewState() {
    return mViewState;
  }

  public abstract void setViewActions(@Nullable ChangePasswordActivity.ViewActions viewActions);

  @Nullable
  public ChangePasswordActivity.ViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setRequest(@Nullable RequestModelHelper request);

  @Nullable
  public RequestModelHelper getRequest() {
    return mRequest;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; with attachToRoot true the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class registered for that layout
    // id.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_change_password; the result of ViewDataBinding.bind is
    // cast to this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
