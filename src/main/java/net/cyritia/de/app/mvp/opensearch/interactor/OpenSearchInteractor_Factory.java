/*
 * Builds OpenSearchInteractor objects for Dagger: get pulls an EmsApi from the stored provider and
 * hands it to newInstance, which calls the constructor directly.
 */
package net.cyritia.de.app.mvp.opensearch.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class OpenSearchInteractor_Factory implements Factory<OpenSearchInteractor> {
  private final Provider<EmsApi> searchServiceProvider;

  public OpenSearchInteractor_Factory(Provider<EmsApi> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public OpenSearchInteractor get() {
    // The provider is asked again on every call, so whether interactors share one EmsApi depends
    // on how that provider is bound.
    return newInstance(searchServiceProvider.get());
  }

  public static OpenSearchInteractor_Factory create(Provider<EmsApi> searchServiceProvider) {
    return new OpenSearchInteractor_Factory(searchServiceProvider);
  }

  public static OpenSearchInteractor newInstance(EmsApi searchService) {
    return new OpenSearchInteractor(searchService);
  }
}
