/*
 * Fills the four injected fields of LoginFragment from Dagger providers. The constructor or create
 * stores one provider per field, and injectMembers gets one value from each provider and assigns
 * it through the static inject methods, in the order the fields are declared. These static methods
 * write directly to the package-visible fields, so they can also be used one at a time.
 */
package net.cyritia.de.app.mvp.login.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.deeplink.DeeplinkNavigator;
import net.cyritia.de.app.mvp.login.presenter.LoginPresenter;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<LoginPresenter> loginMvpPresenterProvider;

  private final Provider<WebSocketService> webSocketChatModelProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  public LoginFragment_MembersInjector(Provider<EmsApi> emsApiProvider,
      Provider<LoginPresenter> loginMvpPresenterProvider,
      Provider<WebSocketService> webSocketChatModelProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    this.emsApiProvider = emsApiProvider;
    this.loginMvpPresenterProvider = loginMvpPresenterProvider;
    this.webSocketChatModelProvider = webSocketChatModelProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<EmsApi> emsApiProvider,
      Provider<LoginPresenter> loginMvpPresenterProvider,
      Provider<WebSocketService> webSocketChatModelProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    return new LoginFragment_MembersInjector(emsApiProvider, loginMvpPresenterProvider,
        webSocketChatModelProvider, deeplinkNavigatorProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each provider's get() is called once per injectMembers call, so an unscoped provider gives
    // each fragment its own instance.
    injectEmsApi(instance, emsApiProvider.get());
    injectLoginMvpPresenter(instance, loginMvpPresenterProvider.get());
    injectWebSocketChatModel(instance, webSocketChatModelProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
  }

  /**
   * Assigns with no null check; the value is stored exactly as the provider returns it.
   */
  public static void injectEmsApi(LoginFragment instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }

  public static void injectLoginMvpPresenter(LoginFragment instance,
      LoginPresenter loginMvpPresenter) {
    instance.loginMvpPresenter = loginMvpPresenter;
  }

  public static void injectWebSocketChatModel(LoginFragment instance,
      WebSocketService webSocketChatModel) {
    instance.webSocketChatModel = webSocketChatModel;
  }

  public static void injectDeeplinkNavigator(LoginFragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }
}
