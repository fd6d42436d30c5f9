/*
 * Supplies PhotoUploadRepositoryImpl to Dagger. get() resolves the API service and the helper in
 * constructor order and passes them to the static newInstance, which calls the constructor and
 * nothing more. Neither provider is read before get(), so building this factory touches neither
 * dependency.
 */
package net.elteria.component.android.photoupload.photowall.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elteria.component.android.photoupload.utils.PhotoUploadHelper;

/**
 * Builds a new repository per get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoUploadRepositoryImpl_Factory implements Factory<PhotoUploadRepositoryImpl> {
  private final Provider<PhotoUploadApiService> apiServiceProvider;

  // The helper given here is the one both repository uploads use to copy and check the photo
  // before the request.
  private final Provider<PhotoUploadHelper> photoUploadHelperProvider;

  public PhotoUploadRepositoryImpl_Factory(Provider<PhotoUploadApiService> apiServiceProvider,
      Provider<PhotoUploadHelper> photoUploadHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.photoUploadHelperProvider = photoUploadHelperProvider;
  }

  @Override
  public PhotoUploadRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), photoUploadHelperProvider.get());
  }

  public static PhotoUploadRepositoryImpl_Factory create(Provider<PhotoUploadApiService> apiServiceProvider,
      Provider<PhotoUploadHelper> photoUploadHelperProvider) {
    return new PhotoUploadRepositoryImpl_Factory(apiServiceProvider, photoUploadHelperProvider);
  }

  public static PhotoUploadRepositoryImpl newInstance(PhotoUploadApiService apiService,
      PhotoUploadHelper photoUploadHelper) {
    return new PhotoUploadRepositoryImpl(apiService, photoUploadHelper);
  }
}
