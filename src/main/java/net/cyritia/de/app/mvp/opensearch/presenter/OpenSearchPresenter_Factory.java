/*
 * Builds OpenSearchPresenter objects for Dagger by reading an interactor and a
 * SharedPreferencesUtil from two providers and passing them to the constructor through
 * newInstance. create and the constructor only store the providers, so no dependency is fetched
 * until get runs.
 */
package net.cyritia.de.app.mvp.opensearch.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.opensearch.interactor.OpenSearchInteractor;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class OpenSearchPresenter_Factory implements Factory<OpenSearchPresenter> {
  private final Provider<OpenSearchInteractor> interactorProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesProvider;

  public OpenSearchPresenter_Factory(Provider<OpenSearchInteractor> interactorProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OpenSearchPresenter get() {
    // The interactor is fetched before the preferences. A null provider field fails here with a
    // NullPointerException, not when the factory is constructed.
    return newInstance(interactorProvider.get(), sharedPreferencesProvider.get());
  }

  public static OpenSearchPresenter_Factory create(Provider<OpenSearchInteractor> interactorProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesProvider) {
    return new OpenSearchPresenter_Factory(interactorProvider, sharedPreferencesProvider);
  }

  public static OpenSearchPresenter newInstance(OpenSearchInteractor interactor,
      SharedPreferencesUtil sharedPreferencesUtil) {
    return new OpenSearchPresenter(interactor, sharedPreferencesUtil);
  }
}
