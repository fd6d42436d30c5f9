/*
 * Fills MyProfileFragment's five @Inject fields. The class holds one provider per dependency.
 * injectMembers asks each provider for a value and assigns it through a static setter, in the
 * order presenter, analytics, user model helper, user wrapper and photowall config. Each setter
 * writes the field directly, so those fields must stay visible within the package. create is a
 * static shortcut for the constructor.
 */
package net.cyritia.de.app.mvp.profile.view;

import com.spark.common.UserWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.features.photoupload.PhotowallRemoteConfigImpl;

public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<MyProfilePresenter> presenterProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<PhotowallRemoteConfigImpl> photowallRemoteConfigProvider;

  /**
   * Only the providers are kept here; no dependency is resolved until injectMembers runs.
   */
  public MyProfileFragment_MembersInjector(Provider<MyProfilePresenter> presenterProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider, Provider<UserWrapper> userWrapperProvider,
      Provider<PhotowallRemoteConfigImpl> photowallRemoteConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.userModelHelperProvider = userModelHelperProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.photowallRemoteConfigProvider = photowallRemoteConfigProvider;
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<MyProfilePresenter> presenterProvider, Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider, Provider<UserWrapper> userWrapperProvider,
      Provider<PhotowallRemoteConfigImpl> photowallRemoteConfigProvider) {
    return new MyProfileFragment_MembersInjector(presenterProvider, analyticsFactoryProvider, userModelHelperProvider, userWrapperProvider, photowallRemoteConfigProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectUserWrapper(instance, userWrapperProvider.get());
    injectPhotowallRemoteConfig(instance, photowallRemoteConfigProvider.get());
  }

  public static void injectPresenter(MyProfileFragment instance, MyProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsFactory(MyProfileFragment instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectUserModelHelper(MyProfileFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectUserWrapper(MyProfileFragment instance, UserWrapper userWrapper) {
    instance.userWrapper = userWrapper;
  }

  public static void injectPhotowallRemoteConfig(MyProfileFragment instance,
      PhotowallRemoteConfigImpl photowallRemoteConfig) {
    instance.photowallRemoteConfig = photowallRemoteConfig;
  }
}
