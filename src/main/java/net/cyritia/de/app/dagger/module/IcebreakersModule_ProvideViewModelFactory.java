/*
 * Creates the icebreaker screen's view model from two repositories plus the origin and recipient
 * id that the IcebreakersModule was constructed with. Each get() resolves the
 * IcebreakerRepository, then the ChatRepository, in Java's left-to-right argument order, and the
 * module builds a new IcebreakerViewModel from them. Because those two values live in the module,
 * this factory always targets the recipient its module was created for.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.features.icebreaker.domain.IcebreakerRepository;
import net.cyritia.de.features.icebreaker.view.IcebreakerViewModel;
import net.cyritia.de.features.instantchat.domain.ChatRepository;

/**
 * Calls IcebreakersModule.provideViewModel on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IcebreakersModule_ProvideViewModelFactory implements Factory<IcebreakerViewModel> {
  // Must be the module instance created for this screen; a different one would give the view model
  // another origin and recipient id.
  private final IcebreakersModule module;

  private final Provider<IcebreakerRepository> repositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public IcebreakersModule_ProvideViewModelFactory(IcebreakersModule module,
      Provider<IcebreakerRepository> repositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public IcebreakerViewModel get() {
    // If the repository provider throws, the chat repository provider is never asked and no view
    // model is built.
    return provideViewModel(module, repositoryProvider.get(), chatRepositoryProvider.get());
  }

  public static IcebreakersModule_ProvideViewModelFactory create(IcebreakersModule module,
      Provider<IcebreakerRepository> repositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new IcebreakersModule_ProvideViewModelFactory(module, repositoryProvider, chatRepositoryProvider);
  }

  public static IcebreakerViewModel provideViewModel(IcebreakersModule instance,
      IcebreakerRepository repository,
      ChatRepository chatRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(repository, chatRepository));
  }
}
