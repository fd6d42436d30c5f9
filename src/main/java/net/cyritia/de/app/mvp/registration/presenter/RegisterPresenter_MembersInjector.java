/*
 * Assigns the EmsApi dependency into RegisterPresenter's package-visible field. injectMembers
 * takes it from a stored provider, and the static injectEmsApi, used by RegisterPresenter_Factory,
 * takes it directly.
 */
package net.cyritia.de.app.mvp.registration.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<EmsApi> emsApiProvider;

  public RegisterPresenter_MembersInjector(Provider<EmsApi> emsApiProvider) {
    this.emsApiProvider = emsApiProvider;
  }

  public static MembersInjector<RegisterPresenter> create(Provider<EmsApi> emsApiProvider) {
    return new RegisterPresenter_MembersInjector(emsApiProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    injectEmsApi(instance, emsApiProvider.get());
  }

  public static void injectEmsApi(RegisterPresenter instance, EmsApi emsApi) {
    // Writes the field directly, which works because this class shares RegisterPresenter's package
    // and the field has no access modifier.
    instance.emsApi = emsApi;
  }
}
