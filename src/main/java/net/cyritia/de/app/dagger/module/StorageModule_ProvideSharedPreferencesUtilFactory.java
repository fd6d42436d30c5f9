/*
 * Creates a SharedPreferencesUtil through StorageModule.provideSharedPreferencesUtil, which
 * constructs one from the Context. get() resolves the Context provider and calls the static
 * provideSharedPreferencesUtil. That method forwards to the module and throws if the module
 * returns null.
 */
package net.cyritia.de.app.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.preferences.SharedPreferencesUtil;

/**
 * Calls StorageModule.provideSharedPreferencesUtil on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorageModule_ProvideSharedPreferencesUtilFactory implements Factory<SharedPreferencesUtil> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideSharedPreferencesUtilFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesUtil get() {
    // A new SharedPreferencesUtil is constructed on every call, with the Context resolved again
    // each time, because neither this factory nor the module binding keeps the result.
    return provideSharedPreferencesUtil(module, contextProvider.get());
  }

  public static StorageModule_ProvideSharedPreferencesUtilFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideSharedPreferencesUtilFactory(module, contextProvider);
  }

  public static SharedPreferencesUtil provideSharedPreferencesUtil(StorageModule instance,
      Context context) {
    // The null check guards the module's return value only; the Context is passed through as it
    // is.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesUtil(context));
  }
}
