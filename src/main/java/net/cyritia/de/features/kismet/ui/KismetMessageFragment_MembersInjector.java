/*
 * Fills the analyticsFactory and userModelHelper fields of a KismetMessageFragment. injectMembers
 * reads each provider once per call and assigns the values through static inject methods that
 * write the fields directly. Those fields must therefore be reachable from this package and not
 * final. The fragment is changed in place, and nothing is returned or checked for null.
 */
package net.cyritia.de.features.kismet.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.model.UserModelHelper;

/**
 * A {@link MembersInjector} implementation for {@link KismetMessageFragment}.
 *
 */
public final class KismetMessageFragment_MembersInjector implements
    MembersInjector<KismetMessageFragment> {
  /**
   * Queried once for each injection, not once for the life of this injector.
   */
  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public KismetMessageFragment_MembersInjector(
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<KismetMessageFragment> create(
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new KismetMessageFragment_MembersInjector(analyticsFactoryProvider, userModelHelperProvider);
  }

  @Override
  public void injectMembers(KismetMessageFragment instance) {
    // analyticsFactory is assigned before userModelHelper. If the second provider throws, the
    // fragment keeps the first field already set.
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  /**
   * Injects the {@code analyticsFactory} field specified in {@link
   * KismetMessageFragment#analyticsFactory}.
   *
   */
  public static void injectAnalyticsFactory(KismetMessageFragment instance,
      AnalyticsFactory analyticsFactory) {
    // A bare field write; a null argument is stored as is.
    instance.analyticsFactory = analyticsFactory;
  }

  /**
   * Injects the {@code userModelHelper} field specified in {@link
   * KismetMessageFragment#userModelHelper}.
   *
   */
  public static void injectUserModelHelper(KismetMessageFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
