/*
 * Tells the graph whether the bottom sheet offers the gallery option, asking
 * PhotoUploadBottomSheetModule with the sheet that bottomSheetProvider yields. get() resolves that
 * sheet on every call and delegates to the static provideWithGallery, whose boolean becomes a
 * Boolean by autoboxing.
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
public final class PhotoUploadBottomSheetModule_ProvideWithGalleryFactory implements Factory<Boolean> {
  private final PhotoUploadBottomSheetModule module;

  private final Provider<PhotoUploadBottomSheet> bottomSheetProvider;

  public PhotoUploadBottomSheetModule_ProvideWithGalleryFactory(PhotoUploadBottomSheetModule module,
      Provider<PhotoUploadBottomSheet> bottomSheetProvider) {
    this.module = module;
    this.bottomSheetProvider = bottomSheetProvider;
  }

  @Override
  public Boolean get() {
    return provideWithGallery(module, bottomSheetProvider.get());
  }

  public static PhotoUploadBottomSheetModule_ProvideWithGalleryFactory create(PhotoUploadBottomSheetModule module,
      Provider<PhotoUploadBottomSheet> bottomSheetProvider) {
    return new PhotoUploadBottomSheetModule_ProvideWithGalleryFactory(module, bottomSheetProvider);
  }

  // Needs no factory instance; the module alone decides the answer from the sheet it is given.
  public static boolean provideWithGallery(PhotoUploadBottomSheetModule instance,
      PhotoUploadBottomSheet bottomSheet) {
    return instance.provideWithGallery(bottomSheet);
  }
}
