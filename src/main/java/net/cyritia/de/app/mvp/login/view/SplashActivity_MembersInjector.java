/*
 * Fills SharedPreferencesUtil and AnalyticsFactory fields of SplashActivity from two Dagger
 * providers. injectMembers calls each provider's get() once per call, shared preferences first and
 * analytics second, and writes each value straight to the package-visible field through the static
 * inject methods.
 */
package net.cyritia.de.app.mvp.login.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public SplashActivity_MembersInjector(Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new SplashActivity_MembersInjector(sharedPreferencesProvider, analyticsFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
  }

  /**
   * Plain field assignment with no checks, usable without the whole injector.
   */
  public static void injectSharedPreferences(SplashActivity instance,
      SharedPreferencesUtil sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAnalyticsFactory(SplashActivity instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }
}
