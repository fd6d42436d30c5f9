/*
 * Supplies RegisterPresenter instances to Dagger by calling the no-argument constructor and then
 * setting the emsApi field through RegisterPresenter_MembersInjector.
 */
package net.cyritia.de.app.mvp.registration.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<EmsApi> emsApiProvider;

  public RegisterPresenter_Factory(Provider<EmsApi> emsApiProvider) {
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The field is set only after construction, so the presenter's constructor cannot use emsApi.
    // Each get() asks the provider for an EmsApi again.
    RegisterPresenter instance = newInstance();
    RegisterPresenter_MembersInjector.injectEmsApi(instance, emsApiProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(Provider<EmsApi> emsApiProvider) {
    return new RegisterPresenter_Factory(emsApiProvider);
  }

  public static RegisterPresenter newInstance() {
    return new RegisterPresenter();
  }
}
