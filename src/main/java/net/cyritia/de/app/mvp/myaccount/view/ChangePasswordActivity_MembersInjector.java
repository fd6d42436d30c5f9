/*
 * Sets the EmsApi field of a ChangePasswordActivity from a provider. injectMembers asks the
 * provider once per call and writes the package-visible field through injectEmsApi. The activity's
 * constructor that takes EmsApi sets the same field without this step.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<EmsApi> emsApiProvider;

  public ChangePasswordActivity_MembersInjector(Provider<EmsApi> emsApiProvider) {
    this.emsApiProvider = emsApiProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(Provider<EmsApi> emsApiProvider) {
    return new ChangePasswordActivity_MembersInjector(emsApiProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    injectEmsApi(instance, emsApiProvider.get());
  }

  public static void injectEmsApi(ChangePasswordActivity instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }
}
