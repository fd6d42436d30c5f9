/*
 * Builds AppRatingDialog instances for Dagger's Factory contract from two providers, one for the
 * Context and one for the AnalyticsFactory. get() reads both providers and passes the values to
 * newInstance, which calls the constructor directly. create is the static entry point that wraps
 * the providers in a factory.
 */
package net.cyritia.de.app.mvp.rating;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;

public final class AppRatingDialog_Factory implements Factory<AppRatingDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public AppRatingDialog_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.contextProvider = contextProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  @Override
  public AppRatingDialog get() {
    // Each call asks both providers again, so whether dialogs share a Context or analytics object
    // depends on how those providers are scoped.
    return newInstance(contextProvider.get(), analyticsFactoryProvider.get());
  }

  public static AppRatingDialog_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new AppRatingDialog_Factory(contextProvider, analyticsFactoryProvider);
  }

  public static AppRatingDialog newInstance(Context context, AnalyticsFactory analyticsFactory) {
    return new AppRatingDialog(context, analyticsFactory);
  }
}
