/*
 * Declares the premium benefits screen's binding, which holds one bindable
 * PremiumBenefitsActivity.ViewActions variable for R.layout.activity_premium_benefits. A subclass
 * implements setViewActions, and getViewActions returns mViewActions, which stays null until it is
 * set. The static inflate and bind methods fall back to DataBindingUtil.getDefaultComponent() when
 * no component is given, and each result is typed as this class.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.activity.PremiumBenefitsActivity;

public abstract class ActivityPremiumBenefitsBinding extends ViewDataBinding {
  @Bindable
  protected PremiumBenefitsActivity.ViewActions mViewActions;

  protected ActivityPremiumBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the actions and schedule a rebind; null is accepted.
   */
  public abstract void setViewActions(@Nullable PremiumBenefitsActivity.ViewActions viewActions);

  @Nullable
  public PremiumBenefitsActivity.ViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ActivityPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBenefitsBinding>inflateInternal(inflater, R.layout.activity_premium_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBenefitsBinding>inflateInternal(inflater, R.layout.activity_premium_benefits, null, false, component);
  }

  /**
   * The view must come from activity_premium_benefits for the cast in the overload below to
   * succeed.
   */
  public static ActivityPremiumBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPremiumBenefitsBinding)bind(component, view, R.layout.activity_premium_benefits);
  }
}
