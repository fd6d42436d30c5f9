/*
 * Supplies the chat inbox's navigation handler: get() fetches a FirebaseRemoteConfigManager and
 * FeatureChatModule wraps it in a new InboxNavigationManagerImpl. Because the module constructs an
 * object on each call, every unscoped request yields a distinct navigation manager, though they
 * may all share one config manager if that provider is scoped.
 */
package net.cyritia.de.app.dagger.module;

import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elteria.component.android.chat.utils.InboxNavigationManager;

/**
 * Calls FeatureChatModule.provideInboxNavigationManager on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureChatModule_ProvideInboxNavigationManagerFactory implements Factory<InboxNavigationManager> {
  // FeatureChatModule keeps no state, so this instance only serves as the receiver of the provide
  // call.
  private final FeatureChatModule module;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public FeatureChatModule_ProvideInboxNavigationManagerFactory(FeatureChatModule module,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.module = module;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  @Override
  public InboxNavigationManager get() {
    return provideInboxNavigationManager(module, firebaseRemoteConfigManagerProvider.get());
  }

  public static FeatureChatModule_ProvideInboxNavigationManagerFactory create(FeatureChatModule module,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new FeatureChatModule_ProvideInboxNavigationManagerFactory(module, firebaseRemoteConfigManagerProvider);
  }

  public static InboxNavigationManager provideInboxNavigationManager(FeatureChatModule instance,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    // The module returns a newly built object, so this null check is passed on the normal path.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxNavigationManager(firebaseRemoteConfigManager));
  }
}
