package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.networking.factory.WebSocketHelper;

/**
 * Calls NetworkModule.provideWebSocketHelper on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideWebSocketHelperFactory implements Factory<WebSocketHelper> {
  private final NetworkModule module;

  public NetworkModule_ProvideWebSocketHelperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public WebSocketHelper get() {
    return provideWebSocketHelper(module);
  }

  public static NetworkModule_ProvideWebSocketHelperFactory create(NetworkModule module) {
    return new NetworkModule_ProvideWebSocketHelperFactory(module);
  }

  public static WebSocketHelper provideWebSocketHelper(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebSocketHelper());
  }
}
