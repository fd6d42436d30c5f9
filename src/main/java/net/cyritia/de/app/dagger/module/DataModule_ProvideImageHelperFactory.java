package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.features.imaging.ImageHelper;

/**
 * Calls DataModule.provideImageHelper on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideImageHelperFactory implements Factory<ImageHelper> {
  private final DataModule module;

  public DataModule_ProvideImageHelperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ImageHelper get() {
    return provideImageHelper(module);
  }

  public static DataModule_ProvideImageHelperFactory create(DataModule module) {
    return new DataModule_ProvideImageHelperFactory(module);
  }

  public static ImageHelper provideImageHelper(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageHelper());
  }
}
