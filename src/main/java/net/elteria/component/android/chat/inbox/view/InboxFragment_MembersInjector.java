/*
 * Fills the injectable fields of an InboxFragment from six providers, following Dagger's
 * MembersInjector contract. The constructor or create only stores the providers. Each
 * injectMembers call asks every provider for one value and writes it into the fragment. The
 * view-model factory is written first, through the shared InjectingFragment injector, and the five
 * inbox-specific fields follow. The static inject methods let other code set a single field
 * directly, without going through a provider.
 */
package net.elteria.component.android.chat.inbox.view;

import androidx.lifecycle.ViewModelProvider;

import com.spark.common.InjectingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elteria.component.android.chat.inbox.model.InboxConfig;
import net.elteria.component.android.chat.utils.DateUtils;
import net.elteria.component.android.chat.utils.InboxLocalizationManager;
import net.elteria.component.android.chat.utils.InboxNavigationManager;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InboxLocalizationManager> localizationManagerProvider;

  private final Provider<InboxNavigationManager> inboxNavigationManagerProvider;

  private final Provider<InboxErrorCallback> errorCallbackProvider;

  private final Provider<InboxConfig> inboxConfigProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  /**
   * Only stores the references and calls no provider here, so no dependency is built until
   * injectMembers runs. A null provider is not rejected at this point and fails with a
   * NullPointerException at injection time.
   */
  public InboxFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InboxLocalizationManager> localizationManagerProvider,
      Provider<InboxNavigationManager> inboxNavigationManagerProvider,
      Provider<InboxErrorCallback> errorCallbackProvider,
      Provider<InboxConfig> inboxConfigProvider, Provider<DateUtils> dateUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.inboxNavigationManagerProvider = inboxNavigationManagerProvider;
    this.errorCallbackProvider = errorCallbackProvider;
    this.inboxConfigProvider = inboxConfigProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers do
   * not depend on this concrete class.
   */
  public static MembersInjector<InboxFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InboxLocalizationManager> localizationManagerProvider,
      Provider<InboxNavigationManager> inboxNavigationManagerProvider,
      Provider<InboxErrorCallback> errorCallbackProvider,
      Provider<InboxConfig> inboxConfigProvider, Provider<DateUtils> dateUtilsProvider) {
    return new InboxFragment_MembersInjector(viewModelFactoryProvider, localizationManagerProvider, inboxNavigationManagerProvider, errorCallbackProvider, inboxConfigProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // The view-model factory goes through InjectingFragment_MembersInjector rather than a local
    // method, so the rules for writing that field live there. The remaining fields are plain
    // assignments, and their order has no effect on one another.
    InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each provider is asked once per injection. An unscoped binding can therefore hand each
    // fragment instance its own object, while a scoped one shares it.
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectInboxNavigationManager(instance, inboxNavigationManagerProvider.get());
    injectErrorCallback(instance, errorCallbackProvider.get());
    injectInboxConfig(instance, inboxConfigProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Static so a caller can set the field without building an injector. It assigns whatever is
   * passed, including null, with no check.
   */
  public static void injectLocalizationManager(InboxFragment instance,
      InboxLocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectInboxNavigationManager(InboxFragment instance,
      InboxNavigationManager inboxNavigationManager) {
    instance.inboxNavigationManager = inboxNavigationManager;
  }

  public static void injectErrorCallback(InboxFragment instance,
      InboxErrorCallback errorCallback) {
    instance.errorCallback = errorCallback;
  }

  public static void injectInboxConfig(InboxFragment instance, InboxConfig inboxConfig) {
    instance.inboxConfig = inboxConfig;
  }

  public static void injectDateUtils(InboxFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
