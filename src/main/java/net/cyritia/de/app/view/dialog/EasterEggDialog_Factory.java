/*
 * Dagger factory that builds an EasterEggDialog from a context provider and an EmsApi provider,
 * taking a value from each provider on every get.
 */
package net.cyritia.de.app.view.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class EasterEggDialog_Factory implements Factory<EasterEggDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<EmsApi> serviceProvider;

  public EasterEggDialog_Factory(
      Provider<Context> contextProvider, Provider<EmsApi> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EasterEggDialog get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static EasterEggDialog_Factory create(Provider<Context> contextProvider,
      Provider<EmsApi> serviceProvider) {
    return new EasterEggDialog_Factory(contextProvider, serviceProvider);
  }

  /**
   * Builds the dialog directly from ready values without going through the providers.
   */
  public static EasterEggDialog newInstance(Context context, EmsApi service) {
    return new EasterEggDialog(context, service);
  }
}
