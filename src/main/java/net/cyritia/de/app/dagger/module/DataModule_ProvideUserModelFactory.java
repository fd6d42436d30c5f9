/*
 * Builds the UserModel binding from a UserModelHelper: get() asks the helper provider first, then
 * hands the result to DataModule.provideUserModel, and create is how the component wires the
 * binding.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.networking.model.UserModelHelper;

/**
 * Calls DataModule.provideUserModel on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideUserModelFactory implements Factory<UserModel> {
  // The DataModule instance the component was built with; a null here only shows up as a
  // NullPointerException at the first get().
  private final DataModule module;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public DataModule_ProvideUserModelFactory(DataModule module,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.module = module;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public UserModel get() {
    return provideUserModel(module, userModelHelperProvider.get());
  }

  public static DataModule_ProvideUserModelFactory create(DataModule module,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new DataModule_ProvideUserModelFactory(module, userModelHelperProvider);
  }

  public static UserModel provideUserModel(DataModule instance,
      UserModelHelper userModelHelper) {
    // A null UserModel from the module is rejected with a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideUserModel(userModelHelper));
  }
}
