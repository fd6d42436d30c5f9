/*
 * Supplies ImageHelper instances to Dagger by forwarding to ImageModule.provideImageRepository.
 * Both get() and the static helper take the same path, and a null result from the module throws at
 * once instead of being injected.
 */
package net.cyritia.de.features.imaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageModule_ProvideImageRepositoryFactory implements Factory<ImageHelper> {
  private final ImageModule module;

  public ImageModule_ProvideImageRepositoryFactory(ImageModule module) {
    this.module = module;
  }

  @Override
  public ImageHelper get() {
    return provideImageRepository(module);
  }

  public static ImageModule_ProvideImageRepositoryFactory create(ImageModule module) {
    return new ImageModule_ProvideImageRepositoryFactory(module);
  }

  public static ImageHelper provideImageRepository(ImageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageRepository());
  }
}
