/*
 * Fills the injectable fields of a MatchesFragment from five Dagger providers, one per dependency.
 * The providers are captured once at construction. Each injectMembers call then pulls a value from
 * every provider and hands it to a static setter that assigns the fragment field directly. The
 * static setters are public, so a caller can also use them with values it supplies itself. Because
 * the fields are written directly, they must stay non-private and reachable from this package.
 */
package net.cyritia.de.app.mvp.matches;

import com.spark.common.UserWrapper;
import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class MatchesFragment_MembersInjector implements MembersInjector<MatchesFragment> {
  /**
   * Each provider is asked for a value on every injection, so whether the fragment gets a shared
   * or a fresh object depends on how the binding is scoped, not on this class.
   */
  private final Provider<MatchesPresenter> presenterProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public MatchesFragment_MembersInjector(
      Provider<MatchesPresenter> presenterProvider,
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

  public static MembersInjector<MatchesFragment> create(
      Provider<MatchesPresenter> presenterProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new MatchesFragment_MembersInjector(presenterProvider, analyticsFactoryProvider, userWrapperProvider, userModelHelperProvider, firebaseRemoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(MatchesFragment instance) {
    // The fields do not depend on each other. Each get() is resolved just before its setter runs,
    // so a provider that throws leaves the later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserWrapper(instance, userWrapperProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check; passing null clears the fragment's presenter.
   */
  public static void injectPresenter(MatchesFragment instance, MatchesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsFactory(MatchesFragment instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectUserWrapper(MatchesFragment instance, UserWrapper userWrapper) {
    instance.userWrapper = userWrapper;
  }

  public static void injectUserModelHelper(MatchesFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectFirebaseRemoteConfigManager(MatchesFragment instance,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
