/*
 * Fills ProfileFragment's @Inject fields through Dagger's MembersInjector interface. It keeps one
 * Provider for each field, and injectMembers asks each provider for an instance and writes it into
 * the matching field. The static inject methods set one field each by direct assignment, which
 * works because those fields are not private and this class is in the same package.
 */
package net.cyritia.de.app.mvp.profile.view;

import com.spark.common.UserWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.profile.presenter.ProfilePresenter;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.support.ZendeskManager;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> mvpPresenterProvider;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> mvpPresenterProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<UserWrapper> userWrapperProvider) {
    this.mvpPresenterProvider = mvpPresenterProvider;
    this.zendeskManagerProvider = zendeskManagerProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.userModelHelperProvider = userModelHelperProvider;
    this.userWrapperProvider = userWrapperProvider;
  }

  /**
   * A static factory that only wraps the five providers in a new injector.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> mvpPresenterProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<UserWrapper> userWrapperProvider) {
    return new ProfileFragment_MembersInjector(mvpPresenterProvider, zendeskManagerProvider, analyticsFactoryProvider, userModelHelperProvider, userWrapperProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectMvpPresenter(instance, mvpPresenterProvider.get());
    injectZendeskManager(instance, zendeskManagerProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectUserWrapper(instance, userWrapperProvider.get());
  }

  public static void injectMvpPresenter(ProfileFragment instance, ProfilePresenter mvpPresenter) {
    instance.mvpPresenter = mvpPresenter;
  }

  public static void injectZendeskManager(ProfileFragment instance,
      ZendeskManager zendeskManager) {
    instance.zendeskManager = zendeskManager;
  }

  public static void injectAnalyticsFactory(ProfileFragment instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectUserModelHelper(ProfileFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectUserWrapper(ProfileFragment instance, UserWrapper userWrapper) {
    instance.userWrapper = userWrapper;
  }
}
