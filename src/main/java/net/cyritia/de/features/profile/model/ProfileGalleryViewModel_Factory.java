/*
 * Builds ProfileGalleryViewModel objects for Dagger from four providers: the EmsApi, an analytics
 * factory, the inbox repository and a user model helper. create and the constructor only store the
 * providers. Each get() resolves all four, in that order, and passes them to newInstance, which
 * invokes the view model's constructor. Nothing is cached, so every get() yields a separate view
 * model.
 */
package net.cyritia.de.features.profile.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.elteria.component.android.chat.inbox.domain.InboxRepository;

public final class ProfileGalleryViewModel_Factory implements Factory<ProfileGalleryViewModel> {
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public ProfileGalleryViewModel_Factory(Provider<EmsApi> emsApiProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.emsApiProvider = emsApiProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public ProfileGalleryViewModel get() {
    // If any provider throws, no view model is built and the exception reaches the caller of
    // get().
    return newInstance(emsApiProvider.get(), analyticsFactoryProvider.get(), inboxRepositoryProvider.get(), userModelHelperProvider.get());
  }

  public static ProfileGalleryViewModel_Factory create(Provider<EmsApi> emsApiProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new ProfileGalleryViewModel_Factory(emsApiProvider, analyticsFactoryProvider, inboxRepositoryProvider, userModelHelperProvider);
  }

  /**
   * Argument order must match the view model constructor: API, analytics, inbox, then user helper.
   */
  public static ProfileGalleryViewModel newInstance(EmsApi emsApi, AnalyticsFactory analyticsFactory,
      InboxRepository inboxRepository, UserModelHelper userModelHelper) {
    return new ProfileGalleryViewModel(emsApi, analyticsFactory, inboxRepository, userModelHelper);
  }
}
