/*
 * Produces the EmsApi, which the inbox service, web socket and profile interactor factories here
 * also take as an input, by calling NetworkModule.provideEmsApi with a Context, a Gson, a
 * UserWrapper and a UserModelHelper. Four providers are captured at construction. get() resolves
 * them in order and passes the results to the static provideEmsApi, which calls the module and
 * checks the result for null.
 */
package net.cyritia.de.app.dagger.module;

import android.content.Context;

import com.google.gson.Gson;

import com.spark.common.UserWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;

/**
 * Calls NetworkModule.provideEmsApi on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideEmsApiFactory implements Factory<EmsApi> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  // Supplies the Gson parameter, a type that NetworkModule also builds through provideGson.
  private final Provider<Gson> gsonProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public NetworkModule_ProvideEmsApiFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public EmsApi get() {
    // The Context, Gson, UserWrapper and UserModelHelper are fetched in that order on each call,
    // and all four are fetched before the module runs.
    return provideEmsApi(module, contextProvider.get(), gsonProvider.get(), userWrapperProvider.get(), userModelHelperProvider.get());
  }

  public static NetworkModule_ProvideEmsApiFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new NetworkModule_ProvideEmsApiFactory(module, contextProvider, gsonProvider, userWrapperProvider, userModelHelperProvider);
  }

  public static EmsApi provideEmsApi(NetworkModule instance,
      Context context,
      Gson gson,
      UserWrapper userWrapper,
      UserModelHelper userModelHelper) {
    // The module's return value is checked, and a null throws a NullPointerException; the four
    // arguments are passed through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideEmsApi(context, gson, userWrapper, userModelHelper));
  }
}
