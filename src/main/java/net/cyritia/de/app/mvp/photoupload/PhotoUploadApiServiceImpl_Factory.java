/*
 * Builds PhotoUploadApiServiceImpl objects for Dagger. get asks the stored EmsApi provider at call
 * time and hands the result to newInstance, which only calls the constructor, so each get call
 * creates a new service.
 */
package net.cyritia.de.app.mvp.photoupload;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoUploadApiServiceImpl_Factory implements Factory<PhotoUploadApiServiceImpl> {
  private final Provider<EmsApi> emsApiProvider;

  public PhotoUploadApiServiceImpl_Factory(Provider<EmsApi> emsApiProvider) {
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public PhotoUploadApiServiceImpl get() {
    return newInstance(emsApiProvider.get());
  }

  public static PhotoUploadApiServiceImpl_Factory create(Provider<EmsApi> emsApiProvider) {
    return new PhotoUploadApiServiceImpl_Factory(emsApiProvider);
  }

  public static PhotoUploadApiServiceImpl newInstance(EmsApi emsApi) {
    return new PhotoUploadApiServiceImpl(emsApi);
  }
}
