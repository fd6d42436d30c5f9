/*
 * Dagger factory for NavigationPresenter that holds one provider per constructor dependency. Each
 * get() call pulls a value from all three providers and passes them to the constructor, producing
 * a new presenter each time.
 */
package net.cyritia.de.app.mvp.navigation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.profilenew.ProfileNewInteractor;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  private final Provider<ProfileNewInteractor> profileNewInteractorProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public NavigationPresenter_Factory(
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<ProfileNewInteractor> profileNewInteractorProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.profileNewInteractorProvider = profileNewInteractorProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public NavigationPresenter get() {
    // The provider values are passed in the constructor's parameter order: preferences,
    // interactor, user model helper.
    return newInstance(sharedPreferencesUtilProvider.get(), profileNewInteractorProvider.get(), userModelHelperProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is fetched until get() is called.
   */
  public static NavigationPresenter_Factory create(
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<ProfileNewInteractor> profileNewInteractorProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new NavigationPresenter_Factory(sharedPreferencesUtilProvider, profileNewInteractorProvider, userModelHelperProvider);
  }

  /**
   * Builds a presenter directly from ready values, bypassing the providers.
   */
  public static NavigationPresenter newInstance(SharedPreferencesUtil sharedPreferencesUtil,
      ProfileNewInteractor profileNewInteractor, UserModelHelper userModelHelper) {
    return new NavigationPresenter(sharedPreferencesUtil, profileNewInteractor, userModelHelper);
  }
}
