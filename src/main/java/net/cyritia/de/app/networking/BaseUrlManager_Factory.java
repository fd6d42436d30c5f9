/*
 * Dagger factory that builds a BaseUrlManager around a RequestModelHelper. get asks the provider
 * for a helper on each call and returns a new manager each time, with no caching here.
 */
package net.cyritia.de.app.networking;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.login.model.RequestModelHelper;

public final class BaseUrlManager_Factory implements Factory<BaseUrlManager> {
  private final Provider<RequestModelHelper> requestModelHelperProvider;

  public BaseUrlManager_Factory(Provider<RequestModelHelper> requestModelHelperProvider) {
    this.requestModelHelperProvider = requestModelHelperProvider;
  }

  @Override
  public BaseUrlManager get() {
    return newInstance(requestModelHelperProvider.get());
  }

  public static BaseUrlManager_Factory create(
      Provider<RequestModelHelper> requestModelHelperProvider) {
    return new BaseUrlManager_Factory(requestModelHelperProvider);
  }

  /**
   * Lets code that already holds a helper build the manager without a provider.
   */
  public static BaseUrlManager newInstance(RequestModelHelper requestModelHelper) {
    return new BaseUrlManager(requestModelHelper);
  }
}
