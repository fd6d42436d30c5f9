/*
 * Supplies the AnalyticsFactory binding. get() first resolves an Application from its provider,
 * then hands it with the held module to the static method, which null-checks the result. That
 * static method can also be called directly when an Application is already at hand.
 */
package net.cyritia.de.app.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;

/**
 * Calls ApplicationModule.provideAnalyticsFactory on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideAnalyticsFactoryFactory implements Factory<AnalyticsFactory> {
  private final ApplicationModule module;

  // Read on each get(), so an unscoped Application binding would be requested anew every time.
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideAnalyticsFactoryFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsFactory get() {
    return provideAnalyticsFactory(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsFactoryFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideAnalyticsFactoryFactory(module, applicationProvider);
  }

  public static AnalyticsFactory provideAnalyticsFactory(ApplicationModule instance,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, since this
    // binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsFactory(application));
  }
}
