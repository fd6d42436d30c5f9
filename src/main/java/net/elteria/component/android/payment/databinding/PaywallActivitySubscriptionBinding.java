/*
 * Declares the typed variables of the subscription screen binding and the ways to create one from
 * its layout. Each variable lives in a protected field that a subclass's abstract setter fills and
 * a plain getter returns, so a getter gives back whatever the last setter stored, and null before
 * that. The inflate overloads all end in ViewDataBinding.inflateInternal with layout
 * paywall__activity_subscription, and the bind overloads end in ViewDataBinding.bind for an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * toolbar is the only view exposed, and it is fixed at construction.
 */
package net.elteria.component.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.elteria.component.android.payment.PaymentTranslator;
import net.elteria.component.android.payment.R;
import net.elteria.component.android.payment.model.Plan;
import net.elteria.component.android.payment.model.Subscription;

/**
 * Binding for R.layout.paywall__activity_subscription: the current subscription (plan and period)
 * while loaded, a progress bar while loading and a retry panel after a failed load.
 */
public abstract class PaywallActivitySubscriptionBinding extends ViewDataBinding {
  /**
   * Final, and set once by the constructor from the view mapped to the toolbar id.
   */
  @NonNull
  public final Toolbar paywallSubscriptionToolbar;

  /**
   * Read together with mIsLoadedSuccessfully to pick which of the progress, details and retry
   * panels is visible; a null holder counts as false.
   */
  @Bindable
  protected ObservableBoolean mIsLoading;

  @Bindable
  protected ObservableBoolean mIsLoadedSuccessfully;

  /**
   * Observable holder of the current subscription; a null or empty holder leaves the plan name
   * without a value.
   */
  @Bindable
  protected ObservableField<Subscription> mSubscription;

  /**
   * Invoked by the retry panel's button and read when the click happens.
   */
  @Bindable
  protected Function0<Unit> mOnActionClicked;

  /**
   * Supplies the labels placed before the start date and the end date.
   */
  @Bindable
  protected PaymentTranslator mTranslator;

  /**
   * Turns the subscription's plan into the plan name that is shown.
   */
  @Bindable
  protected Function1<Plan, String> mOnSpecialDurationName;

  /**
   * Turns the period's start and end dates into text; it is still called, with null, when no
   * subscription is held.
   */
  @Bindable
  protected Function1<Date, String> mFormatDate;

  /**
   * _localFieldCount is the number of observable variables the subclass watches; the toolbar
   * arrives already found in the inflated layout.
   */
  protected PaywallActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar paywallSubscriptionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paywallSubscriptionToolbar = paywallSubscriptionToolbar;
  }

  /**
   * The implementation stores the holder, watches it for later set() calls and schedules a rebind.
   */
  public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

  @Nullable
  public ObservableBoolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoadedSuccessfully(@Nullable ObservableBoolean isLoadedSuccessfully);

  @Nullable
  public ObservableBoolean getIsLoadedSuccessfully() {
    return mIsLoadedSuccessfully;
  }

  public abstract void setSubscription(@Nullable ObservableField<Subscription> subscription);

  @Nullable
  public ObservableField<Subscription> getSubscription() {
    return mSubscription;
  }

  public abstract void setOnActionClicked(@Nullable Function0<Unit> onActionClicked);

  @Nullable
  public Function0<Unit> getOnActionClicked() {
    return mOnActionClicked;
  }

  public abstract void setTranslator(@Nullable PaymentTranslator translator);

  @Nullable
  public PaymentTranslator getTranslator() {
    return mTranslator;
  }

  public abstract void setOnSpecialDurationName(@Nullable Function1<Plan, String> onSpecialDurationName);

  @Nullable
  public Function1<Plan, String> getOnSpecialDurationName() {
    return mOnSpecialDurationName;
  }

  public abstract void setFormatDate(@Nullable Function1<Date, String> formatDate);

  @Nullable
  public Function1<Date, String> getFormatDate() {
    return mFormatDate;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static PaywallActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id fixed to this screen.
    return ViewDataBinding.<PaywallActivitySubscriptionBinding>inflateInternal(inflater, R.layout.paywall__activity_subscription, root, attachToRoot, component);
  }

  /**
   * Passes a null root with no attach, so the layout's parent-relative layout parameters are not
   * applied.
   */
  @NonNull
  public static PaywallActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaywallActivitySubscriptionBinding>inflateInternal(inflater, R.layout.paywall__activity_subscription, null, false, component);
  }

  /**
   * Wraps a view already inflated from paywall__activity_subscription instead of inflating a new
   * one.
   */
  public static PaywallActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaywallActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of this layout.
    return (PaywallActivitySubscriptionBinding)bind(component, view, R.layout.paywall__activity_subscription);
  }
}
