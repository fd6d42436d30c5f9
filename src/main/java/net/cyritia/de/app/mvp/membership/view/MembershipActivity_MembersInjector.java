/*
 * Fills the two injected fields of a MembershipActivity from Dagger providers. create wraps the
 * providers. injectMembers takes one instance from each provider and assigns it through the static
 * helpers, which write the package-visible fields directly. This has to happen before onCreate
 * reads presenter or userModelHelper.
 */
package net.cyritia.de.app.mvp.membership.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.membership.presenter.MembershipPresenter;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class MembershipActivity_MembersInjector implements MembersInjector<MembershipActivity> {
  private final Provider<MembershipPresenter> presenterProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public MembershipActivity_MembersInjector(Provider<MembershipPresenter> presenterProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<MembershipActivity> create(
      Provider<MembershipPresenter> presenterProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new MembershipActivity_MembersInjector(presenterProvider, userModelHelperProvider);
  }

  @Override
  public void injectMembers(MembershipActivity instance) {
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  public static void injectPresenter(MembershipActivity instance, MembershipPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserModelHelper(MembershipActivity instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
