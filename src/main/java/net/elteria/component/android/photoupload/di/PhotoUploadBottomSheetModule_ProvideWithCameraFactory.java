/*
 * Answers whether the bottom sheet offers the camera option by asking
 * PhotoUploadBottomSheetModule, using the sheet from the graph. get() resolves the sheet on each
 * call and forwards to the static provideWithCamera, whose boolean is autoboxed into the Boolean
 * that Factory requires.
 */
package net.elteria.component.android.photoupload.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet;

/**
 * Reads the option from the bound bottom sheet on every get(); a primitive, so no null check.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoUploadBottomSheetModule_ProvideWithCameraFactory implements Factory<Boolean> {
  private final PhotoUploadBottomSheetModule module;

  private final Provider<PhotoUploadBottomSheet> bottomSheetProvider;

  public PhotoUploadBottomSheetModule_ProvideWithCameraFactory(PhotoUploadBottomSheetModule module,
      Provider<PhotoUploadBottomSheet> bottomSheetProvider) {
    this.module = module;
    this.bottomSheetProvider = bottomSheetProvider;
  }

  @Override
  public Boolean get() {
    return provideWithCamera(module, bottomSheetProvider.get());
  }

  public static PhotoUploadBottomSheetModule_ProvideWithCameraFactory create(PhotoUploadBottomSheetModule module,
      Provider<PhotoUploadBottomSheet> bottomSheetProvider) {
    return new PhotoUploadBottomSheetModule_ProvideWithCameraFactory(module, bottomSheetProvider);
  }

  // Callers that already hold the module and the sheet can call this directly and skip both the
  // provider and the boxing.
  public static boolean provideWithCamera(PhotoUploadBottomSheetModule instance,
      PhotoUploadBottomSheet bottomSheet) {
    return instance.provideWithCamera(bottomSheet);
  }
}
