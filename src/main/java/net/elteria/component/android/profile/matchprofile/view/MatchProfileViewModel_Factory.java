/*
 * Creates MatchProfileViewModel instances from seven dependencies: a String id, the match profile
 * repository, a user info mapper, a UserWrapper, remote config and analytics managers, and a
 * CoroutineScope. On each call, get resolves every provider afresh and forwards the values to
 * newInstance, which calls the constructor. Each get therefore returns a new view model. create
 * and the public constructor produce equivalent factories, while newInstance lets callers supply
 * the dependencies themselves.
 */
package net.elteria.component.android.profile.matchprofile.view;

import com.spark.common.UserWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.elteria.component.android.profile.manager.FeatureMatchProfileAnalyticsManager;
import net.elteria.component.android.profile.manager.MatchProfileRemoteConfigManager;
import net.elteria.component.android.profile.matchprofile.domain.MatchProfileRepository;
import net.elteria.component.android.profile.utils.UserInfoMapper;

public final class MatchProfileViewModel_Factory implements Factory<MatchProfileViewModel> {
  /**
   * idProvider is the only String dependency. Its value is read once per get call and becomes the
   * view model's first constructor argument.
   */
  private final Provider<String> idProvider;

  private final Provider<MatchProfileRepository> repositoryProvider;

  private final Provider<UserInfoMapper> mapperProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<MatchProfileRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureMatchProfileAnalyticsManager> analyticsManagerProvider;

  /**
   * The scope handed to the view model is whatever this provider yields, and the choice of scope
   * is made by whoever builds the factory.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MatchProfileViewModel_Factory(Provider<String> idProvider,
      Provider<MatchProfileRepository> repositoryProvider, Provider<UserInfoMapper> mapperProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<MatchProfileRemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureMatchProfileAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.idProvider = idProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MatchProfileViewModel get() {
    // Arguments are matched by position to newInstance's parameters. Every parameter has a
    // distinct type, so putting the provider values out of order fails to compile rather than
    // silently mixing up dependencies.
    return newInstance(idProvider.get(), repositoryProvider.get(), mapperProvider.get(), userWrapperProvider.get(), remoteConfigManagerProvider.get(), analyticsManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static MatchProfileViewModel_Factory create(Provider<String> idProvider,
      Provider<MatchProfileRepository> repositoryProvider, Provider<UserInfoMapper> mapperProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<MatchProfileRemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureMatchProfileAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MatchProfileViewModel_Factory(idProvider, repositoryProvider, mapperProvider, userWrapperProvider, remoteConfigManagerProvider, analyticsManagerProvider, coroutineScopeProvider);
  }

  public static MatchProfileViewModel newInstance(String id, MatchProfileRepository repository,
      UserInfoMapper mapper, UserWrapper userWrapper,
      MatchProfileRemoteConfigManager remoteConfigManager,
      FeatureMatchProfileAnalyticsManager analyticsManager, CoroutineScope coroutineScope) {
    // The constructor receives the values exactly as the providers or caller supplied them, and no
    // null check happens in this factory.
    return new MatchProfileViewModel(id, repository, mapper, userWrapper, remoteConfigManager, analyticsManager, coroutineScope);
  }
}
