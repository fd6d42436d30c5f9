/*
 * Supplies the chat relation id string, which ChatModule.provideRelationId derives from the
 * ChatFragment obtained through the provider. Each get resolves the fragment again and asks the
 * module anew, with no caching.
 */
package net.elteria.component.android.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elteria.component.android.chat.instantchat.view.ChatFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatModule_ProvideRelationIdFactory implements Factory<String> {
  private final ChatModule module;

  private final Provider<ChatFragment> chatFragmentProvider;

  public ChatModule_ProvideRelationIdFactory(ChatModule module,
      Provider<ChatFragment> chatFragmentProvider) {
    this.module = module;
    this.chatFragmentProvider = chatFragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is fetched from its provider on every call, so the id reflects whichever
    // fragment the provider yields at that moment.
    return provideRelationId(module, chatFragmentProvider.get());
  }

  public static ChatModule_ProvideRelationIdFactory create(ChatModule module,
      Provider<ChatFragment> chatFragmentProvider) {
    return new ChatModule_ProvideRelationIdFactory(module, chatFragmentProvider);
  }

  public static String provideRelationId(ChatModule instance, ChatFragment chatFragment) {
    // Unlike the conversation id, this value is a reference type. A null from the module therefore
    // raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRelationId(chatFragment));
  }
}
