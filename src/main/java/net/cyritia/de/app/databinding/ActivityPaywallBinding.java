/*
 * Declares the paywall screen's bound views and two bindable variables, a
 * PaywallActivity.ViewState and a PaywallActivity.ViewActions, and leaves their setters abstract
 * for the concrete binding. Every inflate and bind overload ends in the data binding library's
 * inflateInternal or bind for the activity_paywall layout. Each uses the default binding component
 * unless a component is passed in. The getters return whatever the last setter stored, or null
 * before any set.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.paywall.PaywallActivity;
import net.cyritia.de.app.view.PaymentTCFooter;

public abstract class ActivityPaywallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonRestore;

  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final PaymentTCFooter nonLoggedInFooterTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSubs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass setter both stores this and marks the bindings dirty to schedule a rebind, so
   * assigning the field directly would not refresh any view.
   */
  @Bindable
  protected PaywallActivity.ViewState mViewState;

  @Bindable
  protected PaywallActivity.ViewActions mViewActions;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are passed
   * in already resolved from the inflated hierarchy.
   */
  protected ActivityPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonRestore, AppCompatButton buttonRetry,
      CollapsingToolbarLayout mainCollapsing, PaymentTCFooter nonLoggedInFooterTV,
      ProgressBar progressBar, RecyclerView rvSubs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRestore = buttonRestore;
    this.buttonRetry = buttonRetry;
    this.mainCollapsing = mainCollapsing;
    this.nonLoggedInFooterTV = nonLoggedInFooterTV;
    this.progressBar = progressBar;
    this.rvSubs = rvSubs;
    this.toolbar = toolbar;
  }

  public abstract void setViewState(@Nullable PaywallActivity.ViewState viewState);

  @Nullable
  public PaywallActivity.ViewState getViewState() {
    return mViewState;
  }

  public abstract void setViewActions(@Nullable PaywallActivity.ViewActions viewActions);

  @Nullable
  public PaywallActivity.ViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * With attachToRoot true the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaywallBinding>inflateInternal(inflater, R.layout.activity_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaywallBinding>inflateInternal(inflater, R.layout.activity_paywall, null, false, component);
  }

  @NonNull
  public static ActivityPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class registered for the activity_paywall layout id and builds
    // it over the existing view.
    return (ActivityPaywallBinding)bind(component, view, R.layout.activity_paywall);
  }
}
