/*
 * Builds the UserWrapper binding around a UserModel: each get() obtains a UserModel from its
 * provider and passes it to DataModule.provideUserWrapper. The static provideUserWrapper is the
 * same step for callers that already hold a UserModel.
 */
package net.cyritia.de.app.dagger.module;

import com.spark.common.UserWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModel;

/**
 * Calls DataModule.provideUserWrapper on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideUserWrapperFactory implements Factory<UserWrapper> {
  private final DataModule module;

  // Resolved on every get(), so whether each wrapper gets a fresh UserModel or a shared one
  // depends on that provider's scope.
  private final Provider<UserModel> userModelProvider;

  public DataModule_ProvideUserWrapperFactory(DataModule module,
      Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserWrapper get() {
    return provideUserWrapper(module, userModelProvider.get());
  }

  public static DataModule_ProvideUserWrapperFactory create(DataModule module,
      Provider<UserModel> userModelProvider) {
    return new DataModule_ProvideUserWrapperFactory(module, userModelProvider);
  }

  public static UserWrapper provideUserWrapper(DataModule instance,
      UserModel userModel) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserWrapper(userModel));
  }
}
