/*
 * Dagger factory for DeeplinkPresenter. get pulls an EmsApi from its provider on each call and
 * passes it to the presenter's constructor; newInstance does the same with an EmsApi the caller
 * passes in.
 */
package net.cyritia.de.app.mvp.deeplink.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class DeeplinkPresenter_Factory implements Factory<DeeplinkPresenter> {
  private final Provider<EmsApi> emsApiProvider;

  public DeeplinkPresenter_Factory(Provider<EmsApi> emsApiProvider) {
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public DeeplinkPresenter get() {
    return newInstance(emsApiProvider.get());
  }

  public static DeeplinkPresenter_Factory create(Provider<EmsApi> emsApiProvider) {
    return new DeeplinkPresenter_Factory(emsApiProvider);
  }

  public static DeeplinkPresenter newInstance(EmsApi emsApi) {
    return new DeeplinkPresenter(emsApi);
  }
}
