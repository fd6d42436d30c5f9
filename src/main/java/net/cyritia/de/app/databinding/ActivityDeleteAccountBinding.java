/*
 * Abstract data-binding base for the delete-account layout. It holds the ten bound views and three
 * bindable variables, and leaves the setters to a subclass. The inflate and bind overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * hand the layout id to ViewDataBinding, which creates the concrete binding.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.myaccount.view.DeleteAccountActivity;
import net.cyritia.de.app.mvp.myaccount.view.ViewState;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDeleteAccount;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView inputLayoutPassword1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final Spinner spReasons;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvDeleteDescription;

  @NonNull
  public final TextView tvSuccessText;

  /**
   * The bindable fields are read by the getters here and written by subclass setters; the spinner
   * flag starts false and the other two start null.
   */
  @Bindable
  protected boolean mIsSpinnerSelected;

  @Bindable
  protected ViewState mViewState;

  @Bindable
  protected DeleteAccountActivity.ViewActions mViewActions;

  /**
   * Stores the views supplied by the subclass; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDeleteAccount, EditText edtPassword, ImageView imageView,
      TextView inputLayoutPassword1, ProgressBar progressBar2, Spinner spReasons,
      ConstraintLayout successLayout, TextInputLayout tilPassword, TextView tvDeleteDescription,
      TextView tvSuccessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAccount = btnDeleteAccount;
    this.edtPassword = edtPassword;
    this.imageView = imageView;
    this.inputLayoutPassword1 = inputLayoutPassword1;
    this.progressBar2 = progressBar2;
    this.spReasons = spReasons;
    this.successLayout = successLayout;
    this.tilPassword = tilPassword;
    this.tvDeleteDescription = tvDeleteDescription;
    this.tvSuccessText = tvSuccessText;
  }

  /**
   * Abstract so the implementing subclass decides how a new value is recorded and rebound; the
   * matching getter only returns the stored field.
   */
  public abstract void setIsSpinnerSelected(boolean isSpinnerSelected);

  public boolean getIsSpinnerSelected() {
    return mIsSpinnerSelected;
  }

  /**
   * The state may be null, and getViewState then returns null too.
   */
  public abstract void setViewState(@Nullable ViewState viewState);

  @Nullable
  public ViewState getViewState() {
    return mViewState;
  }

  public abstract void setViewActions(@Nullable DeleteAccountActivity.ViewActions viewActions);

  @Nullable
  public DeleteAccountActivity.ViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, using the given component.
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Like the overload above but with a parent; attachToRoot decides whether the inflated root is
    // added to it.
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds the existing view against the activity_delete_account layout id and casts the result
    // to this type.
    return (ActivityDeleteAccountBinding)bind(_bindingComponent, view, R.layout.activity_delete_account);
  }
}
