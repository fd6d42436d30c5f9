/*
 * Builds ZendeskManager instances for Dagger. It holds a Provider for each of the eight
 * constructor dependencies. On each get it asks every provider for a value and passes the values
 * positionally to the ZendeskManager constructor through newInstance. The static create method
 * wires up the providers. newInstance lets a caller that already holds the dependencies build a
 * manager without any providers.
 */
package net.cyritia.de.app.support;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.widget.ResourceManager;

import zendesk.core.Zendesk;
import zendesk.support.Support;

public final class ZendeskManager_Factory implements Factory<ZendeskManager> {
  /**
   * Providers are kept instead of values, so every get call resolves its dependencies again;
   * whether the same objects come back each time depends on how each provider is scoped.
   */
  private final Provider<Zendesk> zendeskProvider;

  private final Provider<Support> supportProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<ConfigDataHelper> configDataHelperProvider;

  private final Provider<RequestModelHelper> requestModelHelperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public ZendeskManager_Factory(Provider<Zendesk> zendeskProvider,
      Provider<Support> supportProvider, Provider<UserModel> userModelProvider,
      Provider<ConfigDataHelper> configDataHelperProvider,
      Provider<RequestModelHelper> requestModelHelperProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.zendeskProvider = zendeskProvider;
    this.supportProvider = supportProvider;
    this.userModelProvider = userModelProvider;
    this.configDataHelperProvider = configDataHelperProvider;
    this.requestModelHelperProvider = requestModelHelperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public ZendeskManager get() {
    // Providers are queried in field order, and the argument order must match both newInstance and
    // the ZendeskManager constructor, because the parameters are matched by position, not by name.
    return newInstance(zendeskProvider.get(), supportProvider.get(), userModelProvider.get(), configDataHelperProvider.get(), requestModelHelperProvider.get(), resourceManagerProvider.get(), applicationContextProvider.get(), firebaseCrashlyticsProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them; no
   * provider is called until get.
   */
  public static ZendeskManager_Factory create(Provider<Zendesk> zendeskProvider,
      Provider<Support> supportProvider, Provider<UserModel> userModelProvider,
      Provider<ConfigDataHelper> configDataHelperProvider,
      Provider<RequestModelHelper> requestModelHelperProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new ZendeskManager_Factory(zendeskProvider, supportProvider, userModelProvider, configDataHelperProvider, requestModelHelperProvider, resourceManagerProvider, applicationContextProvider, firebaseCrashlyticsProvider);
  }

  /**
   * Performs no checks and no injection of its own; each value goes straight to the constructor,
   * so a null from a provider reaches ZendeskManager unchanged.
   */
  public static ZendeskManager newInstance(Zendesk zendesk, Support support, UserModel userModel,
      ConfigDataHelper configDataHelper, RequestModelHelper requestModelHelper,
      ResourceManager resourceManager, Context applicationContext,
      FirebaseCrashlytics firebaseCrashlytics) {
    return new ZendeskManager(zendesk, support, userModel, configDataHelper, requestModelHelper, resourceManager, applicationContext, firebaseCrashlytics);
  }
}
