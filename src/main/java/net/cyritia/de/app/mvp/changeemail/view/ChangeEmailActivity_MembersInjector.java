/*
 * Dagger members injector for ChangeEmailActivity: each injectMembers call asks the provider for
 * one EmsApi and writes it into the activity's package-visible service field.
 */
package net.cyritia.de.app.mvp.changeemail.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class ChangeEmailActivity_MembersInjector implements MembersInjector<ChangeEmailActivity> {
  private final Provider<EmsApi> serviceProvider;

  public ChangeEmailActivity_MembersInjector(Provider<EmsApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ChangeEmailActivity> create(Provider<EmsApi> serviceProvider) {
    return new ChangeEmailActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ChangeEmailActivity instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Static, so a component can set the field directly; this works only because service is not
   * private and shares this package.
   */
  public static void injectService(ChangeEmailActivity instance, EmsApi service) {
    instance.service = service;
  }
}
