/*
 * Dagger factory that builds a PsyTestPresenter from three providers. It reads each provider on
 * every get call, so each presenter receives whatever instances the providers return at that
 * moment.
 */
package net.cyritia.de.app.mvp.psytest.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class PsyTestPresenter_Factory implements Factory<PsyTestPresenter> {
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public PsyTestPresenter_Factory(
      Provider<EmsApi> emsApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.emsApiProvider = emsApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public PsyTestPresenter get() {
    // Each call builds a new presenter; nothing is cached here.
    return newInstance(
        emsApiProvider.get(), sharedPreferencesUtilProvider.get(), userModelHelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static PsyTestPresenter_Factory create(
      Provider<EmsApi> emsApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new PsyTestPresenter_Factory(
        emsApiProvider, sharedPreferencesUtilProvider, userModelHelperProvider);
  }

  /**
   * Public static route to the package-private constructor, bypassing the providers.
   */
  public static PsyTestPresenter newInstance(
      EmsApi psyTestService,
      SharedPreferencesUtil sharedPreferences,
      UserModelHelper userModelHelper) {
    return new PsyTestPresenter(psyTestService, sharedPreferences, userModelHelper);
  }
}
