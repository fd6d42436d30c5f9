/*
 * Builds MessageMapper instances for Dagger: the factory keeps providers for the localization
 * manager and the date utilities. Each get() call asks both providers for a value and passes them
 * to newInstance, which calls the MessageMapper constructor.
 */
package net.elteria.component.android.chat.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageMapper_Factory implements Factory<MessageMapper> {
  private final Provider<InboxLocalizationManager> managerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public MessageMapper_Factory(Provider<InboxLocalizationManager> managerProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.managerProvider = managerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public MessageMapper get() {
    // Both providers are queried on every call, so whether the dependencies are shared between
    // mappers is decided by the providers' own scoping.
    return newInstance(managerProvider.get(), dateUtilsProvider.get());
  }

  public static MessageMapper_Factory create(
      Provider<InboxLocalizationManager> managerProvider, Provider<DateUtils> dateUtilsProvider) {
    return new MessageMapper_Factory(managerProvider, dateUtilsProvider);
  }

  public static MessageMapper newInstance(InboxLocalizationManager manager, DateUtils dateUtils) {
    return new MessageMapper(manager, dateUtils);
  }
}
