/*
 * Builds a ChatRepository by asking ChatModule.provideChatRepository for it, fed with six
 * dependencies drawn from injected providers. The constructor and create only store the module and
 * providers and resolve nothing. Each call to get resolves every provider again and passes the
 * results, with the module, to the static provideChatRepository. That method refuses a null
 * result. This class keeps no cached instance, so every get reaches the module method afresh.
 */
package net.elteria.component.android.chat.di;

import com.spark.common.UserBehaviorWrapper;
import com.spark.common.UserWrapper;
import com.spark.common.db.CommonDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elteria.component.android.chat.inbox.domain.InboxApiService;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;
import net.elteria.component.android.chat.instantchat.domain.ChatRepository;
import net.elteria.component.android.chat.utils.MessageMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  // The module instance whose provideChatRepository method does the actual construction.
  private final ChatModule module;

  private final Provider<CommonDatabase> commonDatabaseProvider;

  private final Provider<InboxApiService> inboxApiServiceProvider;

  private final Provider<WebSocketService> webSocketServiceProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<UserBehaviorWrapper> userBehaviorWrapperProvider;

  private final Provider<MessageMapper> mapperProvider;

  public ChatModule_ProvideChatRepositoryFactory(ChatModule module,
      Provider<CommonDatabase> commonDatabaseProvider,
      Provider<InboxApiService> inboxApiServiceProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserBehaviorWrapper> userBehaviorWrapperProvider,
      Provider<MessageMapper> mapperProvider) {
    this.module = module;
    this.commonDatabaseProvider = commonDatabaseProvider;
    this.inboxApiServiceProvider = inboxApiServiceProvider;
    this.webSocketServiceProvider = webSocketServiceProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.userBehaviorWrapperProvider = userBehaviorWrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChatRepository get() {
    // Providers are resolved left to right: database, inbox API service, web socket service, user,
    // user behaviour, then mapper. A failure in one stops the later ones from being resolved.
    return provideChatRepository(module, commonDatabaseProvider.get(), inboxApiServiceProvider.get(), webSocketServiceProvider.get(), userWrapperProvider.get(), userBehaviorWrapperProvider.get(), mapperProvider.get());
  }

  // Equivalent to the constructor; it performs no resolution, so a provider's failure surfaces
  // only when get is called.
  public static ChatModule_ProvideChatRepositoryFactory create(ChatModule module,
      Provider<CommonDatabase> commonDatabaseProvider,
      Provider<InboxApiService> inboxApiServiceProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserBehaviorWrapper> userBehaviorWrapperProvider,
      Provider<MessageMapper> mapperProvider) {
    return new ChatModule_ProvideChatRepositoryFactory(module, commonDatabaseProvider, inboxApiServiceProvider, webSocketServiceProvider, userWrapperProvider, userBehaviorWrapperProvider, mapperProvider);
  }

  // Static, so callers that already hold resolved dependencies can build the repository without
  // creating a factory object.
  public static ChatRepository provideChatRepository(ChatModule instance,
      CommonDatabase commonDatabase, InboxApiService inboxApiService,
      WebSocketService webSocketService, UserWrapper userWrapper,
      UserBehaviorWrapper userBehaviorWrapper, MessageMapper mapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, rather than
    // letting a null repository be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRepository(commonDatabase, inboxApiService, webSocketService, userWrapper, userBehaviorWrapper, mapper));
  }
}
