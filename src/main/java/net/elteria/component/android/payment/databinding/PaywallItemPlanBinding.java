/*
 * Declares the four variables of one plan row binding and the static ways to get one for layout
 * paywall__item_plan. Each variable is a protected field that a subclass's abstract setter fills
 * and its getter returns unchanged, and it is null until set. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import kotlin.jvm.functions.Function1;

import net.elteria.component.android.payment.PaymentTranslator;
import net.elteria.component.android.payment.R;
import net.elteria.component.android.payment.model.Plan;

/**
 * Binding for R.layout.paywall__item_plan: one plan row with its name and price. The row carries
 * its plan as tag; a click selects it and reports through onPlanClicked.
 */
public abstract class PaywallItemPlanBinding extends ViewDataBinding {
  @Bindable
  protected PaymentTranslator mTranslator;

  /**
   * An observable holder, so the row redraws when a different plan is set into it without calling
   * setPlan again.
   */
  @Bindable
  protected ObservableField<Plan> mPlan;

  /**
   * Receives true on each click of the row.
   */
  @Bindable
  protected Function1<Boolean, Unit> mOnPlanClicked;

  /**
   * Computes the row's title from its plan; it may receive null when the holder is empty.
   */
  @Bindable
  protected Function1<Plan, String> mOnSpecialDurationName;

  /**
   * _localFieldCount is the count of watched observables; for the row this is only the plan
   * holder.
   */
  protected PaywallItemPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  public abstract void setOnPlanClicked(@Nullable Function1<Boolean, Unit> onPlanClicked);

  @Nullable
  public Function1<Boolean, Unit> getOnPlanClicked() {
    return mOnPlanClicked;
  }

  public abstract void setOnSpecialDurationName(@Nullable Function1<Plan, String> onSpecialDurationName);

  @Nullable
  public Function1<Plan, String> getOnSpecialDurationName() {
    return mOnSpecialDurationName;
  }

  @NonNull
  public static PaywallItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent as root with attachToRoot false to get the parent's layout parameters
    // without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id fixed to the plan row.
    return ViewDataBinding.<PaywallItemPlanBinding>inflateInternal(inflater, R.layout.paywall__item_plan, root, attachToRoot, component);
  }

  @NonNull
  public static PaywallItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaywallItemPlanBinding>inflateInternal(inflater, R.layout.paywall__item_plan, null, false, component);
  }

  /**
   * For a row view that was already inflated from this layout.
   */
  public static PaywallItemPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaywallItemPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of this layout.
    return (PaywallItemPlanBinding)bind(component, view, R.layout.paywall__item_plan);
  }
}
