/*
 * Dagger factory that builds a UserModelHelper from a SharedPreferencesUtil and a Gson instance.
 * create wraps the two providers once, get pulls one value from each and builds a new helper per
 * call, and newInstance builds one directly from given objects.
 */
package net.cyritia.de.app.networking.model;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class UserModelHelper_Factory implements Factory<UserModelHelper> {
  private final Provider<SharedPreferencesUtil> preferencesUtilProvider;

  private final Provider<Gson> gsonProvider;

  public UserModelHelper_Factory(Provider<SharedPreferencesUtil> preferencesUtilProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserModelHelper get() {
    // The preferences provider is queried before the Gson provider, and a new helper is returned
    // each time.
    return newInstance(preferencesUtilProvider.get(), gsonProvider.get());
  }

  public static UserModelHelper_Factory create(
      Provider<SharedPreferencesUtil> preferencesUtilProvider, Provider<Gson> gsonProvider) {
    return new UserModelHelper_Factory(preferencesUtilProvider, gsonProvider);
  }

  public static UserModelHelper newInstance(SharedPreferencesUtil preferencesUtil, Gson gson) {
    return new UserModelHelper(preferencesUtil, gson);
  }
}
