/*
 * Sets four fields of a GalleryActivity. injectMembers takes one value from each stored provider
 * and hands it to that field's static setter, one field after another. The static setters can also
 * be called on their own to set a single field directly, for example in a test. Because providers
 * rather than values are stored, the objects are only obtained when injectMembers runs, and each
 * run asks the providers again.
 */
package net.cyritia.de.app.view.activity.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.support.ZendeskManager;

/**
 * Fills the injected fields of a GalleryActivity, in declaration order.
 */
public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<ZendeskManager> zendeskMangerProvider;

  private final Provider<GalleryViewModel> galleryViewModelProvider;

  /**
   * Holds the providers only; nothing is obtained from them until injectMembers.
   */
  public GalleryActivity_MembersInjector(Provider<EmsApi> emsApiProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<ZendeskManager> zendeskMangerProvider,
      Provider<GalleryViewModel> galleryViewModelProvider) {
    this.emsApiProvider = emsApiProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.zendeskMangerProvider = zendeskMangerProvider;
    this.galleryViewModelProvider = galleryViewModelProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<GalleryActivity> create(Provider<EmsApi> emsApiProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<ZendeskManager> zendeskMangerProvider,
      Provider<GalleryViewModel> galleryViewModelProvider) {
    return new GalleryActivity_MembersInjector(emsApiProvider, analyticsFactoryProvider, zendeskMangerProvider, galleryViewModelProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // Each get() happens on every call, so injecting the same activity twice overwrites its fields
    // with whatever the providers return then.
    injectEmsApi(instance, emsApiProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectZendeskManger(instance, zendeskMangerProvider.get());
    injectGalleryViewModel(instance, galleryViewModelProvider.get());
  }

  /**
   * The setters write the field without any check, so a null argument leaves the field null.
   */
  public static void injectEmsApi(GalleryActivity instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }

  public static void injectAnalyticsFactory(GalleryActivity instance, AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectZendeskManger(GalleryActivity instance, ZendeskManager zendeskManger) {
    instance.zendeskManger = zendeskManger;
  }

  public static void injectGalleryViewModel(GalleryActivity instance, GalleryViewModel galleryViewModel) {
    instance.galleryViewModel = galleryViewModel;
  }
}
