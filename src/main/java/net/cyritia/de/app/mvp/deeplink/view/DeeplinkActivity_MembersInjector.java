/*
 * Dagger members injector for DeeplinkActivity: injectMembers takes one presenter and one
 * navigator from their providers and writes them into the activity's public fields. The static
 * inject methods let a component set either field on its own without building an injector.
 */
package net.cyritia.de.app.mvp.deeplink.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.deeplink.DeeplinkNavigator;
import net.cyritia.de.app.mvp.deeplink.presenter.DeeplinkPresenter;

public final class DeeplinkActivity_MembersInjector implements MembersInjector<DeeplinkActivity> {
  private final Provider<DeeplinkPresenter> presenterProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  public DeeplinkActivity_MembersInjector(Provider<DeeplinkPresenter> presenterProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
  }

  public static MembersInjector<DeeplinkActivity> create(
      Provider<DeeplinkPresenter> presenterProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    return new DeeplinkActivity_MembersInjector(presenterProvider, deeplinkNavigatorProvider);
  }

  @Override
  public void injectMembers(DeeplinkActivity instance) {
    // The presenter is set before the navigator; each value comes from its own provider at the
    // moment of injection.
    injectPresenter(instance, presenterProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
  }

  public static void injectPresenter(DeeplinkActivity instance, DeeplinkPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeeplinkNavigator(DeeplinkActivity instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }
}
