/*
 * Dagger members injector that fills nine fields of NavigationActivity from providers.
 * injectMembers draws one value from each provider and assigns the fields in a fixed order, and
 * the static inject methods set single fields. The fields are assigned directly, so they must stay
 * visible to this package. Until injection runs they hold null, so the activity must be injected
 * before it uses any of them.
 */
package net.cyritia.de.app.mvp.navigation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.navigation.presenter.NavigationPresenter;
import net.cyritia.de.app.mvp.rating.AppRatingDialog;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.support.ZendeskManager;
import net.cyritia.de.app.view.dialog.EasterEggDialog;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;

public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  /**
   * Supplies the presenter assigned to mvpPresenter.
   */
  private final Provider<NavigationPresenter> mvpPresenterProvider;

  private final Provider<AppRatingDialog> appRatingDialogProvider;

  private final Provider<EasterEggDialog> easterEggDialogProvider;

  /**
   * Supplies the WebSocketService that is stored in the field named webSocketChatModel.
   */
  private final Provider<WebSocketService> webSocketChatModelProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  /**
   * Supplies the NavigationViewModel assigned to the activity's viewModel field.
   */
  private final Provider<NavigationViewModel> viewModelProvider;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  /**
   * Supplies the SharedPreferencesUtil assigned to preferencesUtil.
   */
  private final Provider<SharedPreferencesUtil> preferencesUtilProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get() on them.
   */
  public NavigationActivity_MembersInjector(
      Provider<NavigationPresenter> mvpPresenterProvider,
      Provider<AppRatingDialog> appRatingDialogProvider,
      Provider<EasterEggDialog> easterEggDialogProvider,
      Provider<WebSocketService> webSocketChatModelProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<NavigationViewModel> viewModelProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider) {
    this.mvpPresenterProvider = mvpPresenterProvider;
    this.appRatingDialogProvider = appRatingDialogProvider;
    this.easterEggDialogProvider = easterEggDialogProvider;
    this.webSocketChatModelProvider = webSocketChatModelProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.zendeskManagerProvider = zendeskManagerProvider;
    this.userModelHelperProvider = userModelHelperProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
  }

  /**
   * Same as the constructor; the argument order must match it, since several parameters are
   * providers that are only told apart by position.
   */
  public static MembersInjector<NavigationActivity> create(
      Provider<NavigationPresenter> mvpPresenterProvider,
      Provider<AppRatingDialog> appRatingDialogProvider,
      Provider<EasterEggDialog> easterEggDialogProvider,
      Provider<WebSocketService> webSocketChatModelProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<NavigationViewModel> viewModelProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider) {
    return new NavigationActivity_MembersInjector(mvpPresenterProvider, appRatingDialogProvider, easterEggDialogProvider, webSocketChatModelProvider, analyticsFactoryProvider, viewModelProvider, zendeskManagerProvider, userModelHelperProvider, preferencesUtilProvider);
  }

  /**
   * Each get() is called once per injection, so whether the activity receives a fresh or a shared
   * instance depends on how the provider is bound. Each value is written before the next provider
   * is asked.
   */
  @Override
  public void injectMembers(NavigationActivity instance) {
    injectMvpPresenter(instance, mvpPresenterProvider.get());
    injectAppRatingDialog(instance, appRatingDialogProvider.get());
    injectEasterEggDialog(instance, easterEggDialogProvider.get());
    injectWebSocketChatModel(instance, webSocketChatModelProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectZendeskManager(instance, zendeskManagerProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectPreferencesUtil(instance, preferencesUtilProvider.get());
  }

  /**
   * The static setters assign one field each without touching a provider, so a single field can be
   * set from a given value.
   */
  public static void injectMvpPresenter(NavigationActivity instance,
      NavigationPresenter mvpPresenter) {
    instance.mvpPresenter = mvpPresenter;
  }

  public static void injectAppRatingDialog(NavigationActivity instance,
      AppRatingDialog appRatingDialog) {
    instance.appRatingDialog = appRatingDialog;
  }

  public static void injectEasterEggDialog(NavigationActivity instance,
      EasterEggDialog easterEggDialog) {
    instance.easterEggDialog = easterEggDialog;
  }

  public static void injectWebSocketChatModel(NavigationActivity instance,
      WebSocketService webSocketChatModel) {
    // The parameter and field keep the name webSocketChatModel although the type is
    // WebSocketService.
    instance.webSocketChatModel = webSocketChatModel;
  }

  public static void injectAnalyticsFactory(NavigationActivity instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  /**
   * Sets the viewModel field from a ready NavigationViewModel.
   */
  public static void injectViewModel(NavigationActivity instance, NavigationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectZendeskManager(NavigationActivity instance,
      ZendeskManager zendeskManager) {
    instance.zendeskManager = zendeskManager;
  }

  public static void injectUserModelHelper(NavigationActivity instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  /**
   * The last of the nine setters; its field is named preferencesUtil, not sharedPreferences.
   */
  public static void injectPreferencesUtil(NavigationActivity instance,
      SharedPreferencesUtil preferencesUtil) {
    instance.preferencesUtil = preferencesUtil;
  }
}
