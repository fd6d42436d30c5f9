/*
 * Dagger injector that sets the sharedPreferences field of a MessageFragment. injectMembers asks
 * the provider for a value on each call and hands it to the static injectSharedPreferences, which
 * generated component code can also call directly with a value it already holds.
 */
package net.cyritia.de.app.mvp.message;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<SharedPreferencesUtil> sharedPreferencesProvider;

  public MessageFragment_MembersInjector(Provider<SharedPreferencesUtil> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider) {
    return new MessageFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(
      MessageFragment instance, SharedPreferencesUtil sharedPreferences) {
    // This is a direct field write, so sharedPreferences must not be private in MessageFragment or
    // this class stops compiling.
    instance.sharedPreferences = sharedPreferences;
  }
}
