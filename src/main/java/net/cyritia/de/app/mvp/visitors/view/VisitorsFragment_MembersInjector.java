/*
 * Fills five package-visible fields of VisitorsFragment from providers, as Dagger generates for
 * field injection. The component builds one injector via create and calls injectMembers for each
 * fragment. That method asks every provider for a value at the moment of injection and hands it to
 * a matching static setter. The static setters write fields directly, so those fields cannot be
 * private, and they can also be called alone to set a single dependency.
 */
package net.cyritia.de.app.mvp.visitors.view;

import com.spark.common.UserWrapper;
import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.visitors.presenter.VisitorsPresenter;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class VisitorsFragment_MembersInjector implements MembersInjector<VisitorsFragment> {
  /**
   * Providers are kept instead of values, so get() runs only inside injectMembers; whether each
   * call yields a new or shared object depends on the binding behind the provider.
   */
  private final Provider<VisitorsPresenter> presenterProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  /**
   * Only stores the providers; no provider is queried here.
   */
  public VisitorsFragment_MembersInjector(
      Provider<VisitorsPresenter> presenterProvider,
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

  /**
   * Same as the constructor; the component calls it once and reuses the injector for every
   * fragment instance.
   */
  public static MembersInjector<VisitorsFragment> create(
      Provider<VisitorsPresenter> presenterProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new VisitorsFragment_MembersInjector(presenterProvider, analyticsFactoryProvider, userWrapperProvider, userModelHelperProvider, firebaseRemoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(VisitorsFragment instance) {
    // Fields are filled in this fixed order; if a provider throws, the fields after it stay unset
    // on that fragment.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserWrapper(instance, userWrapperProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
  }

  /**
   * Each setter assigns exactly one field and performs no null check, so a null value is stored as
   * given.
   */
  public static void injectPresenter(VisitorsFragment instance, VisitorsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsFactory(VisitorsFragment instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectUserWrapper(VisitorsFragment instance, UserWrapper userWrapper) {
    instance.userWrapper = userWrapper;
  }

  public static void injectUserModelHelper(VisitorsFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectFirebaseRemoteConfigManager(VisitorsFragment instance,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
