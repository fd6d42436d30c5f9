/*
 * Fills four injectable fields of a ChatFragment, following Dagger's MembersInjector contract. It
 * reuses InboxLocalizationManager, InboxNavigationManager and InboxErrorCallback from the inbox
 * packages, so the chat screen takes the same types the inbox screen does. injectMembers pulls one
 * value from each provider and writes it, starting with the view-model factory through the shared
 * InjectingFragment injector. The static inject methods set a single field directly.
 */
package net.elteria.component.android.chat.instantchat.view;

import androidx.lifecycle.ViewModelProvider;

import com.spark.common.InjectingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elteria.component.android.chat.inbox.view.InboxErrorCallback;
import net.elteria.component.android.chat.utils.InboxLocalizationManager;
import net.elteria.component.android.chat.utils.InboxNavigationManager;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InboxLocalizationManager> localizationManagerProvider;

  private final Provider<InboxNavigationManager> navigationManagerProvider;

  private final Provider<InboxErrorCallback> errorCallbackProvider;

  /**
   * Stores the four providers without calling them, so nothing is created until injectMembers
   * runs.
   */
  public ChatFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InboxLocalizationManager> localizationManagerProvider,
      Provider<InboxNavigationManager> navigationManagerProvider,
      Provider<InboxErrorCallback> errorCallbackProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.errorCallbackProvider = errorCallbackProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InboxLocalizationManager> localizationManagerProvider,
      Provider<InboxNavigationManager> navigationManagerProvider,
      Provider<InboxErrorCallback> errorCallbackProvider) {
    return new ChatFragment_MembersInjector(viewModelFactoryProvider, localizationManagerProvider, navigationManagerProvider, errorCallbackProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // The view-model factory field is written by the shared InjectingFragment injector, so its
    // assignment rules live there. The other three fields are plain writes done below, each with a
    // fresh get on its provider.
    InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectErrorCallback(instance, errorCallbackProvider.get());
  }

  public static void injectLocalizationManager(ChatFragment instance,
      InboxLocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectNavigationManager(ChatFragment instance,
      InboxNavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Assigns the argument as given with no null check, so a null argument lands in the field
   * unchanged.
   */
  public static void injectErrorCallback(ChatFragment instance, InboxErrorCallback errorCallback) {
    instance.errorCallback = errorCallback;
  }
}
