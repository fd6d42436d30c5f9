/*
 * Dagger factory for MembershipPresenter: each get call builds a new presenter with the
 * no-argument constructor, then sets its emsApi field through the members injector before
 * returning it.
 */
package net.cyritia.de.app.mvp.membership.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class MembershipPresenter_Factory implements Factory<MembershipPresenter> {
  private final Provider<EmsApi> emsApiProvider;

  public MembershipPresenter_Factory(Provider<EmsApi> emsApiProvider) {
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public MembershipPresenter get() {
    MembershipPresenter instance = newInstance();
    MembershipPresenter_MembersInjector.injectEmsApi(instance, emsApiProvider.get());
    return instance;
  }

  public static MembershipPresenter_Factory create(Provider<EmsApi> emsApiProvider) {
    return new MembershipPresenter_Factory(emsApiProvider);
  }

  public static MembershipPresenter newInstance() {
    return new MembershipPresenter();
  }
}
