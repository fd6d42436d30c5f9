/*
 * Supplies a SearchCriteriaPresenter to Dagger by calling providePresenter on the
 * SearchCriteriaModule given at construction. get runs through provideInstance to
 * proxyProvidePresenter, so each get calls the module afresh and this class caches nothing. If the
 * module returns null, Preconditions.checkNotNull throws a NullPointerException with the message
 * shown.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.mvp.searchsettings.presenter.SearchCriteriaPresenter;

public final class SearchCriteriaModule_ProvidePresenterFactory implements Factory<SearchCriteriaPresenter> {
  private final SearchCriteriaModule module;

  public SearchCriteriaModule_ProvidePresenterFactory(SearchCriteriaModule module) {
    this.module = module;
  }

  @Override
  public SearchCriteriaPresenter get() {
    return provideInstance(module);
  }

  public static SearchCriteriaPresenter provideInstance(SearchCriteriaModule module) {
    return proxyProvidePresenter(module);
  }

  public static SearchCriteriaModule_ProvidePresenterFactory create(SearchCriteriaModule module) {
    return new SearchCriteriaModule_ProvidePresenterFactory(module);
  }

  public static SearchCriteriaPresenter proxyProvidePresenter(SearchCriteriaModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
