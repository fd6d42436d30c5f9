/*
 * Adapts MyProfileModule's interactor method to Dagger's Provider interface, so the graph can
 * build a MyProfileInteractorImpl from an EmsApi and a UserModelHelper. The module instance and
 * the two upstream providers are captured by the constructor or by create(). Each get() pulls one
 * value from each provider and hands them to the static provideMyProfileInteractor, which calls
 * the module and rejects a null result.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.profile.interactor.MyProfileInteractorImpl;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;

/**
 * Calls MyProfileModule.provideMyProfileInteractor on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyProfileModule_ProvideMyProfileInteractorFactory implements Factory<MyProfileInteractorImpl> {
  private final MyProfileModule module;

  private final Provider<EmsApi> emsApiProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public MyProfileModule_ProvideMyProfileInteractorFactory(MyProfileModule module,
      Provider<EmsApi> emsApiProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.module = module;
    this.emsApiProvider = emsApiProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public MyProfileInteractorImpl get() {
    // Both providers are resolved left to right on every call, so an unscoped EmsApi or
    // UserModelHelper binding gives each new interactor its own instance.
    return provideMyProfileInteractor(module, emsApiProvider.get(), userModelHelperProvider.get());
  }

  public static MyProfileModule_ProvideMyProfileInteractorFactory create(MyProfileModule module,
      Provider<EmsApi> emsApiProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new MyProfileModule_ProvideMyProfileInteractorFactory(module, emsApiProvider, userModelHelperProvider);
  }

  public static MyProfileInteractorImpl provideMyProfileInteractor(MyProfileModule instance,
      EmsApi emsApi,
      UserModelHelper userModelHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideMyProfileInteractor(emsApi, userModelHelper));
  }
}
