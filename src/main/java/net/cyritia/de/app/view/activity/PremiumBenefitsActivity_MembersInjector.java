/*
 * Fills the two @Inject fields of PremiumBenefitsActivity from providers held by this instance.
 * injectMembers asks each provider for a value at call time and writes it straight into the
 * package-private field, which is why those fields cannot be private. The static injectors set a
 * single field to a given value without any provider.
 */
package net.cyritia.de.app.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class PremiumBenefitsActivity_MembersInjector implements MembersInjector<PremiumBenefitsActivity> {
  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public PremiumBenefitsActivity_MembersInjector(Provider<UserModelHelper> userModelHelperProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.userModelHelperProvider = userModelHelperProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface.
   */
  public static MembersInjector<PremiumBenefitsActivity> create(
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new PremiumBenefitsActivity_MembersInjector(userModelHelperProvider, analyticsFactoryProvider);
  }

  @Override
  public void injectMembers(PremiumBenefitsActivity instance) {
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
  }

  public static void injectUserModelHelper(PremiumBenefitsActivity instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectAnalyticsFactory(PremiumBenefitsActivity instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }
}
