/*
 * Builds ChatViewModel instances, following Dagger's Factory contract, from five providers: a
 * relation id, a conversation id, the chat repository, the analytics manager and a coroutine
 * scope. Each get call pulls one value from each provider and passes them to newInstance, which
 * calls the ChatViewModel constructor. The constructor and create only store the providers.
 */
package net.elteria.component.android.chat.instantchat.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.elteria.component.android.chat.instantchat.domain.ChatRepository;
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<String> relationIdProvider;

  /**
   * Supplies a boxed Long, while newInstance takes a primitive long. The value is therefore
   * unboxed inside get, and a null from this provider throws a NullPointerException there.
   */
  private final Provider<Long> conversationIdProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<FeatureChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ChatViewModel_Factory(Provider<String> relationIdProvider,
      Provider<Long> conversationIdProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<FeatureChatAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.relationIdProvider = relationIdProvider;
    this.conversationIdProvider = conversationIdProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ChatViewModel get() {
    // Builds a new view model on every call, and the arguments are read in the constructor's
    // order.
    return newInstance(relationIdProvider.get(), conversationIdProvider.get(), chatRepositoryProvider.get(), analyticsManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<String> relationIdProvider,
      Provider<Long> conversationIdProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<FeatureChatAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ChatViewModel_Factory(relationIdProvider, conversationIdProvider, chatRepositoryProvider, analyticsManagerProvider, coroutineScopeProvider);
  }

  /**
   * Takes a primitive long, so a caller holding a Long must unbox it first. relationId is passed
   * on without any check.
   */
  public static ChatViewModel newInstance(String relationId, long conversationId,
      ChatRepository chatRepository, FeatureChatAnalyticsManager analyticsManager,
      CoroutineScope coroutineScope) {
    return new ChatViewModel(relationId, conversationId, chatRepository, analyticsManager, coroutineScope);
  }
}
