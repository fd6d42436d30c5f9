package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.elteria.component.android.chat.inbox.view.InboxErrorCallback;

/**
 * Calls FeatureChatModule.provideInboxErrorCallback on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureChatModule_ProvideInboxErrorCallbackFactory implements Factory<InboxErrorCallback> {
  private final FeatureChatModule module;

  public FeatureChatModule_ProvideInboxErrorCallbackFactory(FeatureChatModule module) {
    this.module = module;
  }

  @Override
  public InboxErrorCallback get() {
    return provideInboxErrorCallback(module);
  }

  public static FeatureChatModule_ProvideInboxErrorCallbackFactory create(FeatureChatModule module) {
    return new FeatureChatModule_ProvideInboxErrorCallbackFactory(module);
  }

  public static InboxErrorCallback provideInboxErrorCallback(FeatureChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInboxErrorCallback());
  }
}
