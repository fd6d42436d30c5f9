/*
 * Dagger injector that fills the sharedPreferences field of an OpenSearchPresenter. The provider
 * is stored at construction, queried once per injectMembers call, and its value is written through
 * the static injectSharedPreferences, so an instance built without this step keeps a null field.
 */
package net.cyritia.de.app.mvp.opensearch.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class OpenSearchPresenter_MembersInjector
    implements MembersInjector<OpenSearchPresenter> {
  private final Provider<SharedPreferencesUtil> sharedPreferencesProvider;

  public OpenSearchPresenter_MembersInjector(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<OpenSearchPresenter> create(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider) {
    return new OpenSearchPresenter_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OpenSearchPresenter instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(
      OpenSearchPresenter instance, SharedPreferencesUtil sharedPreferences) {
    // A plain field write, which is why sharedPreferences cannot be private in
    // OpenSearchPresenter.
    instance.sharedPreferences = sharedPreferences;
  }
}
