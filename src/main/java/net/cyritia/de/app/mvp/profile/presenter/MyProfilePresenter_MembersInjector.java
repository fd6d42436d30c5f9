/*
 * Sets the interactor field of a MyProfilePresenter from a provider. injectMembers asks the
 * provider for one interactor per call and hands it to the static injectInteractor, which writes
 * the package-visible field directly.
 */
package net.cyritia.de.app.mvp.profile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.profile.interactor.MyProfileInteractorImpl;

public final class MyProfilePresenter_MembersInjector implements MembersInjector<MyProfilePresenter> {
  private final Provider<MyProfileInteractorImpl> interactorProvider;

  public MyProfilePresenter_MembersInjector(Provider<MyProfileInteractorImpl> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MyProfilePresenter> create(
      Provider<MyProfileInteractorImpl> interactorProvider) {
    return new MyProfilePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MyProfilePresenter instance) {
    // The provider is asked again on each injection, so whether presenters share one interactor
    // depends on how that provider is scoped.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      MyProfilePresenter instance, MyProfileInteractorImpl interactor) {
    instance.interactor = interactor;
  }
}
