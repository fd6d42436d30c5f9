/*
 * Builds a search criteria presenter from an API provider. get pulls an EmsApi on each call and
 * passes it to the constructor through newInstance, which can also be called directly with an
 * instance already in hand.
 */
package net.cyritia.de.app.mvp.searchsettings.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class SearchCriteriaPresenter_Factory
    implements Factory<SearchCriteriaPresenter> {
  private final Provider<EmsApi> searchServiceProvider;

  public SearchCriteriaPresenter_Factory(Provider<EmsApi> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchCriteriaPresenter get() {
    return newInstance(searchServiceProvider.get());
  }

  public static SearchCriteriaPresenter_Factory create(
      Provider<EmsApi> searchServiceProvider) {
    return new SearchCriteriaPresenter_Factory(searchServiceProvider);
  }

  public static SearchCriteriaPresenter newInstance(EmsApi searchService) {
    return new SearchCriteriaPresenter(searchService);
  }
}
