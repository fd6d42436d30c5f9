/*
 * Dagger factory that builds a new NavigationViewModel from the AnalyticsFactory it gets from its
 * provider each time get() is called.
 */
package net.cyritia.de.app.mvp.navigation.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;

public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public NavigationViewModel_Factory(Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  @Override
  public NavigationViewModel get() {
    // The provider is read on every call, so each view model receives whatever instance the
    // provider returns at that moment.
    return newInstance(analyticsFactoryProvider.get());
  }

  public static NavigationViewModel_Factory create(
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new NavigationViewModel_Factory(analyticsFactoryProvider);
  }

  public static NavigationViewModel newInstance(AnalyticsFactory analyticsFactory) {
    return new NavigationViewModel(analyticsFactory);
  }
}
