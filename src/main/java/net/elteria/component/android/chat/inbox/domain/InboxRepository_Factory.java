/*
 * Creates InboxRepository by calling its constructor directly, with no module involved. The six
 * dependencies are those the inbox module factory also takes. The constructor and create store the
 * providers. Each get resolves all six again and passes them to newInstance, so every call builds
 * a separate InboxRepository.
 */
package net.elteria.component.android.chat.inbox.domain;

import android.content.SharedPreferences;

import com.spark.common.UserWrapper;
import com.spark.common.db.CommonDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InboxRepository_Factory implements Factory<InboxRepository> {
  private final Provider<CommonDatabase> databaseProvider;

  private final Provider<InboxApiService> serviceProvider;

  private final Provider<WebSocketService> webSocketServiceProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public InboxRepository_Factory(Provider<CommonDatabase> databaseProvider,
      Provider<InboxApiService> serviceProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.databaseProvider = databaseProvider;
    this.serviceProvider = serviceProvider;
    this.webSocketServiceProvider = webSocketServiceProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public InboxRepository get() {
    // Providers are resolved in constructor order: database, API service, web socket service,
    // user, preferences, coroutine context.
    return newInstance(databaseProvider.get(), serviceProvider.get(), webSocketServiceProvider.get(), userWrapperProvider.get(), sharedPreferencesProvider.get(), coroutineContextProvider.get());
  }

  // Only stores the providers; resolution is deferred to get.
  public static InboxRepository_Factory create(Provider<CommonDatabase> databaseProvider,
      Provider<InboxApiService> serviceProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new InboxRepository_Factory(databaseProvider, serviceProvider, webSocketServiceProvider, userWrapperProvider, sharedPreferencesProvider, coroutineContextProvider);
  }

  // Static, so resolved dependencies can be passed straight in when no provider indirection is
  // needed.
  public static InboxRepository newInstance(CommonDatabase database, InboxApiService service,
      WebSocketService webSocketService, UserWrapper userWrapper,
      SharedPreferences sharedPreferences, CoroutineContext coroutineContext) {
    // No null check is needed because a constructor call never yields null.
    return new InboxRepository(database, service, webSocketService, userWrapper, sharedPreferences, coroutineContext);
  }
}
