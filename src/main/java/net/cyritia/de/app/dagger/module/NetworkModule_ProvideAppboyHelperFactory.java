/*
 * Supplies an AppboyHelper by handing the Application and a UserModelHelper to
 * NetworkModule.provideAppboyHelper. The constructor or create() captures the module and the two
 * providers. Each get() resolves both providers and calls the static provideAppboyHelper, which
 * forwards to the module and refuses a null result.
 */
package net.cyritia.de.app.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.features.appboy.AppboyHelper;

/**
 * Calls NetworkModule.provideAppboyHelper on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideAppboyHelperFactory implements Factory<AppboyHelper> {
  private final NetworkModule module;

  // Typed as Application rather than Context, so building this factory needs an Application
  // binding in the graph.
  private final Provider<Application> applicationProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public NetworkModule_ProvideAppboyHelperFactory(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public AppboyHelper get() {
    // Both dependencies are looked up again on every call; nothing from an earlier call is reused.
    return provideAppboyHelper(module, applicationProvider.get(), userModelHelperProvider.get());
  }

  public static NetworkModule_ProvideAppboyHelperFactory create(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new NetworkModule_ProvideAppboyHelperFactory(module, applicationProvider, userModelHelperProvider);
  }

  public static AppboyHelper provideAppboyHelper(NetworkModule instance,
      Application application,
      UserModelHelper userModelHelper) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppboyHelper(application, userModelHelper));
  }
}
