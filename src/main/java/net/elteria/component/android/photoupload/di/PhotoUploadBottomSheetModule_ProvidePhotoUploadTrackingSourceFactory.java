/*
 * Gives Dagger a TrackingSource by asking PhotoUploadBottomSheetModule for one, using the bottom
 * sheet from the graph. get() resolves the sheet first, then goes through the static
 * providePhotoUploadTrackingSource, which holds the only null check. A module method that returns
 * null therefore fails as a NullPointerException at injection time, not later at a tracking call.
 */
package net.elteria.component.android.photoupload.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet;
import net.elteria.component.android.photoupload.utils.TrackingSource;

/**
 * Calls PhotoUploadBottomSheetModule.providePhotoUploadTrackingSource on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoUploadBottomSheetModule_ProvidePhotoUploadTrackingSourceFactory implements Factory<TrackingSource> {
  private final PhotoUploadBottomSheetModule module;

  // Resolved again on each get(), so the tracking source is built from whatever sheet this
  // provider yields at that moment.
  private final Provider<PhotoUploadBottomSheet> bottomSheetProvider;

  public PhotoUploadBottomSheetModule_ProvidePhotoUploadTrackingSourceFactory(PhotoUploadBottomSheetModule module,
      Provider<PhotoUploadBottomSheet> bottomSheetProvider) {
    this.module = module;
    this.bottomSheetProvider = bottomSheetProvider;
  }

  @Override
  public TrackingSource get() {
    return providePhotoUploadTrackingSource(module, bottomSheetProvider.get());
  }

  public static PhotoUploadBottomSheetModule_ProvidePhotoUploadTrackingSourceFactory create(PhotoUploadBottomSheetModule module,
      Provider<PhotoUploadBottomSheet> bottomSheetProvider) {
    return new PhotoUploadBottomSheetModule_ProvidePhotoUploadTrackingSourceFactory(module, bottomSheetProvider);
  }

  // Static, so the module can be called without a factory instance; the null check applies on this
  // path too.
  public static TrackingSource providePhotoUploadTrackingSource(PhotoUploadBottomSheetModule instance,
      PhotoUploadBottomSheet bottomSheet) {
    return Preconditions.checkNotNullFromProvides(instance.providePhotoUploadTrackingSource(bottomSheet));
  }
}
