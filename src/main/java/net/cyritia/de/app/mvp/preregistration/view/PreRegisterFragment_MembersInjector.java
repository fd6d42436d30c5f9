/*
 * Fills PreRegisterFragment's two injected fields for Dagger. injectMembers takes a presenter and
 * then a UserModelHelper from their providers and writes each through its static inject method,
 * which assigns the field directly. The static methods touch nothing else, so either can also set
 * its single field on its own. The fragment asks for injection in onAttach, before onCreateView
 * reads both fields.
 */
package net.cyritia.de.app.mvp.preregistration.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.preregistration.presenter.PreRegisterPresenter;
import net.cyritia.de.app.networking.model.UserModelHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreRegisterFragment_MembersInjector implements MembersInjector<PreRegisterFragment> {
  private final Provider<PreRegisterPresenter> preRegisterMvpPresenterProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public PreRegisterFragment_MembersInjector(
      Provider<PreRegisterPresenter> preRegisterMvpPresenterProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.preRegisterMvpPresenterProvider = preRegisterMvpPresenterProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<PreRegisterFragment> create(
      Provider<PreRegisterPresenter> preRegisterMvpPresenterProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new PreRegisterFragment_MembersInjector(preRegisterMvpPresenterProvider, userModelHelperProvider);
  }

  @Override
  public void injectMembers(PreRegisterFragment instance) {
    // Each call takes a value from the provider, so whether fragments share one presenter depends
    // on the provider given to create.
    injectPreRegisterMvpPresenter(instance, preRegisterMvpPresenterProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  public static void injectPreRegisterMvpPresenter(PreRegisterFragment instance,
      PreRegisterPresenter preRegisterMvpPresenter) {
    instance.preRegisterMvpPresenter = preRegisterMvpPresenter;
  }

  public static void injectUserModelHelper(PreRegisterFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
