/*
 * Supplies VisitorsRepository instances to the Dagger graph by resolving an AppDatabase and a
 * VisitorsInteractor from their providers and passing both to
 * VisitorsModule.provideVisitorsRepository. Building a repository therefore also triggers whatever
 * the VisitorsInteractor binding does, such as a fresh EmsApi lookup when that binding is
 * unscoped.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.mvp.visitors.data.VisitorsRepository;
import net.cyritia.de.app.mvp.visitors.service.VisitorsInteractor;

/**
 * Calls VisitorsModule.provideVisitorsRepository on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VisitorsModule_ProvideVisitorsRepositoryFactory implements Factory<VisitorsRepository> {
  private final VisitorsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  // Read on every get(); the repository keeps no link to this provider, only to the interactor it
  // returned.
  private final Provider<VisitorsInteractor> interactorProvider;

  public VisitorsModule_ProvideVisitorsRepositoryFactory(VisitorsModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<VisitorsInteractor> interactorProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VisitorsRepository get() {
    // Java evaluates arguments left to right, so the database is resolved before the interactor;
    // if the interactor binding is unscoped, each get() yields a repository with its own new
    // interactor.
    return provideVisitorsRepository(module, appDatabaseProvider.get(), interactorProvider.get());
  }

  public static VisitorsModule_ProvideVisitorsRepositoryFactory create(VisitorsModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<VisitorsInteractor> interactorProvider) {
    return new VisitorsModule_ProvideVisitorsRepositoryFactory(module, appDatabaseProvider, interactorProvider);
  }

  public static VisitorsRepository provideVisitorsRepository(VisitorsModule instance,
      AppDatabase appDatabase,
      VisitorsInteractor interactor) {
    // Rejects a null from the module method with NullPointerException rather than handing it on to
    // the component.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitorsRepository(appDatabase, interactor));
  }
}
