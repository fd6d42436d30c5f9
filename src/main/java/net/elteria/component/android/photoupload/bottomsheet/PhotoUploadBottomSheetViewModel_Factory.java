/*
 * Builds a PhotoUploadBottomSheetViewModel from eight providers, one per constructor argument. The
 * constructor or create stores the providers, and only get reads them: it calls each once and
 * passes the results to newInstance. Every get therefore gives a new view model, holding whatever
 * fresh or shared instances the providers return. newInstance can also be called directly with
 * plain values, bypassing the providers.
 */
package net.elteria.component.android.photoupload.bottomsheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper;
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadRepository;
import net.elteria.component.android.photoupload.utils.FeaturePhotoUploadAnalyticsManager;
import net.elteria.component.android.photoupload.utils.TrackingSource;

/**
 * Builds a new view model per get(). The three options and the tracking source come from the
 * qualified bottom-sheet bindings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoUploadBottomSheetViewModel_Factory implements Factory<PhotoUploadBottomSheetViewModel> {
  // The three Boolean providers feed newInstance's boolean parameters, so a null from any of them
  // throws NullPointerException on unboxing in get.
  private final Provider<Boolean> withCameraProvider;

  private final Provider<Boolean> withGalleryProvider;

  private final Provider<Boolean> withFacebookProvider;

  private final Provider<TrackingSource> trackingSourceProvider;

  private final Provider<PhotoUploadRepository> repositoryProvider;

  private final Provider<PhotoUploadExceptionWrapper> exceptionWrapperProvider;

  private final Provider<FeaturePhotoUploadAnalyticsManager> analyticsManagerProvider;

  // May supply null, since the view model takes a nullable scope.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public PhotoUploadBottomSheetViewModel_Factory(Provider<Boolean> withCameraProvider,
      Provider<Boolean> withGalleryProvider,
      Provider<Boolean> withFacebookProvider,
      Provider<TrackingSource> trackingSourceProvider,
      Provider<PhotoUploadRepository> repositoryProvider,
      Provider<PhotoUploadExceptionWrapper> exceptionWrapperProvider,
      Provider<FeaturePhotoUploadAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.withCameraProvider = withCameraProvider;
    this.withGalleryProvider = withGalleryProvider;
    this.withFacebookProvider = withFacebookProvider;
    this.trackingSourceProvider = trackingSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.exceptionWrapperProvider = exceptionWrapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  // Providers are queried on every call in constructor order, and nothing is cached here.
  @Override
  public PhotoUploadBottomSheetViewModel get() {
    return newInstance(withCameraProvider.get(), withGalleryProvider.get(), withFacebookProvider.get(), trackingSourceProvider.get(), repositoryProvider.get(), exceptionWrapperProvider.get(), analyticsManagerProvider.get(), coroutineScopeProvider.get());
  }

  // Static entry point that does the same as the constructor.
  public static PhotoUploadBottomSheetViewModel_Factory create(Provider<Boolean> withCameraProvider,
      Provider<Boolean> withGalleryProvider,
      Provider<Boolean> withFacebookProvider,
      Provider<TrackingSource> trackingSourceProvider,
      Provider<PhotoUploadRepository> repositoryProvider,
      Provider<PhotoUploadExceptionWrapper> exceptionWrapperProvider,
      Provider<FeaturePhotoUploadAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PhotoUploadBottomSheetViewModel_Factory(withCameraProvider, withGalleryProvider, withFacebookProvider, trackingSourceProvider, repositoryProvider, exceptionWrapperProvider, analyticsManagerProvider, coroutineScopeProvider);
  }

  // Passes the values straight to the view model constructor in the same order.
  public static PhotoUploadBottomSheetViewModel newInstance(boolean withCamera,
      boolean withGallery,
      boolean withFacebook,
      TrackingSource trackingSource,
      PhotoUploadRepository repository,
      PhotoUploadExceptionWrapper exceptionWrapper,
      FeaturePhotoUploadAnalyticsManager analyticsManager,
      CoroutineScope coroutineScope) {
    return new PhotoUploadBottomSheetViewModel(withCamera, withGallery, withFacebook, trackingSource, repository, exceptionWrapper, analyticsManager, coroutineScope);
  }
}
