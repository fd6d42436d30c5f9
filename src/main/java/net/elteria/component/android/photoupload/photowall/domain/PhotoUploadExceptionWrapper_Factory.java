/*
 * Supplies PhotoUploadExceptionWrapper to Dagger: get() fetches the localization manager from its
 * provider and passes it to the static newInstance, which only calls the constructor. The wrapper
 * reads its texts from that manager when a message is asked for, not when the wrapper is built.
 */
package net.elteria.component.android.photoupload.photowall.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elteria.component.android.photoupload.manager.PhotoUploadLocalizationManager;

/**
 * Builds a new wrapper per get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoUploadExceptionWrapper_Factory implements Factory<PhotoUploadExceptionWrapper> {
  private final Provider<PhotoUploadLocalizationManager> localizationManagerProvider;

  public PhotoUploadExceptionWrapper_Factory(Provider<PhotoUploadLocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public PhotoUploadExceptionWrapper get() {
    // The manager is fetched per get(), so two wrappers share one manager only if the provider
    // returns the same one.
    return newInstance(localizationManagerProvider.get());
  }

  public static PhotoUploadExceptionWrapper_Factory create(Provider<PhotoUploadLocalizationManager> localizationManagerProvider) {
    return new PhotoUploadExceptionWrapper_Factory(localizationManagerProvider);
  }

  public static PhotoUploadExceptionWrapper newInstance(PhotoUploadLocalizationManager localizationManager) {
    return new PhotoUploadExceptionWrapper(localizationManager);
  }
}
