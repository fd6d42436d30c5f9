/*
 * Dagger injector that sets the sharedPreferences field of a NavigationPresenter. create wraps a
 * provider in a new injector, and injectMembers takes one value from that provider per call and
 * passes it to the static injectSharedPreferences, which component code may also call with an
 * instance it already has.
 */
package net.cyritia.de.app.mvp.navigation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class NavigationPresenter_MembersInjector
    implements MembersInjector<NavigationPresenter> {
  private final Provider<SharedPreferencesUtil> sharedPreferencesProvider;

  public NavigationPresenter_MembersInjector(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<NavigationPresenter> create(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider) {
    return new NavigationPresenter_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NavigationPresenter instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(
      NavigationPresenter instance, SharedPreferencesUtil sharedPreferences) {
    // The assignment goes straight to the field, so the field must stay visible to this package;
    // making it private breaks this class.
    instance.sharedPreferences = sharedPreferences;
  }
}
