package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.elteria.component.android.chat.utils.InboxLocalizationManager;

/**
 * Calls FeatureChatModule.provideInboxLocalizationManager on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureChatModule_ProvideInboxLocalizationManagerFactory implements Factory<InboxLocalizationManager> {
  private final FeatureChatModule module;

  public FeatureChatModule_ProvideInboxLocalizationManagerFactory(FeatureChatModule module) {
    this.module = module;
  }

  @Override
  public InboxLocalizationManager get() {
    return provideInboxLocalizationManager(module);
  }

  public static FeatureChatModule_ProvideInboxLocalizationManagerFactory create(FeatureChatModule module) {
    return new FeatureChatModule_ProvideInboxLocalizationManagerFactory(module);
  }

  public static InboxLocalizationManager provideInboxLocalizationManager(FeatureChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInboxLocalizationManager());
  }
}
