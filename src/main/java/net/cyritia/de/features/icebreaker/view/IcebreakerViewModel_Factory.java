/*
 * Dagger factory for IcebreakerViewModel, which needs two repositories plus a source string and a
 * recipient id. get draws one value from each provider in constructor order and passes them to
 * newInstance. The recipient id comes from its provider as a boxed Long, but newInstance takes a
 * primitive long, so a provider that returns null throws NullPointerException during unboxing.
 */
package net.cyritia.de.features.icebreaker.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.features.icebreaker.domain.IcebreakerRepository;
import net.cyritia.de.features.instantchat.domain.ChatRepository;

public final class IcebreakerViewModel_Factory implements Factory<IcebreakerViewModel> {
  private final Provider<IcebreakerRepository> repositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<String> sourceProvider;

  private final Provider<Long> recipientIdProvider;

  public IcebreakerViewModel_Factory(Provider<IcebreakerRepository> repositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<String> sourceProvider,
      Provider<Long> recipientIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.sourceProvider = sourceProvider;
    this.recipientIdProvider = recipientIdProvider;
  }

  @Override
  public IcebreakerViewModel get() {
    return newInstance(repositoryProvider.get(), chatRepositoryProvider.get(), sourceProvider.get(), recipientIdProvider.get());
  }

  public static IcebreakerViewModel_Factory create(
      Provider<IcebreakerRepository> repositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<String> sourceProvider,
      Provider<Long> recipientIdProvider) {
    return new IcebreakerViewModel_Factory(repositoryProvider, chatRepositoryProvider, sourceProvider, recipientIdProvider);
  }

  /**
   * Being static, this lets callers that already hold all four values build the view model without
   * going through providers.
   */
  public static IcebreakerViewModel newInstance(IcebreakerRepository repository,
      ChatRepository chatRepository, String source, long recipientId) {
    return new IcebreakerViewModel(repository, chatRepository, source, recipientId);
  }
}
