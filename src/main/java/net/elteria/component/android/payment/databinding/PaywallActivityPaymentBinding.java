/*
 * Declares the typed handle to the inflated payment screen: final fields for the included plan
 * rows, the success page, the toolbar and the benefits container, plus bindable variables through
 * which the screen's state and click handlers are passed. Getters return the stored fields
 * directly. The setters are abstract, so storing a value and scheduling the rebind happen in
 * PaywallActivityPaymentBindingImpl. Every static inflate and bind method resolves through
 * ViewDataBinding with R.layout.paywall__activity_payment, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package net.elteria.component.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.elteria.component.android.payment.PaymentTranslator;
import net.elteria.component.android.payment.R;

/**
 * Binding for R.layout.paywall__activity_payment: the plan list (three included plan rows), the
 * continue and cancel buttons, the loading and error states and the included success page.
 */
public abstract class PaywallActivityPaymentBinding extends ViewDataBinding {
  /**
   * Included success page; the subclass shows or hides its root as a whole when payment success
   * changes.
   */
  @NonNull
  public final PaywallPaymentSuccessfulBinding paymentSuccessful;

  @NonNull
  public final Toolbar paywallPaymentToolbar;

  @NonNull
  public final PaywallItemPlanBinding planOne;

  @NonNull
  public final PaywallItemPlanBinding planThree;

  @NonNull
  public final PaywallItemPlanBinding planTwo;

  /**
   * No step of this binding writes to it; callers reach the benefits container through this field.
   */
  @NonNull
  public final LinearLayout plansBenefits;

  @Bindable
  protected PaymentTranslator mTranslator;

  /**
   * The ObservableBoolean variables are watched: replacing one, or calling set on the current one,
   * causes a rebind of the views it controls.
   */
  @Bindable
  protected ObservableBoolean mPaymentIsSuccessful;

  @Bindable
  protected ObservableBoolean mButtonIsClickable;

  @Bindable
  protected ObservableBoolean mDoesPlanHaveError;

  @Bindable
  protected ObservableBoolean mPlanIsLoading;

  /**
   * The three click lambdas are read when a click happens, not at bind time, so a changed lambda
   * takes effect on the next click.
   */
  @Bindable
  protected Function1<View, Unit> mOnContinueClicked;

  @Bindable
  protected Function0<Unit> mOnCancelled;

  @Bindable
  protected Function0<Unit> mOnTryAgain;

  @Bindable
  protected ObservableBoolean mIsLoading;

  @Bindable
  protected Function0<Boolean> mFunSubscription;

  /**
   * Receives views that mapBindings has already located; _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected PaywallActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, PaywallPaymentSuccessfulBinding paymentSuccessful, Toolbar paywallPaymentToolbar, PaywallItemPlanBinding planOne, PaywallItemPlanBinding planThree, PaywallItemPlanBinding planTwo, LinearLayout plansBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentSuccessful = paymentSuccessful;
    this.paywallPaymentToolbar = paywallPaymentToolbar;
    this.planOne = planOne;
    this.planThree = planThree;
    this.planTwo = planTwo;
    this.plansBenefits = plansBenefits;
  }

  /**
   * Every setter here is abstract: the subclass stores the value, marks its dirty bit and requests
   * a rebind, so views change on the next binding pass rather than at once.
   */
  public abstract void setTranslator(@Nullable PaymentTranslator translator);

  /**
   * Each getter returns the last value set, or null until a setter has run.
   */
  @Nullable
  public PaymentTranslator getTranslator() {
    return mTranslator;
  }

  public abstract void setPaymentIsSuccessful(@Nullable ObservableBoolean paymentIsSuccessful);

  @Nullable
  public ObservableBoolean getPaymentIsSuccessful() {
    return mPaymentIsSuccessful;
  }

  public abstract void setButtonIsClickable(@Nullable ObservableBoolean buttonIsClickable);

  @Nullable
  public ObservableBoolean getButtonIsClickable() {
    return mButtonIsClickable;
  }

  public abstract void setDoesPlanHaveError(@Nullable ObservableBoolean doesPlanHaveError);

  @Nullable
  public ObservableBoolean getDoesPlanHaveError() {
    return mDoesPlanHaveError;
  }

  public abstract void setPlanIsLoading(@Nullable ObservableBoolean planIsLoading);

  @Nullable
  public ObservableBoolean getPlanIsLoading() {
    return mPlanIsLoading;
  }

  public abstract void setOnContinueClicked(@Nullable Function1<View, Unit> onContinueClicked);

  @Nullable
  public Function1<View, Unit> getOnContinueClicked() {
    return mOnContinueClicked;
  }

  public abstract void setOnCancelled(@Nullable Function0<Unit> onCancelled);

  @Nullable
  public Function0<Unit> getOnCancelled() {
    return mOnCancelled;
  }

  public abstract void setOnTryAgain(@Nullable Function0<Unit> onTryAgain);

  @Nullable
  public Function0<Unit> getOnTryAgain() {
    return mOnTryAgain;
  }

  public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

  @Nullable
  public ObservableBoolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setFunSubscription(@Nullable Function0<Boolean> funSubscription);

  @Nullable
  public Function0<Boolean> getFunSubscription() {
    return mFunSubscription;
  }

  /**
   * Inflates with the default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static PaywallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static PaywallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaywallActivityPaymentBinding>inflateInternal(inflater, R.layout.paywall__activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static PaywallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaywallActivityPaymentBinding>inflateInternal(inflater, R.layout.paywall__activity_payment, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.paywall__activity_payment.
   */
  public static PaywallActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaywallActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast, so the view must have been inflated from this layout.
    return (PaywallActivityPaymentBinding)bind(component, view, R.layout.paywall__activity_payment);
  }
}
