/*
 * Builds PaywallViewModel objects for Dagger from five dependencies: an EmsApi, a BillingHelper, a
 * PaywallTracker, a SharedPreferencesUtil and a SchedulerProvider. The factory holds one provider
 * per dependency. get asks each provider for a value and hands the values to newInstance, which
 * passes them unchanged to the constructor in the same order.
 */
package net.cyritia.de.app.mvp.paywall;

import com.spark.arch.rxjava.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.elteria.component.android.payment.billing.BillingHelper;

public final class PaywallViewModel_Factory implements Factory<PaywallViewModel> {
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<BillingHelper> billingHelperProvider;

  private final Provider<PaywallTracker> paywallTrackerProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Providers are kept as given, and none is called until get runs.
   */
  public PaywallViewModel_Factory(Provider<EmsApi> emsApiProvider,
      Provider<BillingHelper> billingHelperProvider,
      Provider<PaywallTracker> paywallTrackerProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.emsApiProvider = emsApiProvider;
    this.billingHelperProvider = billingHelperProvider;
    this.paywallTrackerProvider = paywallTrackerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaywallViewModel get() {
    // The five providers are read left to right. If one throws, no view model is created, and the
    // values already fetched are not passed anywhere.
    return newInstance(emsApiProvider.get(), billingHelperProvider.get(), paywallTrackerProvider.get(), sharedPreferencesProvider.get(), schedulerProvider.get());
  }

  public static PaywallViewModel_Factory create(Provider<EmsApi> emsApiProvider,
      Provider<BillingHelper> billingHelperProvider,
      Provider<PaywallTracker> paywallTrackerProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PaywallViewModel_Factory(emsApiProvider, billingHelperProvider, paywallTrackerProvider, sharedPreferencesProvider, schedulerProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build a view model without any
   * provider. No argument is checked for null here.
   */
  public static PaywallViewModel newInstance(EmsApi emsApi, BillingHelper billingHelper,
      PaywallTracker paywallTracker, SharedPreferencesUtil sharedPreferencesUtil,
      SchedulerProvider schedulerProvider) {
    return new PaywallViewModel(emsApi, billingHelper, paywallTracker, sharedPreferencesUtil, schedulerProvider);
  }
}
