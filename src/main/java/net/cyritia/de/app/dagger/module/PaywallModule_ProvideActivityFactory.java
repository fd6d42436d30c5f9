/*
 * Exposes the injected PaywallActivity under the plain Activity type by passing it through
 * PaywallModule.provideActivity, which returns the activity unchanged. get() takes the activity
 * from its provider and calls the static provideActivity, which invokes the module and throws if
 * the module returns null. This lets a binding that asks for an Activity, such as
 * provideBillingHelper, receive the paywall screen.
 */
package net.cyritia.de.app.dagger.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.paywall.PaywallActivity;

/**
 * Calls PaywallModule.provideActivity on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaywallModule_ProvideActivityFactory implements Factory<Activity> {
  private final PaywallModule module;

  private final Provider<PaywallActivity> activityProvider;

  public PaywallModule_ProvideActivityFactory(PaywallModule module,
      Provider<PaywallActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    // No new object is made; the result is whatever the PaywallActivity provider returns, now
    // typed as Activity.
    return provideActivity(module, activityProvider.get());
  }

  public static PaywallModule_ProvideActivityFactory create(PaywallModule module,
      Provider<PaywallActivity> activityProvider) {
    return new PaywallModule_ProvideActivityFactory(module, activityProvider);
  }

  public static Activity provideActivity(PaywallModule instance,
      PaywallActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
