/*
 * Sets a PaywallActivity's sharedPreferences from a Provider: create or the constructor stores the
 * provider, and injectMembers asks it for a fresh instance on each call. That instance is handed
 * to the static injectSharedPreferences, which can also be called directly with a ready value.
 */
package net.cyritia.de.app.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class PaywallActivity_MembersInjector implements MembersInjector<PaywallActivity> {
  private final Provider<SharedPreferencesUtil> sharedPreferencesProvider;

  public PaywallActivity_MembersInjector(Provider<SharedPreferencesUtil> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<PaywallActivity> create(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider) {
    return new PaywallActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PaywallActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(
      PaywallActivity instance, SharedPreferencesUtil sharedPreferences) {
    // Writes the protected field directly, which this class can do because it is in the same
    // package.
    instance.sharedPreferences = sharedPreferences;
  }
}
