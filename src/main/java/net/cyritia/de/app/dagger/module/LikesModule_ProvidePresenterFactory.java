/*
 * Builds the likes presenter: get() resolves a Context, then a LikesInteractor, and LikesModule
 * turns them into a LikesRepository over the users DAO plus a LikesPresenter bound to the module's
 * view. The one interactor fetched per call is handed to both the repository and the presenter, so
 * those two share it even when the interactor binding itself is unscoped.
 */
package net.cyritia.de.app.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.likes.presenter.LikesPresenter;
import net.cyritia.de.app.mvp.likes.service.LikesInteractor;

/**
 * Calls LikesModule.providePresenter on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LikesModule_ProvidePresenterFactory implements Factory<LikesPresenter> {
  // Carries the view the presenter reports to, so it must be the module created for the screen in
  // question.
  private final LikesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LikesInteractor> interactorProvider;

  public LikesModule_ProvidePresenterFactory(LikesModule module,
      Provider<Context> contextProvider,
      Provider<LikesInteractor> interactorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LikesPresenter get() {
    return providePresenter(module, contextProvider.get(), interactorProvider.get());
  }

  public static LikesModule_ProvidePresenterFactory create(LikesModule module,
      Provider<Context> contextProvider,
      Provider<LikesInteractor> interactorProvider) {
    return new LikesModule_ProvidePresenterFactory(module, contextProvider, interactorProvider);
  }

  public static LikesPresenter providePresenter(LikesModule instance,
      Context context,
      LikesInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, interactor));
  }
}
