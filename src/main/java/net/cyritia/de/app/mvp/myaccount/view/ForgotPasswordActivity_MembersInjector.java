/*
 * Dagger members injector that sets ForgotPasswordActivity's service field. It stores one EmsApi
 * provider, and each injectMembers call takes a value from it and passes it to the static
 * injectService, which writes the package-visible field directly.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<EmsApi> serviceProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<EmsApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<EmsApi> serviceProvider) {
    return new ForgotPasswordActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(ForgotPasswordActivity instance, EmsApi service) {
    instance.service = service;
  }
}
