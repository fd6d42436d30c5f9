/*
 * Fills LoginActivity's two injected fields from Dagger providers. The constructor or create
 * stores the providers, and injectMembers asks each one for a value and writes it through the
 * static setters. The fields are written directly, so this class must stay in LoginActivity's
 * package.
 */
package net.cyritia.de.app.mvp.login.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<SharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public LoginActivity_MembersInjector(Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new LoginActivity_MembersInjector(sharedPreferencesProvider, analyticsFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // get() is called on every injection, so whether activities share an instance depends on how
    // each provider is scoped.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
  }

  public static void injectSharedPreferences(LoginActivity instance,
      SharedPreferencesUtil sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAnalyticsFactory(LoginActivity instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }
}
