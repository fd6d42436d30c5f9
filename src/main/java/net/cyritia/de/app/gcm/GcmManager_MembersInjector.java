/*
 * Fills the manager's injected API field: injectMembers calls the provider once per injection and
 * assigns the result straight to the package-visible field, and the static injectEmsApi does the
 * same assignment with a given instance.
 */
package net.cyritia.de.app.gcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class GcmManager_MembersInjector implements MembersInjector<GcmManager> {
  private final Provider<EmsApi> emsApiProvider;

  public GcmManager_MembersInjector(Provider<EmsApi> emsApiProvider) {
    this.emsApiProvider = emsApiProvider;
  }

  public static MembersInjector<GcmManager> create(Provider<EmsApi> emsApiProvider) {
    return new GcmManager_MembersInjector(emsApiProvider);
  }

  @Override
  public void injectMembers(GcmManager instance) {
    injectEmsApi(instance, emsApiProvider.get());
  }

  public static void injectEmsApi(GcmManager instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }
}
