/*
 * Fills five fields of an existing OpenSearchFragment: its presenter, analytics factory, user
 * wrapper, user model helper and remote config manager. create and the constructor only keep the
 * providers. injectMembers later pulls one value from each in a fixed order and passes it to a
 * static setter that assigns the fragment's field directly. The fields keep their defaults until
 * injectMembers runs, and each static setter can also be called on its own with a ready value.
 */
package net.cyritia.de.app.mvp.opensearch.view;

import com.spark.common.UserWrapper;
import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.opensearch.presenter.OpenSearchPresenter;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class OpenSearchFragment_MembersInjector implements MembersInjector<OpenSearchFragment> {
  private final Provider<OpenSearchPresenter> presenterProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  /**
   * Each provider is stored as given, with no null check. A null provider only fails when
   * injectMembers calls get on it.
   */
  public OpenSearchFragment_MembersInjector(Provider<OpenSearchPresenter> presenterProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.userModelHelperProvider = userModelHelperProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  public static MembersInjector<OpenSearchFragment> create(
      Provider<OpenSearchPresenter> presenterProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new OpenSearchFragment_MembersInjector(presenterProvider, analyticsFactoryProvider, userWrapperProvider, userModelHelperProvider, firebaseRemoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(OpenSearchFragment instance) {
    // Values are fetched and assigned one at a time, presenter first and remote config manager
    // last. If a provider throws, the fields before it are already set and the rest keep their
    // previous values.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserWrapper(instance, userWrapperProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
  }

  /**
   * Assigns the field directly and replaces any presenter the fragment already holds.
   */
  public static void injectPresenter(OpenSearchFragment instance,
      OpenSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsFactory(OpenSearchFragment instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectUserWrapper(OpenSearchFragment instance, UserWrapper userWrapper) {
    instance.userWrapper = userWrapper;
  }

  public static void injectUserModelHelper(OpenSearchFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectFirebaseRemoteConfigManager(OpenSearchFragment instance,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
