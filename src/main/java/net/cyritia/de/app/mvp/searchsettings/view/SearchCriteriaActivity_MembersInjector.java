/*
 * Fills the presenter field of a search criteria activity from a provider. injectMembers gets a
 * presenter on each call and hands it to the static injectPresenter, which assigns the
 * package-visible field directly.
 */
package net.cyritia.de.app.mvp.searchsettings.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.searchsettings.presenter.SearchCriteriaPresenter;

public final class SearchCriteriaActivity_MembersInjector
    implements MembersInjector<SearchCriteriaActivity> {
  private final Provider<SearchCriteriaPresenter> presenterProvider;

  public SearchCriteriaActivity_MembersInjector(
      Provider<SearchCriteriaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchCriteriaActivity> create(
      Provider<SearchCriteriaPresenter> presenterProvider) {
    return new SearchCriteriaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchCriteriaActivity instance) {
    // The provider is asked on every call, so repeated injection may give a different presenter
    // unless its binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchCriteriaActivity instance,
      SearchCriteriaPresenter presenter) {
    instance.presenter = presenter;
  }
}
