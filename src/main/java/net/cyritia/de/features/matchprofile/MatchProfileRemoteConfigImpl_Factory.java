/*
 * Creates MatchProfileRemoteConfigImpl for Dagger from a single remote config manager provider.
 * get() resolves that provider and passes the result to newInstance, which runs the constructor,
 * while create only stores the provider.
 */
package net.cyritia.de.features.matchprofile;

import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchProfileRemoteConfigImpl_Factory implements Factory<MatchProfileRemoteConfigImpl> {
  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public MatchProfileRemoteConfigImpl_Factory(
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  @Override
  public MatchProfileRemoteConfigImpl get() {
    // The manager is fetched from the provider on each call, so this factory caches no value.
    return newInstance(firebaseRemoteConfigManagerProvider.get());
  }

  public static MatchProfileRemoteConfigImpl_Factory create(
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new MatchProfileRemoteConfigImpl_Factory(firebaseRemoteConfigManagerProvider);
  }

  public static MatchProfileRemoteConfigImpl newInstance(
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    return new MatchProfileRemoteConfigImpl(firebaseRemoteConfigManager);
  }
}
