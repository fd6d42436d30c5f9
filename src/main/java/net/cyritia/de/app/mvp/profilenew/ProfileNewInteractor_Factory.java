/*
 * Supplies ProfileNewInteractor instances to Dagger, building each one around an EmsApi taken from
 * the injected provider.
 */
package net.cyritia.de.app.mvp.profilenew;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class ProfileNewInteractor_Factory implements Factory<ProfileNewInteractor> {
  private final Provider<EmsApi> profileServiceProvider;

  public ProfileNewInteractor_Factory(Provider<EmsApi> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  /**
   * Asks the provider for an EmsApi on every call, so each get() yields a new
   * ProfileNewInteractor.
   */
  @Override
  public ProfileNewInteractor get() {
    return newInstance(profileServiceProvider.get());
  }

  public static ProfileNewInteractor_Factory create(Provider<EmsApi> profileServiceProvider) {
    return new ProfileNewInteractor_Factory(profileServiceProvider);
  }

  /**
   * Builds the interactor directly from an EmsApi the caller already holds, without going through
   * a provider.
   */
  public static ProfileNewInteractor newInstance(EmsApi profileService) {
    return new ProfileNewInteractor(profileService);
  }
}
