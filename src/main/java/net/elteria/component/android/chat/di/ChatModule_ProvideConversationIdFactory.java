/*
 * Supplies the chat conversation id by reading it through ChatModule.provideConversationId from
 * the ChatFragment that its provider yields. Each get resolves the fragment again and asks the
 * module anew, and nothing is cached.
 */
package net.elteria.component.android.chat.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elteria.component.android.chat.instantchat.view.ChatFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatModule_ProvideConversationIdFactory implements Factory<Long> {
  private final ChatModule module;

  private final Provider<ChatFragment> chatFragmentProvider;

  public ChatModule_ProvideConversationIdFactory(ChatModule module,
      Provider<ChatFragment> chatFragmentProvider) {
    this.module = module;
    this.chatFragmentProvider = chatFragmentProvider;
  }

  @Override
  public Long get() {
    // The primitive long from provideConversationId is autoboxed to satisfy Factory<Long>.
    return provideConversationId(module, chatFragmentProvider.get());
  }

  public static ChatModule_ProvideConversationIdFactory create(ChatModule module,
      Provider<ChatFragment> chatFragmentProvider) {
    return new ChatModule_ProvideConversationIdFactory(module, chatFragmentProvider);
  }

  // No null check here, because the module returns a primitive long, which cannot be null.
  public static long provideConversationId(ChatModule instance, ChatFragment chatFragment) {
    return instance.provideConversationId(chatFragment);
  }
}
