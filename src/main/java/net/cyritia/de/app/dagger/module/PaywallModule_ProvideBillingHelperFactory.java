/*
 * Builds a BillingHelper for the paywall by calling PaywallModule.provideBillingHelper with the
 * Activity from its provider. The module creates a new helper and calls init(activity) on it
 * before returning it. The static provideBillingHelper performs the module call and the null
 * check.
 */
package net.cyritia.de.app.dagger.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elteria.component.android.payment.billing.BillingHelper;

/**
 * Calls PaywallModule.provideBillingHelper on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaywallModule_ProvideBillingHelperFactory implements Factory<BillingHelper> {
  private final PaywallModule module;

  // Requested as Activity rather than PaywallActivity, so it is satisfied by the provideActivity
  // binding.
  private final Provider<Activity> activityProvider;

  public PaywallModule_ProvideBillingHelperFactory(PaywallModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BillingHelper get() {
    // Each call runs the module again, which constructs a new helper and initialises it with the
    // activity resolved on that call.
    return provideBillingHelper(module, activityProvider.get());
  }

  public static PaywallModule_ProvideBillingHelperFactory create(PaywallModule module,
      Provider<Activity> activityProvider) {
    return new PaywallModule_ProvideBillingHelperFactory(module, activityProvider);
  }

  public static BillingHelper provideBillingHelper(PaywallModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingHelper(activity));
  }
}
