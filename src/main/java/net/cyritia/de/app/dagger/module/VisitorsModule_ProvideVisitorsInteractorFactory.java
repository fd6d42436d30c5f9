/*
 * Supplies VisitorsInteractor instances to the Dagger graph: get() pulls an EmsApi from its
 * provider and passes it to VisitorsModule.provideVisitorsInteractor, and a null result becomes an
 * exception instead of a value.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.visitors.service.VisitorsInteractor;
import net.cyritia.de.app.networking.factory.EmsApi;

/**
 * Calls VisitorsModule.provideVisitorsInteractor on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VisitorsModule_ProvideVisitorsInteractorFactory implements Factory<VisitorsInteractor> {
  private final VisitorsModule module;

  // Resolved again on each get(), so each interactor receives whatever EmsApi that binding yields
  // at that moment.
  private final Provider<EmsApi> emsApiProvider;

  public VisitorsModule_ProvideVisitorsInteractorFactory(VisitorsModule module,
      Provider<EmsApi> emsApiProvider) {
    this.module = module;
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public VisitorsInteractor get() {
    return provideVisitorsInteractor(module, emsApiProvider.get());
  }

  public static VisitorsModule_ProvideVisitorsInteractorFactory create(VisitorsModule module,
      Provider<EmsApi> emsApiProvider) {
    return new VisitorsModule_ProvideVisitorsInteractorFactory(module, emsApiProvider);
  }

  public static VisitorsInteractor provideVisitorsInteractor(VisitorsModule instance,
      EmsApi emsApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitorsInteractor(emsApi));
  }
}
