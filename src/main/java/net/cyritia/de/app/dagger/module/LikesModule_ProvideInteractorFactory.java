/*
 * Supplies the likes feature's network interactor: each get() fetches an EmsApi and LikesModule
 * wraps it in a new LikesInteractor, so unscoped requests never share one.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.likes.service.LikesInteractor;
import net.cyritia.de.app.networking.factory.EmsApi;

/**
 * Calls LikesModule.provideInteractor on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LikesModule_ProvideInteractorFactory implements Factory<LikesInteractor> {
  // The module's view plays no part in this binding; the instance only receives the provide call.
  private final LikesModule module;

  // Consulted on each get(); an EmsApi failure propagates before any interactor is built.
  private final Provider<EmsApi> emsApiProvider;

  public LikesModule_ProvideInteractorFactory(LikesModule module,
      Provider<EmsApi> emsApiProvider) {
    this.module = module;
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public LikesInteractor get() {
    return provideInteractor(module, emsApiProvider.get());
  }

  public static LikesModule_ProvideInteractorFactory create(LikesModule module,
      Provider<EmsApi> emsApiProvider) {
    return new LikesModule_ProvideInteractorFactory(module, emsApiProvider);
  }

  public static LikesInteractor provideInteractor(LikesModule instance,
      EmsApi emsApi) {
    // A freshly constructed interactor cannot be null, so this check passes on this path.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(emsApi));
  }
}
