/*
 * Fills the sharedPreferences and analyticsFactory fields of a FilterPageActivity that already
 * exists. injectMembers fetches one value from each stored provider and writes it straight into
 * the activity's field. Those fields must therefore be visible from this package, and they stay
 * unset until injectMembers runs.
 */
package net.cyritia.de.app.mvp.opensearch.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class FilterPageActivity_MembersInjector implements MembersInjector<FilterPageActivity> {
  private final Provider<SharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public FilterPageActivity_MembersInjector(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  public static MembersInjector<FilterPageActivity> create(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new FilterPageActivity_MembersInjector(sharedPreferencesProvider, analyticsFactoryProvider);
  }

  @Override
  public void injectMembers(FilterPageActivity instance) {
    // Preferences are set before the analytics factory. If the second provider throws, the
    // activity keeps only the first field assigned.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
  }

  /**
   * Static, so a single field can be set with a ready value and no provider.
   */
  public static void injectSharedPreferences(FilterPageActivity instance,
      SharedPreferencesUtil sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAnalyticsFactory(FilterPageActivity instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }
}
