/*
 * Sets the presenter field of a register fragment from a provider. injectMembers fetches a
 * presenter on each call and writes it straight into the package-visible field, which is why that
 * field cannot be private.
 */
package net.cyritia.de.app.mvp.registration.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.registration.presenter.RegisterPresenter;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegisterPresenter> registerMvpPresenterProvider;

  public RegisterFragment_MembersInjector(Provider<RegisterPresenter> registerMvpPresenterProvider) {
    this.registerMvpPresenterProvider = registerMvpPresenterProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegisterPresenter> registerMvpPresenterProvider) {
    return new RegisterFragment_MembersInjector(registerMvpPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // The provider is asked again on every call, so whether fragments share one presenter depends
    // on how the provider is scoped.
    injectRegisterMvpPresenter(instance, registerMvpPresenterProvider.get());
  }

  public static void injectRegisterMvpPresenter(RegisterFragment instance,
      RegisterPresenter registerMvpPresenter) {
    instance.registerMvpPresenter = registerMvpPresenter;
  }
}
