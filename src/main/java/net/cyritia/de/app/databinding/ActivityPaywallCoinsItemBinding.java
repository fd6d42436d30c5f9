/*
 * Declares the typed binding for the paywall coin item layout: a public price TextView, three
 * bindable values (even flag, coins product, view actions) with getters, and abstract setters that
 * the implementing class fills in. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_paywall_coins_item, so each
 * returns a binding for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.cyritia.de.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.micropayments.CoinsProduct;
import net.cyritia.de.app.view.activity.PaywallActivity;

public abstract class ActivityPaywallCoinsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  /**
   * Backing fields read by the getters and written by the subclass setters, which also schedule a
   * rebind; writing these fields directly does not refresh the views.
   */
  @Bindable
  protected boolean mEven;

  @Bindable
  protected CoinsProduct mCoinsProduct;

  @Bindable
  protected PaywallActivity.ViewActions mViewActions;

  protected ActivityPaywallCoinsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
  }

  public abstract void setEven(boolean even);

  public boolean getEven() {
    return mEven;
  }

  public abstract void setCoinsProduct(@Nullable CoinsProduct productItem);

  @Nullable
  public CoinsProduct getCoinsProduct() {
    return mCoinsProduct;
  }

  public abstract void setViewActions(@Nullable PaywallActivity.ViewActions viewActions);

  @Nullable
  public PaywallActivity.ViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ActivityPaywallCoinsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters for
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaywallCoinsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaywallCoinsItemBinding>inflateInternal(inflater, R.layout.activity_paywall_coins_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaywallCoinsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaywallCoinsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityPaywallCoinsItemBinding>inflateInternal(inflater, R.layout.activity_paywall_coins_item, null, false, component);
  }

  public static ActivityPaywallCoinsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaywallCoinsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast, so the view must be the root of this layout.
    return (ActivityPaywallCoinsItemBinding)bind(component, view, R.layout.activity_paywall_coins_item);
  }
}
