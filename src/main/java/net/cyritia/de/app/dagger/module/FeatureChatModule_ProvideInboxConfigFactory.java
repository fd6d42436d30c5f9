package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.elteria.component.android.chat.inbox.model.InboxConfig;

/**
 * Calls FeatureChatModule.provideInboxConfig on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureChatModule_ProvideInboxConfigFactory implements Factory<InboxConfig> {
  private final FeatureChatModule module;

  public FeatureChatModule_ProvideInboxConfigFactory(FeatureChatModule module) {
    this.module = module;
  }

  @Override
  public InboxConfig get() {
    return provideInboxConfig(module);
  }

  public static FeatureChatModule_ProvideInboxConfigFactory create(FeatureChatModule module) {
    return new FeatureChatModule_ProvideInboxConfigFactory(module);
  }

  public static InboxConfig provideInboxConfig(FeatureChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInboxConfig());
  }
}
