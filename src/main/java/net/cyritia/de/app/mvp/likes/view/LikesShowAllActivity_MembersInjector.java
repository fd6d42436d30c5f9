/*
 * Sets the five injected fields of a LikesShowAllActivity: presenter, user wrapper, user model
 * helper, analytics and remote config. Unlike the fragment's injector, it has no interactor.
 * Providers are stored at construction, and each injectMembers call draws one value from each and
 * assigns it through the static setters.
 */
package net.cyritia.de.app.mvp.likes.view;

import com.spark.common.UserWrapper;
import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.likes.presenter.LikesPresenter;
import net.cyritia.de.app.networking.model.UserModelHelper;

/**
 * Fills the injected fields of a LikesShowAllActivity, in declaration order.
 */
public final class LikesShowAllActivity_MembersInjector implements MembersInjector<LikesShowAllActivity> {
  /**
   * The providers are held for the injector's lifetime, and values are drawn from them only inside
   * injectMembers.
   */
  private final Provider<LikesPresenter> presenterProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  /**
   * The argument order here differs from LikesFragment_MembersInjector's. The types are all
   * distinct, so a call with the arguments out of order does not compile.
   */
  public LikesShowAllActivity_MembersInjector(Provider<LikesPresenter> presenterProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.userModelHelperProvider = userModelHelperProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  /**
   * Thin static factory around the constructor, with the same argument order.
   */
  public static MembersInjector<LikesShowAllActivity> create(Provider<LikesPresenter> presenterProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new LikesShowAllActivity_MembersInjector(presenterProvider, userWrapperProvider, userModelHelperProvider, analyticsFactoryProvider, firebaseRemoteConfigManagerProvider);
  }

  /**
   * Every call fetches fresh from all five providers and overwrites the fields, presenter first.
   * If one get throws, the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(LikesShowAllActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectUserWrapper(instance, userWrapperProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
  }

  /**
   * The setters assign directly, so these fields cannot be private in the activity; passing a null
   * instance throws NullPointerException.
   */
  public static void injectPresenter(LikesShowAllActivity instance, LikesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserWrapper(LikesShowAllActivity instance, UserWrapper userWrapper) {
    instance.userWrapper = userWrapper;
  }

  public static void injectUserModelHelper(LikesShowAllActivity instance, UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectAnalyticsFactory(LikesShowAllActivity instance, AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectFirebaseRemoteConfigManager(LikesShowAllActivity instance, FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
