/*
 * Adds PhotoUploadBottomSheet to the injector map; the module is named after the method
 * uploadPhotoBottomSheet, while the subcomponent is named after the sheet type.
 */
package net.cyritia.de.app.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet;
import net.elteria.component.android.photoupload.di.PhotoUploadBottomSheetModule;

/**
 * Android-injector binding of PhotoUploadBottomSheet: one subcomponent per sheet.
 */
@Module(
    subcomponents = AndroidBindingModule_UploadPhotoBottomSheet.PhotoUploadBottomSheetSubcomponent.class
)
public abstract class AndroidBindingModule_UploadPhotoBottomSheet {
  private AndroidBindingModule_UploadPhotoBottomSheet() {
  }

  /**
   * Lookup is by the sheet's class, so the key must match the class that actually gets injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoUploadBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoUploadBottomSheetSubcomponent.Factory builder);

  /**
   * Each injection builds a new instance of this subcomponent.
   */
  @Subcomponent(
      modules = PhotoUploadBottomSheetModule.class
  )
  public interface PhotoUploadBottomSheetSubcomponent extends AndroidInjector<PhotoUploadBottomSheet> {
    /**
     * create binds the sheet so that PhotoUploadBottomSheetModule's providers can use it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoUploadBottomSheet> {
    }
  }
}
