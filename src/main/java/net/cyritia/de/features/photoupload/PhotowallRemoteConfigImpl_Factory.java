/*
 * Creates PhotowallRemoteConfigImpl for Dagger from one remote config manager provider. get()
 * resolves the provider and passes the manager to newInstance, and create only stores the
 * provider, so no lookup happens before get().
 */
package net.cyritia.de.features.photoupload;

import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotowallRemoteConfigImpl_Factory implements Factory<PhotowallRemoteConfigImpl> {
  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public PhotowallRemoteConfigImpl_Factory(
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  @Override
  public PhotowallRemoteConfigImpl get() {
    return newInstance(firebaseRemoteConfigManagerProvider.get());
  }

  public static PhotowallRemoteConfigImpl_Factory create(
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new PhotowallRemoteConfigImpl_Factory(firebaseRemoteConfigManagerProvider);
  }

  /**
   * Takes an already resolved manager, for callers that build the config object without a
   * provider.
   */
  public static PhotowallRemoteConfigImpl newInstance(
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    return new PhotowallRemoteConfigImpl(firebaseRemoteConfigManager);
  }
}
