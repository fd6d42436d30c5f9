/*
 * Injects a MatchesInteractor into the interactor field of MatchesPresenter through Dagger's
 * MembersInjector contract. create wraps a Provider, and injectMembers pulls one value from that
 * Provider on each call. The static injectInteractor does the plain field assignment, so it also
 * works without an injector instance.
 */
package net.cyritia.de.app.mvp.matches;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchesPresenter_MembersInjector
    implements MembersInjector<MatchesPresenter> {
  private final Provider<MatchesInteractor> interactorProvider;

  public MatchesPresenter_MembersInjector(Provider<MatchesInteractor> interactorProvider) {  
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MatchesPresenter> create(
      Provider<MatchesInteractor> interactorProvider) {  
    return new MatchesPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MatchesPresenter instance) {  
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      MatchesPresenter instance, MatchesInteractor interactor) {
    // The direct assignment needs interactor to be visible from this package, so it cannot be
    // private.
    instance.interactor = interactor;
  }
}
