/*
 * Creates PreRegisterPresenter objects for Dagger. get reads an EmsApi and a SharedPreferencesUtil
 * from their providers at call time, in that order, and passes them to newInstance. newInstance
 * can call the package-private presenter constructor only because it shares the presenter's
 * package. create just wraps the two providers.
 */
package net.cyritia.de.app.mvp.preregistration.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreRegisterPresenter_Factory implements Factory<PreRegisterPresenter> {
  private final Provider<EmsApi> domainServiceProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public PreRegisterPresenter_Factory(Provider<EmsApi> domainServiceProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.domainServiceProvider = domainServiceProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public PreRegisterPresenter get() {
    return newInstance(domainServiceProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static PreRegisterPresenter_Factory create(Provider<EmsApi> domainServiceProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new PreRegisterPresenter_Factory(domainServiceProvider, sharedPreferencesUtilProvider);
  }

  public static PreRegisterPresenter newInstance(EmsApi domainService,
      SharedPreferencesUtil sharedPreferencesUtil) {
    return new PreRegisterPresenter(domainService, sharedPreferencesUtil);
  }
}
