/*
 * Declares one row of the paywall subscription list: a description and a price text, plus two
 * bindable variables, the SubscriptionProduct shown and the PaywallActivity.ViewActions. The
 * concrete subclass implements the setters, and the getters return what was last set, or null
 * before any set. Every inflate and bind overload ends in the library's inflateInternal or bind
 * for the activity_paywall_subscription_item layout. Each uses the default component unless one is
 * passed in.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.paywall.PaywallActivity;
import net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct;

public abstract class ActivityPaywallSubscriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  /**
   * The paywall binding gives this layout to its list adapter with the name subscriptionProduct
   * for each item and a map keyed viewActions, which are the names of these two variables.
   */
  @Bindable
  protected SubscriptionProduct mSubscriptionProduct;

  @Bindable
  protected PaywallActivity.ViewActions mViewActions;

  protected ActivityPaywallSubscriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.price = price;
  }

  public abstract void setSubscriptionProduct(@Nullable SubscriptionProduct subscriptionProduct);

  @Nullable
  public SubscriptionProduct getSubscriptionProduct() {
    return mSubscriptionProduct;
  }

  public abstract void setViewActions(@Nullable PaywallActivity.ViewActions viewActions);

  @Nullable
  public PaywallActivity.ViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ActivityPaywallSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is inflated against root's layout parameters but not added,
    // leaving the adding to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaywallSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaywallSubscriptionItemBinding>inflateInternal(inflater, R.layout.activity_paywall_subscription_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaywallSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaywallSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<ActivityPaywallSubscriptionItemBinding>inflateInternal(inflater, R.layout.activity_paywall_subscription_item, null, false, component);
  }

  @NonNull
  public static ActivityPaywallSubscriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaywallSubscriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class for the activity_paywall_subscription_item layout id and
    // builds it over the existing row view.
    return (ActivityPaywallSubscriptionItemBinding)bind(component, view, R.layout.activity_paywall_subscription_item);
  }
}
