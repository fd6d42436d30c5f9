/*
 * Sets the preferences field of an existing AgePickerDialog. injectMembers takes the value from
 * the provider on each call, while the static injectPreferences assigns a value the caller already
 * holds.
 */
package net.cyritia.de.app.util;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class AgePickerDialog_MembersInjector implements MembersInjector<AgePickerDialog> {
  private final Provider<SharedPreferencesUtil> preferencesProvider;

  public AgePickerDialog_MembersInjector(Provider<SharedPreferencesUtil> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AgePickerDialog> create(
      Provider<SharedPreferencesUtil> preferencesProvider) {
    return new AgePickerDialog_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AgePickerDialog instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(AgePickerDialog instance,
      SharedPreferencesUtil preferences) {
    // Assigns the field directly, so preferences must stay visible to this package.
    instance.preferences = preferences;
  }
}
