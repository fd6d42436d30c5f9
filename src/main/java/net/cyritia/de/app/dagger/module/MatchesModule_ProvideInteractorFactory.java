/*
 * Supplies MatchesInteractor values: each get() fetches an EmsApi and MatchesModule constructs a
 * new interactor around it, so unscoped requests never share one. The matches repository binding
 * takes a MatchesInteractor as input, which is where this interactor ends up.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.matches.MatchesInteractor;
import net.cyritia.de.app.networking.factory.EmsApi;

/**
 * Calls MatchesModule.provideInteractor on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MatchesModule_ProvideInteractorFactory implements Factory<MatchesInteractor> {
  // Stateless module; it is only the receiver of the provide call.
  private final MatchesModule module;

  private final Provider<EmsApi> emsApiProvider;

  public MatchesModule_ProvideInteractorFactory(MatchesModule module,
      Provider<EmsApi> emsApiProvider) {
    this.module = module;
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public MatchesInteractor get() {
    return provideInteractor(module, emsApiProvider.get());
  }

  public static MatchesModule_ProvideInteractorFactory create(MatchesModule module,
      Provider<EmsApi> emsApiProvider) {
    return new MatchesModule_ProvideInteractorFactory(module, emsApiProvider);
  }

  public static MatchesInteractor provideInteractor(MatchesModule instance,
      EmsApi emsApi) {
    // The module returns a constructor result, so the null check passes here.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(emsApi));
  }
}
