/*
 * Builds InboxViewModel instances, following Dagger's Factory contract, from three providers: a
 * repository, an analytics manager and a coroutine context. Each get call pulls one value from
 * each provider and passes them to newInstance, which calls the constructor. The constructor and
 * create only store the providers.
 */
package net.elteria.component.android.chat.inbox.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.elteria.component.android.chat.inbox.domain.InboxRepositoryContract;
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<InboxRepositoryContract> repoProvider;

  private final Provider<FeatureChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public InboxViewModel_Factory(Provider<InboxRepositoryContract> repoProvider,
      Provider<FeatureChatAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.repoProvider = repoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public InboxViewModel get() {
    // Providers are read in the order of the constructor's arguments. Every get builds a new view
    // model, and no instance is cached in this class.
    return newInstance(repoProvider.get(), analyticsManagerProvider.get(), coroutineContextProvider.get());
  }

  public static InboxViewModel_Factory create(
      Provider<InboxRepositoryContract> repoProvider,
      Provider<FeatureChatAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new InboxViewModel_Factory(repoProvider, analyticsManagerProvider, coroutineContextProvider);
  }

  public static InboxViewModel newInstance(InboxRepositoryContract repo,
      FeatureChatAnalyticsManager analyticsManager, CoroutineContext coroutineContext) {
    return new InboxViewModel(repo, analyticsManager, coroutineContext);
  }
}
