/*
 * Supplies a MyProfileInteractor to Dagger by calling provideInteractor on the PhotoUploadModule
 * held since construction. get, provideInstance and proxyProvideInteractor form one chain, so
 * every get calls the module again and nothing is cached here. A null result makes
 * Preconditions.checkNotNull throw a NullPointerException carrying the message shown.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.mvp.profile.interactor.MyProfileInteractor;

public final class PhotoUploadModule_ProvideInteractorFactory implements Factory<MyProfileInteractor> {
  private final PhotoUploadModule module;

  public PhotoUploadModule_ProvideInteractorFactory(PhotoUploadModule module) {
    this.module = module;
  }

  @Override
  public MyProfileInteractor get() {
    return provideInstance(module);
  }

  public static MyProfileInteractor provideInstance(PhotoUploadModule module) {
    return proxyProvideInteractor(module);
  }

  /**
   * Static entry point equivalent to the constructor; the module must be the one whose
   * provideInteractor is to be called.
   */
  public static PhotoUploadModule_ProvideInteractorFactory create(PhotoUploadModule module) {
    return new PhotoUploadModule_ProvideInteractorFactory(module);
  }

  public static MyProfileInteractor proxyProvideInteractor(PhotoUploadModule instance) {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
