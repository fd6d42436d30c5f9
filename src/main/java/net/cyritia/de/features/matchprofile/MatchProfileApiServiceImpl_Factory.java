/*
 * Builds MatchProfileApiServiceImpl for Dagger. The factory keeps three providers, and each get()
 * asks every provider for one value and passes them to newInstance, which calls the constructor.
 * create only wraps the providers, so nothing is resolved until get() runs.
 */
package net.cyritia.de.features.matchprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.support.ZendeskManager;

public final class MatchProfileApiServiceImpl_Factory implements Factory<MatchProfileApiServiceImpl> {
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  private final Provider<MatchProfileMapper> mapperProvider;

  public MatchProfileApiServiceImpl_Factory(Provider<EmsApi> emsApiProvider,
      Provider<ZendeskManager> zendeskManagerProvider, Provider<MatchProfileMapper> mapperProvider) {
    this.emsApiProvider = emsApiProvider;
    this.zendeskManagerProvider = zendeskManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MatchProfileApiServiceImpl get() {
    // Providers are asked in constructor-argument order, and each call yields a new service object
    // whatever the providers themselves return.
    return newInstance(emsApiProvider.get(), zendeskManagerProvider.get(), mapperProvider.get());
  }

  public static MatchProfileApiServiceImpl_Factory create(Provider<EmsApi> emsApiProvider,
      Provider<ZendeskManager> zendeskManagerProvider, Provider<MatchProfileMapper> mapperProvider) {
    return new MatchProfileApiServiceImpl_Factory(emsApiProvider, zendeskManagerProvider, mapperProvider);
  }

  /**
   * Usable without providers, for callers that already hold the three dependencies.
   */
  public static MatchProfileApiServiceImpl newInstance(EmsApi emsApi, ZendeskManager zendeskManager,
      MatchProfileMapper mapper) {
    return new MatchProfileApiServiceImpl(emsApi, zendeskManager, mapper);
  }
}
