/*
 * Produces the InboxRepositoryContract by delegating to InboxModule.provideInboxRepositoryContract
 * with six dependencies taken from providers: the database, inbox API, web socket service, user,
 * shared preferences and a coroutine context. The constructor and create only store the providers.
 * Each get resolves all of them again in parameter order and hands them, with the module, to the
 * static provide method. That method rejects a null result. This class holds no cached instance.
 */
package net.elteria.component.android.chat.di;

import android.content.SharedPreferences;

import com.spark.common.UserWrapper;
import com.spark.common.db.CommonDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.elteria.component.android.chat.inbox.domain.InboxApiService;
import net.elteria.component.android.chat.inbox.domain.InboxRepositoryContract;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InboxModule_ProvideInboxRepositoryContractFactory implements Factory<InboxRepositoryContract> {
  private final InboxModule module;

  private final Provider<CommonDatabase> commonDatabaseProvider;

  private final Provider<InboxApiService> inboxApiServiceProvider;

  private final Provider<WebSocketService> webSocketServiceProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Provides the CoroutineContext passed to the module along with the storage and network
  // dependencies.
  private final Provider<CoroutineContext> coroutineContextProvider;

  public InboxModule_ProvideInboxRepositoryContractFactory(InboxModule module,
      Provider<CommonDatabase> commonDatabaseProvider,
      Provider<InboxApiService> inboxApiServiceProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.module = module;
    this.commonDatabaseProvider = commonDatabaseProvider;
    this.inboxApiServiceProvider = inboxApiServiceProvider;
    this.webSocketServiceProvider = webSocketServiceProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public InboxRepositoryContract get() {
    // Every provider is resolved on each call, in the order the module method expects. If one
    // throws, the providers after it are never resolved.
    return provideInboxRepositoryContract(module, commonDatabaseProvider.get(), inboxApiServiceProvider.get(), webSocketServiceProvider.get(), userWrapperProvider.get(), sharedPreferencesProvider.get(), coroutineContextProvider.get());
  }

  // Only wraps the given providers; nothing is resolved until get is called.
  public static InboxModule_ProvideInboxRepositoryContractFactory create(InboxModule module,
      Provider<CommonDatabase> commonDatabaseProvider,
      Provider<InboxApiService> inboxApiServiceProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new InboxModule_ProvideInboxRepositoryContractFactory(module, commonDatabaseProvider, inboxApiServiceProvider, webSocketServiceProvider, userWrapperProvider, sharedPreferencesProvider, coroutineContextProvider);
  }

  // Static, so already-resolved dependencies can be turned into a contract instance without a
  // factory object.
  public static InboxRepositoryContract provideInboxRepositoryContract(InboxModule instance,
      CommonDatabase commonDatabase, InboxApiService inboxApiService,
      WebSocketService webSocketService, UserWrapper userWrapper,
      SharedPreferences sharedPreferences, CoroutineContext coroutineContext) {
    // The module's result is passed through checkNotNullFromProvides, so a null contract fails
    // with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxRepositoryContract(commonDatabase, inboxApiService, webSocketService, userWrapper, sharedPreferences, coroutineContext));
  }
}
