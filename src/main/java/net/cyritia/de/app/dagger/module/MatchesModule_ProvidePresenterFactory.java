/*
 * Builds the matches presenter from a MatchesRepository and a UserModelHelper, fetched in that
 * order on each get(). The repository input is itself assembled from the AppDatabase profile DAO
 * and a MatchesInteractor, so an unscoped presenter request can rebuild that whole chain down to a
 * new interactor.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.matches.MatchesPresenter;
import net.cyritia.de.app.mvp.matches.MatchesRepository;
import net.cyritia.de.app.networking.model.UserModelHelper;

/**
 * Calls MatchesModule.providePresenter on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MatchesModule_ProvidePresenterFactory implements Factory<MatchesPresenter> {
  private final MatchesModule module;

  // Whether presenters share one repository depends on how this provider is scoped.
  private final Provider<MatchesRepository> repositoryProvider;

  // The same UserModelHelper type feeds the DataModule's UserModel binding, but whether both
  // receive one instance depends on its scope.
  private final Provider<UserModelHelper> userModelHelperProvider;

  public MatchesModule_ProvidePresenterFactory(MatchesModule module,
      Provider<MatchesRepository> repositoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public MatchesPresenter get() {
    return providePresenter(module, repositoryProvider.get(), userModelHelperProvider.get());
  }

  public static MatchesModule_ProvidePresenterFactory create(MatchesModule module,
      Provider<MatchesRepository> repositoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new MatchesModule_ProvidePresenterFactory(module, repositoryProvider, userModelHelperProvider);
  }

  public static MatchesPresenter providePresenter(MatchesModule instance,
      MatchesRepository repository,
      UserModelHelper userModelHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository, userModelHelper));
  }
}
