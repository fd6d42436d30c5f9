/*
 * Exposes the app's AnalyticsFactory to the chat component as its FeatureChatAnalyticsManager. The
 * module method returns the object it receives unchanged, so the manager obtained here is the very
 * object the AnalyticsFactory provider hands out, with no adapter between them.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager;

/**
 * Calls FeatureChatModule.provideAnalyticsManager on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureChatModule_ProvideAnalyticsManagerFactory implements Factory<FeatureChatAnalyticsManager> {
  private final FeatureChatModule module;

  // Its get() result decides identity: if the AnalyticsFactory binding is scoped, every chat
  // analytics call lands on one shared object.
  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public FeatureChatModule_ProvideAnalyticsManagerFactory(FeatureChatModule module,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.module = module;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  @Override
  public FeatureChatAnalyticsManager get() {
    return provideAnalyticsManager(module, analyticsFactoryProvider.get());
  }

  public static FeatureChatModule_ProvideAnalyticsManagerFactory create(FeatureChatModule module,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new FeatureChatModule_ProvideAnalyticsManagerFactory(module, analyticsFactoryProvider);
  }

  public static FeatureChatAnalyticsManager provideAnalyticsManager(FeatureChatModule instance,
      AnalyticsFactory analyticsFactory) {
    // The Kotlin module takes a non-null parameter and returns it, so a null from the provider
    // would fail Kotlin's own parameter check before reaching this one.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(analyticsFactory));
  }
}
