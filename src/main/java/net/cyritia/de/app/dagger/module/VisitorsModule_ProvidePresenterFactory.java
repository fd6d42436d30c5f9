/*
 * Turns VisitorsModule.providePresenter into a Provider of VisitorsPresenter. The factory holds
 * the module, which carries the view, and a provider for the VisitorsRepository. get() resolves a
 * repository and calls the static providePresenter, which asks the module for a presenter and
 * throws if it gets null.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.visitors.data.VisitorsRepository;
import net.cyritia.de.app.mvp.visitors.presenter.VisitorsPresenter;

/**
 * Calls VisitorsModule.providePresenter on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VisitorsModule_ProvidePresenterFactory implements Factory<VisitorsPresenter> {
  // The module supplies the view to each presenter, so all presenters from one factory share that
  // view.
  private final VisitorsModule module;

  private final Provider<VisitorsRepository> repositoryProvider;

  public VisitorsModule_ProvidePresenterFactory(VisitorsModule module,
      Provider<VisitorsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VisitorsPresenter get() {
    // A repository is requested on every call, so an unscoped repository binding gives each
    // presenter its own repository and interactor.
    return providePresenter(module, repositoryProvider.get());
  }

  public static VisitorsModule_ProvidePresenterFactory create(VisitorsModule module,
      Provider<VisitorsRepository> repositoryProvider) {
    return new VisitorsModule_ProvidePresenterFactory(module, repositoryProvider);
  }

  public static VisitorsPresenter providePresenter(VisitorsModule instance,
      VisitorsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
