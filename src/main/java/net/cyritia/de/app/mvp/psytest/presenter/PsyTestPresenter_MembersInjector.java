/*
 * Dagger members injector for PsyTestPresenter: it keeps a provider of SharedPreferencesUtil and,
 * on each injectMembers call, takes a value from it and writes it into the presenter's
 * sharedPreferences field.
 */
package net.cyritia.de.app.mvp.psytest.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class PsyTestPresenter_MembersInjector implements MembersInjector<PsyTestPresenter> {
  private final Provider<SharedPreferencesUtil> sharedPreferencesProvider;

  public PsyTestPresenter_MembersInjector(Provider<SharedPreferencesUtil> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<PsyTestPresenter> create(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider) {
    return new PsyTestPresenter_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PsyTestPresenter instance) {
    // get() runs on every injection, so the provider's scoping decides whether presenters share
    // one instance.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(PsyTestPresenter instance,
      SharedPreferencesUtil sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
