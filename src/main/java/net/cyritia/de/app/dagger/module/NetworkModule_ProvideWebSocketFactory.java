/*
 * Wires NetworkModule.provideWebSocket into the graph as a WebSocketService built from an EmsApi,
 * an OkHttpClient, a WebSocketHelper and a CoroutineContext. The four providers are stored at
 * construction or by create(). get() resolves each one in turn and passes them, with the module,
 * to the static provideWebSocket, which returns the module's result after a null check. The helper
 * and EmsApi inputs are the same types that the WebSocketHelper and EmsApi factories of this
 * module produce.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.factory.WebSocketHelper;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;

import okhttp3.OkHttpClient;

/**
 * Calls NetworkModule.provideWebSocket on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideWebSocketFactory implements Factory<WebSocketService> {
  private final NetworkModule module;

  private final Provider<EmsApi> emsApiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<WebSocketHelper> websocketHelperProvider;

  // The CoroutineContext is injected like any other dependency, so it must be bound in the
  // component for this factory to be built.
  private final Provider<CoroutineContext> coroutineContextProvider;

  public NetworkModule_ProvideWebSocketFactory(NetworkModule module,
      Provider<EmsApi> emsApiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<WebSocketHelper> websocketHelperProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.module = module;
    this.emsApiProvider = emsApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.websocketHelperProvider = websocketHelperProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public WebSocketService get() {
    // The providers are resolved in argument order on every call, so the OkHttpClient and the
    // CoroutineContext are requested anew each time.
    return provideWebSocket(module, emsApiProvider.get(), okHttpClientProvider.get(), websocketHelperProvider.get(), coroutineContextProvider.get());
  }

  public static NetworkModule_ProvideWebSocketFactory create(NetworkModule module,
      Provider<EmsApi> emsApiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<WebSocketHelper> websocketHelperProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new NetworkModule_ProvideWebSocketFactory(module, emsApiProvider, okHttpClientProvider, websocketHelperProvider, coroutineContextProvider);
  }

  public static WebSocketService provideWebSocket(NetworkModule instance,
      EmsApi emsApi,
      OkHttpClient okHttpClient,
      WebSocketHelper websocketHelper,
      CoroutineContext coroutineContext) {
    // A null WebSocketService from the module throws a NullPointerException here; the arguments
    // themselves are not checked.
    return Preconditions.checkNotNullFromProvides(instance.provideWebSocket(emsApi, okHttpClient, websocketHelper, coroutineContext));
  }
}
