/*
 * Supplies PhotowallViewModel to Dagger. Each get() resolves all five dependencies in constructor
 * order and calls the static newInstance, so every call builds a new view model that reads the
 * remote config again in its constructor. Nothing here checks for null, and the view model's
 * CoroutineScope parameter is nullable, so a null from that provider passes straight through.
 */
package net.elteria.component.android.photoupload.photowall.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.elteria.component.android.photoupload.manager.PhotowallRemoteConfigManager;
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper;
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadRepository;
import net.elteria.component.android.photoupload.utils.FeaturePhotoUploadAnalyticsManager;

/**
 * Builds a new view model per get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotowallViewModel_Factory implements Factory<PhotowallViewModel> {
  // Only its value at get() matters; the view model keeps no reference to the config, only the two
  // flags it reads.
  private final Provider<PhotowallRemoteConfigManager> remoteConfigProvider;

  private final Provider<PhotoUploadRepository> repositoryProvider;

  private final Provider<PhotoUploadExceptionWrapper> exceptionWrapperProvider;

  private final Provider<FeaturePhotoUploadAnalyticsManager> analyticsManagerProvider;

  // Passed to every launch call in the view model.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public PhotowallViewModel_Factory(Provider<PhotowallRemoteConfigManager> remoteConfigProvider,
      Provider<PhotoUploadRepository> repositoryProvider,
      Provider<PhotoUploadExceptionWrapper> exceptionWrapperProvider,
      Provider<FeaturePhotoUploadAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.repositoryProvider = repositoryProvider;
    this.exceptionWrapperProvider = exceptionWrapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PhotowallViewModel get() {
    // Argument order must match the constructor; the five types all differ, so a swap would not
    // compile.
    return newInstance(remoteConfigProvider.get(), repositoryProvider.get(), exceptionWrapperProvider.get(), analyticsManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static PhotowallViewModel_Factory create(Provider<PhotowallRemoteConfigManager> remoteConfigProvider,
      Provider<PhotoUploadRepository> repositoryProvider,
      Provider<PhotoUploadExceptionWrapper> exceptionWrapperProvider,
      Provider<FeaturePhotoUploadAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PhotowallViewModel_Factory(remoteConfigProvider, repositoryProvider, exceptionWrapperProvider, analyticsManagerProvider, coroutineScopeProvider);
  }

  public static PhotowallViewModel newInstance(PhotowallRemoteConfigManager remoteConfig,
      PhotoUploadRepository repository,
      PhotoUploadExceptionWrapper exceptionWrapper,
      FeaturePhotoUploadAnalyticsManager analyticsManager,
      CoroutineScope coroutineScope) {
    // Static, so a caller already holding the five values can build the view model without the
    // providers.
    return new PhotowallViewModel(remoteConfig, repository, exceptionWrapper, analyticsManager, coroutineScope);
  }
}
