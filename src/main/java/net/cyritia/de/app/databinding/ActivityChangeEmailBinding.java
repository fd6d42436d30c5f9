/*
 * Declares the data-binding surface for the change-email screen: five public views, plus a
 * bindable view state and a bindable actions object from ChangeEmailActivity. The abstract setters
 * are implemented elsewhere to store the value and schedule a view refresh. Every static inflate
 * or bind overload ends in inflateInternal or bind with the activity_change_email layout.
 * Overloads that omit the component use DataBindingUtil's default component.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity;

public abstract class ActivityChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The current screen state; the implementation compares it against FORM, SUBMITTING and SUCCESS
   * to set visibilities, and null matches none of them.
   */
  @Bindable
  protected ChangeEmailActivity.ViewState mViewState;

  /**
   * The actions target whose updateClicked method handles taps on the save button.
   */
  @Bindable
  protected ChangeEmailActivity.ViewActions mViewActions;

  protected ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtEmail, EditText edtPassword, TextInputLayout tilEmail, TextInputLayout tilPassword,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
  }

  @Nullable
  public ChangeEmailActivity.ViewState getViewState() {
    return mViewState;
  }

  /**
   * Refreshes the views asynchronously through a scheduled rebind, not during this call.
   */
  public abstract void setViewState(@Nullable ChangeEmailActivity.ViewState viewState);

  @Nullable
  public ChangeEmailActivity.ViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewActions(@Nullable ChangeEmailActivity.ViewActions viewActions);

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that this overload and the deprecated one share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to activity_change_email; the cast target must match it.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the root unattached, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, null, false, component);
  }

  public static ActivityChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_change_email.
    return (ActivityChangeEmailBinding)bind(component, view, R.layout.activity_change_email);
  }
}
