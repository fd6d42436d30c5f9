package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;

/**
 * Calls DataModule.provideConfigDataHelper on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideConfigDataHelperFactory implements Factory<ConfigDataHelper> {
  private final DataModule module;

  public DataModule_ProvideConfigDataHelperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ConfigDataHelper get() {
    return provideConfigDataHelper(module);
  }

  public static DataModule_ProvideConfigDataHelperFactory create(DataModule module) {
    return new DataModule_ProvideConfigDataHelperFactory(module);
  }

  public static ConfigDataHelper provideConfigDataHelper(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigDataHelper());
  }
}
