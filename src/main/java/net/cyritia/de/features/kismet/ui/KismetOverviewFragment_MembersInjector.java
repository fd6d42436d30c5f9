/*
 * Assigns an AnalyticsFactory and a UserModelHelper into a KismetOverviewFragment, taking both
 * from providers given to create or the constructor. injectMembers calls the two static setters in
 * turn, and each writes straight into a fragment field. The fragment therefore needs those fields
 * visible to this package. The instance is mutated in place and nothing is returned.
 */
package net.cyritia.de.features.kismet.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.model.UserModelHelper;

/**
 * A {@link MembersInjector} implementation for {@link KismetOverviewFragment}.
 *
 */
public final class KismetOverviewFragment_MembersInjector implements
    MembersInjector<KismetOverviewFragment> {
  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public KismetOverviewFragment_MembersInjector(
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<KismetOverviewFragment> create(
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new KismetOverviewFragment_MembersInjector(analyticsFactoryProvider, userModelHelperProvider);
  }

  @Override
  public void injectMembers(KismetOverviewFragment instance) {
    // If analyticsFactoryProvider.get() succeeds and userModelHelperProvider.get() then throws,
    // the fragment is left with only analyticsFactory set.
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  /**
   * Injects the {@code analyticsFactory} field specified in {@link
   * KismetOverviewFragment#analyticsFactory}.
   *
   */
  public static void injectAnalyticsFactory(KismetOverviewFragment instance,
      AnalyticsFactory analyticsFactory) {
    // There is no null check, so a null from the provider lands in the field unchanged.
    instance.analyticsFactory = analyticsFactory;
  }

  /**
   * Injects the {@code userModelHelper} field specified in {@link
   * KismetOverviewFragment#userModelHelper}.
   *
   */
  public static void injectUserModelHelper(KismetOverviewFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
