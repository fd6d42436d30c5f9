/*
 * Builds ChatRepositoryImpl, following Dagger's Factory contract, from six providers: the common
 * database, the inbox API service, the web socket service, the two user wrappers and a message
 * mapper. The constructor and create store the providers. get asks each provider for a value and
 * hands the values in order to newInstance, which calls the ChatRepositoryImpl constructor.
 * newInstance can also be called directly with ready objects, which bypasses the providers.
 */
package net.elteria.component.android.chat.instantchat.domain;

import com.spark.common.UserBehaviorWrapper;
import com.spark.common.UserWrapper;
import com.spark.common.db.CommonDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elteria.component.android.chat.inbox.domain.InboxApiService;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;
import net.elteria.component.android.chat.utils.MessageMapper;

public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<CommonDatabase> databaseProvider;

  private final Provider<InboxApiService> inboxServiceProvider;

  private final Provider<WebSocketService> socketServiceProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<UserBehaviorWrapper> userBehaviorWrapperProvider;

  private final Provider<MessageMapper> mapperProvider;

  /**
   * Only stores references and calls no provider, so building the factory has no side effects. A
   * missing dependency cannot fail here; it fails only when get runs.
   */
  public ChatRepositoryImpl_Factory(Provider<CommonDatabase> databaseProvider,
      Provider<InboxApiService> inboxServiceProvider,
      Provider<WebSocketService> socketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserBehaviorWrapper> userBehaviorWrapperProvider,
      Provider<MessageMapper> mapperProvider) {
    this.databaseProvider = databaseProvider;
    this.inboxServiceProvider = inboxServiceProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.userBehaviorWrapperProvider = userBehaviorWrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // Every get builds a new repository object. Whether the six dependencies are shared between
    // calls depends on each provider's binding, not on this class. The argument order must match
    // the ChatRepositoryImpl constructor exactly.
    return newInstance(databaseProvider.get(), inboxServiceProvider.get(), socketServiceProvider.get(), userWrapperProvider.get(), userBehaviorWrapperProvider.get(), mapperProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(Provider<CommonDatabase> databaseProvider,
      Provider<InboxApiService> inboxServiceProvider,
      Provider<WebSocketService> socketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserBehaviorWrapper> userBehaviorWrapperProvider,
      Provider<MessageMapper> mapperProvider) {
    return new ChatRepositoryImpl_Factory(databaseProvider, inboxServiceProvider, socketServiceProvider, userWrapperProvider, userBehaviorWrapperProvider, mapperProvider);
  }

  public static ChatRepositoryImpl newInstance(CommonDatabase database,
      InboxApiService inboxService, WebSocketService socketService, UserWrapper userWrapper,
      UserBehaviorWrapper userBehaviorWrapper, MessageMapper mapper) {
    return new ChatRepositoryImpl(database, inboxService, socketService, userWrapper, userBehaviorWrapper, mapper);
  }
}
