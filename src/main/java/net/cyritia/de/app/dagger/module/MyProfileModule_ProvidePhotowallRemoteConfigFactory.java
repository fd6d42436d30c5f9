/*
 * Turns MyProfileModule.providePhotowallRemoteConfig into a Provider of PhotowallRemoteConfigImpl,
 * built from a FirebaseRemoteConfigManager. create() or the constructor stores the module and the
 * manager's provider. get() fetches a manager and passes it, with the module, to the static
 * method, which makes the call and does the null check.
 */
package net.cyritia.de.app.dagger.module;

import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.features.photoupload.PhotowallRemoteConfigImpl;

/**
 * Calls MyProfileModule.providePhotowallRemoteConfig on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyProfileModule_ProvidePhotowallRemoteConfigFactory implements Factory<PhotowallRemoteConfigImpl> {
  private final MyProfileModule module;

  private final Provider<FirebaseRemoteConfigManager> configManagerProvider;

  public MyProfileModule_ProvidePhotowallRemoteConfigFactory(MyProfileModule module,
      Provider<FirebaseRemoteConfigManager> configManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PhotowallRemoteConfigImpl get() {
    // A manager is requested from its provider on each call; whether it is the same object each
    // time depends on how that binding is scoped in the component.
    return providePhotowallRemoteConfig(module, configManagerProvider.get());
  }

  public static MyProfileModule_ProvidePhotowallRemoteConfigFactory create(MyProfileModule module,
      Provider<FirebaseRemoteConfigManager> configManagerProvider) {
    return new MyProfileModule_ProvidePhotowallRemoteConfigFactory(module, configManagerProvider);
  }

  public static PhotowallRemoteConfigImpl providePhotowallRemoteConfig(MyProfileModule instance,
      FirebaseRemoteConfigManager configManager) {
    // A null return from the module fails here with a NullPointerException rather than reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePhotowallRemoteConfig(configManager));
  }
}
