/*
 * Supplies FirebaseRemoteConfigManager. Each get() pulls an Executor from its provider and passes
 * it, with the module this factory was built with, to the static method, which calls the module
 * and rejects null. The factory keeps no state beyond those two references.
 */
package net.cyritia.de.app.dagger.module;

import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideFirebaseRemoteConfigManager on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideFirebaseRemoteConfigManagerFactory implements Factory<FirebaseRemoteConfigManager> {
  private final ApplicationModule module;

  // Resolved anew on every get(); whether the same Executor comes back depends on that binding's
  // scope.
  private final Provider<Executor> executorProvider;

  public ApplicationModule_ProvideFirebaseRemoteConfigManagerFactory(ApplicationModule module,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public FirebaseRemoteConfigManager get() {
    return provideFirebaseRemoteConfigManager(module, executorProvider.get());
  }

  public static ApplicationModule_ProvideFirebaseRemoteConfigManagerFactory create(ApplicationModule module,
      Provider<Executor> executorProvider) {
    return new ApplicationModule_ProvideFirebaseRemoteConfigManagerFactory(module, executorProvider);
  }

  public static FirebaseRemoteConfigManager provideFirebaseRemoteConfigManager(ApplicationModule instance,
      Executor executor) {
    // A null from the module ends in NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfigManager(executor));
  }
}
