/*
 * Declares the seven variables of the successful-payment layout binding and the static ways to get
 * one for layout paywall__payment_successful. Each variable sits in a protected field that a
 * subclass's abstract setter writes and its getter reads back unchanged, and it is null until set.
 * The plan comes in an ObservableField holder. The other variables are plain values and callbacks:
 * two take no arguments, two take a String, and one maps a Plan to its shown name. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind;
 * the overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package net.elteria.component.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.elteria.component.android.payment.PaymentTranslator;
import net.elteria.component.android.payment.R;
import net.elteria.component.android.payment.model.Plan;

/**
 * Binding for R.layout.paywall__payment_successful: the page shown after a verified purchase, with
 * the bought plan, a continue button and, for subscriptions, the download and print links.
 */
public abstract class PaywallPaymentSuccessfulBinding extends ViewDataBinding {
  @Bindable
  protected PaymentTranslator mTranslator;

  /**
   * The only variable of this binding wrapped in an observable holder.
   */
  @Bindable
  protected ObservableField<Plan> mPlan;

  /**
   * Takes no argument; its result is Unit.
   */
  @Bindable
  protected Function0<Unit> mOnPaymentSuccessfulContinueClicked;

  /**
   * Receives a String when invoked.
   */
  @Bindable
  protected Function1<String, Unit> mOnPaymentSuccessfulDownloadClicked;

  @Bindable
  protected Function1<String, Unit> mOnPaymentSuccessfulPrintClicked;

  @Bindable
  protected Function1<Plan, String> mOnSpecialDurationName;

  /**
   * Yields a Boolean when invoked, and stays null until setFunSubscription runs.
   */
  @Bindable
  protected Function0<Boolean> mFunSubscription;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observables the
   * subclass watches.
   */
  protected PaywallPaymentSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTranslator(@Nullable PaymentTranslator translator);

  @Nullable
  public PaymentTranslator getTranslator() {
    return mTranslator;
  }

  public abstract void setPlan(@Nullable ObservableField<Plan> plan);

  @Nullable
  public ObservableField<Plan> getPlan() {
    return mPlan;
  }

  public abstract void setOnPaymentSuccessfulContinueClicked(@Nullable Function0<Unit> onPaymentSuccessfulContinueClicked);

  @Nullable
  public Function0<Unit> getOnPaymentSuccessfulContinueClicked() {
    return mOnPaymentSuccessfulContinueClicked;
  }

  public abstract void setOnPaymentSuccessfulDownloadClicked(@Nullable Function1<String, Unit> onPaymentSuccessfulDownloadClicked);

  @Nullable
  public Function1<String, Unit> getOnPaymentSuccessfulDownloadClicked() {
    return mOnPaymentSuccessfulDownloadClicked;
  }

  public abstract void setOnPaymentSuccessfulPrintClicked(@Nullable Function1<String, Unit> onPaymentSuccessfulPrintClicked);

  @Nullable
  public Function1<String, Unit> getOnPaymentSuccessfulPrintClicked() {
    return mOnPaymentSuccessfulPrintClicked;
  }

  public abstract void setOnSpecialDurationName(@Nullable Function1<Plan, String> onSpecialDurationName);

  @Nullable
  public Function1<Plan, String> getOnSpecialDurationName() {
    return mOnSpecialDurationName;
  }

  public abstract void setFunSubscription(@Nullable Function0<Boolean> funSubscription);

  @Nullable
  public Function0<Boolean> getFunSubscription() {
    return mFunSubscription;
  }

  @NonNull
  public static PaywallPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the page is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates paywall__payment_successful and returns the binding that was
    // created for it.
    return ViewDataBinding.<PaywallPaymentSuccessfulBinding>inflateInternal(inflater, R.layout.paywall__payment_successful, root, attachToRoot, component);
  }

  @NonNull
  public static PaywallPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the layout parameters of the page's root element are not resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaywallPaymentSuccessfulBinding>inflateInternal(inflater, R.layout.paywall__payment_successful, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static PaywallPaymentSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaywallPaymentSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of this layout.
    return (PaywallPaymentSuccessfulBinding)bind(component, view, R.layout.paywall__payment_successful);
  }
}
