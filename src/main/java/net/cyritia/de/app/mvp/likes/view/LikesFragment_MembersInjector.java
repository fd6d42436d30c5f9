/*
 * Sets the six injected fields of a LikesFragment: presenter, interactor, remote config,
 * analytics, the user model helper and the user wrapper. The constructor or create stores one
 * provider per field. injectMembers then draws one value from each provider and passes it to the
 * static setter of that field, which assigns it directly.
 */
package net.cyritia.de.app.mvp.likes.view;

import com.spark.common.UserWrapper;
import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.likes.presenter.LikesPresenter;
import net.cyritia.de.app.mvp.likes.service.LikesInteractor;
import net.cyritia.de.app.networking.model.UserModelHelper;

/**
 * Fills the injected fields of a LikesFragment, in declaration order.
 */
public final class LikesFragment_MembersInjector implements MembersInjector<LikesFragment> {
  /**
   * One provider per field; nothing is fetched until injectMembers runs, so building the injector
   * creates none of the dependencies.
   */
  private final Provider<LikesPresenter> presenterProvider;

  private final Provider<LikesInteractor> interactorProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  /**
   * Every provider has a distinct type, so mixing up two of these positional arguments fails at
   * compile time instead of filling the wrong field.
   */
  public LikesFragment_MembersInjector(Provider<LikesPresenter> presenterProvider,
      Provider<LikesInteractor> interactorProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<UserWrapper> userWrapperProvider) {
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.userModelHelperProvider = userModelHelperProvider;
    this.userWrapperProvider = userWrapperProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it only wraps the constructor
   * and returns the interface type.
   */
  public static MembersInjector<LikesFragment> create(Provider<LikesPresenter> presenterProvider,
      Provider<LikesInteractor> interactorProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<UserWrapper> userWrapperProvider) {
    return new LikesFragment_MembersInjector(presenterProvider, interactorProvider, firebaseRemoteConfigManagerProvider, analyticsFactoryProvider, userModelHelperProvider, userWrapperProvider);
  }

  /**
   * One get per provider per call: injecting the same fragment again overwrites all six fields
   * with whatever the providers return then. A get that throws stops the sequence and leaves the
   * later fields untouched.
   */
  @Override
  public void injectMembers(LikesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectUserWrapper(instance, userWrapperProvider.get());
  }

  /**
   * Each setter assigns the field directly, so the field in LikesFragment must be visible to this
   * package; a null instance throws NullPointerException at the assignment.
   */
  public static void injectPresenter(LikesFragment instance, LikesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInteractor(LikesFragment instance, LikesInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectFirebaseRemoteConfigManager(LikesFragment instance, FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  public static void injectAnalyticsFactory(LikesFragment instance, AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectUserModelHelper(LikesFragment instance, UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectUserWrapper(LikesFragment instance, UserWrapper userWrapper) {
    instance.userWrapper = userWrapper;
  }
}
