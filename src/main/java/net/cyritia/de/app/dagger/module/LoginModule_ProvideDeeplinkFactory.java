package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.mvp.deeplink.Deeplink;

/**
 * Calls LoginModule.provideDeeplink on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginModule_ProvideDeeplinkFactory implements Factory<Deeplink> {
  private final LoginModule module;

  public LoginModule_ProvideDeeplinkFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public Deeplink get() {
    return provideDeeplink(module);
  }

  public static LoginModule_ProvideDeeplinkFactory create(LoginModule module) {
    return new LoginModule_ProvideDeeplinkFactory(module);
  }

  public static Deeplink provideDeeplink(LoginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplink());
  }
}
