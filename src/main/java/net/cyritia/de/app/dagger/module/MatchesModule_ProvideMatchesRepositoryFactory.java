/*
 * Builds the matches repository: get() resolves the AppDatabase first and the MatchesInteractor
 * second, then MatchesModule pairs the database's profile DAO with the interactor in a new
 * MatchesRepository. The static provideMatchesRepository runs the same step for a component that
 * already holds both inputs, and create is how it wires the binding.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.mvp.matches.MatchesInteractor;
import net.cyritia.de.app.mvp.matches.MatchesRepository;

/**
 * Calls MatchesModule.provideMatchesRepository on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MatchesModule_ProvideMatchesRepositoryFactory implements Factory<MatchesRepository> {
  private final MatchesModule module;

  // Each get() asks for the database again; the DAO is taken from whatever instance it returns.
  private final Provider<AppDatabase> appDatabaseProvider;

  // Asked after the database, so a failure here happens once the database has already been
  // obtained.
  private final Provider<MatchesInteractor> interactorProvider;

  public MatchesModule_ProvideMatchesRepositoryFactory(MatchesModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MatchesInteractor> interactorProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MatchesRepository get() {
    return provideMatchesRepository(module, appDatabaseProvider.get(), interactorProvider.get());
  }

  public static MatchesModule_ProvideMatchesRepositoryFactory create(MatchesModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MatchesInteractor> interactorProvider) {
    return new MatchesModule_ProvideMatchesRepositoryFactory(module, appDatabaseProvider, interactorProvider);
  }

  public static MatchesRepository provideMatchesRepository(MatchesModule instance,
      AppDatabase appDatabase,
      MatchesInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchesRepository(appDatabase, interactor));
  }
}
