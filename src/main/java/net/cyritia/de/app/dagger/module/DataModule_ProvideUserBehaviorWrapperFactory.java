package net.cyritia.de.app.dagger.module;

import com.spark.common.UserBehaviorWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls DataModule.provideUserBehaviorWrapper on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideUserBehaviorWrapperFactory implements Factory<UserBehaviorWrapper> {
  private final DataModule module;

  public DataModule_ProvideUserBehaviorWrapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public UserBehaviorWrapper get() {
    return provideUserBehaviorWrapper(module);
  }

  public static DataModule_ProvideUserBehaviorWrapperFactory create(DataModule module) {
    return new DataModule_ProvideUserBehaviorWrapperFactory(module);
  }

  public static UserBehaviorWrapper provideUserBehaviorWrapper(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserBehaviorWrapper());
  }
}
