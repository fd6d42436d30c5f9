/*
 * Builds PaywallTracker objects for Dagger from an EmsApi, an Android Activity and an
 * AnalyticsFactory. get reads all three from their providers and passes them, in that order, to
 * newInstance, which calls the constructor. create and the constructor only store the providers.
 */
package net.cyritia.de.app.mvp.paywall;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.factory.EmsApi;

public final class PaywallTracker_Factory implements Factory<PaywallTracker> {
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public PaywallTracker_Factory(Provider<EmsApi> emsApiProvider,
      Provider<Activity> activityProvider, Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.emsApiProvider = emsApiProvider;
    this.activityProvider = activityProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  @Override
  public PaywallTracker get() {
    // The Activity is read from its provider on each call, so each tracker receives whatever
    // activity that provider returns at that moment.
    return newInstance(emsApiProvider.get(), activityProvider.get(), analyticsFactoryProvider.get());
  }

  public static PaywallTracker_Factory create(Provider<EmsApi> emsApiProvider,
      Provider<Activity> activityProvider, Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new PaywallTracker_Factory(emsApiProvider, activityProvider, analyticsFactoryProvider);
  }

  public static PaywallTracker newInstance(EmsApi emsApi, Activity activity,
      AnalyticsFactory analyticsFactory) {
    return new PaywallTracker(emsApi, activity, analyticsFactory);
  }
}
