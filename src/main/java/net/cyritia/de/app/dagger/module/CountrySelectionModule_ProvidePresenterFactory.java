/*
 * Supplies CountrySelectionPresenterImpl. get() fetches an EmsApi, then the module builds the
 * presenter around the view and search-settings flag it was constructed with. Without a scope,
 * each get() yields a new presenter, since the module constructs one on every call.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionPresenterImpl;

/**
 * Calls CountrySelectionModule.providePresenter on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CountrySelectionModule_ProvidePresenterFactory implements Factory<CountrySelectionPresenterImpl> {
  // All presenters from this factory share the same view and flag, both taken from this module.
  private final CountrySelectionModule module;

  private final Provider<EmsApi> emsApiProvider;

  public CountrySelectionModule_ProvidePresenterFactory(CountrySelectionModule module,
      Provider<EmsApi> emsApiProvider) {
    this.module = module;
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public CountrySelectionPresenterImpl get() {
    // EmsApi is resolved before the presenter is built, once per call.
    return providePresenter(module, emsApiProvider.get());
  }

  public static CountrySelectionModule_ProvidePresenterFactory create(CountrySelectionModule module,
      Provider<EmsApi> emsApiProvider) {
    return new CountrySelectionModule_ProvidePresenterFactory(module, emsApiProvider);
  }

  public static CountrySelectionPresenterImpl providePresenter(CountrySelectionModule instance,
      EmsApi emsApi) {
    // A null result throws NullPointerException instead of reaching the dialog.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(emsApi));
  }
}
