package net.cyritia.de.app.dagger.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

/**
 * The binding is @Nullable (the module returns null), so no null check is made and the value
 * is passed on as it is.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCoroutineScopeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static ApplicationModule_ProvideCoroutineScopeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCoroutineScopeFactory(module);
  }

  @Nullable
  public static CoroutineScope provideCoroutineScope(ApplicationModule instance) {
    return instance.provideCoroutineScope();
  }
}
