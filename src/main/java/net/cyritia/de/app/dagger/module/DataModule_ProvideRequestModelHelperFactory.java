package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.mvp.login.model.RequestModelHelper;

/**
 * Calls DataModule.provideRequestModelHelper on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideRequestModelHelperFactory implements Factory<RequestModelHelper> {
  private final DataModule module;

  public DataModule_ProvideRequestModelHelperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public RequestModelHelper get() {
    return provideRequestModelHelper(module);
  }

  public static DataModule_ProvideRequestModelHelperFactory create(DataModule module) {
    return new DataModule_ProvideRequestModelHelperFactory(module);
  }

  public static RequestModelHelper provideRequestModelHelper(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestModelHelper());
  }
}
