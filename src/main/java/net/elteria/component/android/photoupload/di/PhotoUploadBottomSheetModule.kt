/*
 * Supplies Dagger bindings for the photo upload bottom sheet by reading its settings off an
 * already bound PhotoUploadBottomSheet instance. Each Boolean has its own qualifier, so the
 * camera, gallery and Facebook flags stay distinct keys in the graph, and the tracking source is
 * exposed the same way. The nested modules add the sheet's view model to a view model map and
 * expose the sheet under its Fragment supertype.
 */
package net.elteria.component.android.photoupload.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.spark.common.di.annotations.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import net.elteria.component.android.photoupload.bottomsheet.PhotoUploadBottomSheetViewModel
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet
import net.elteria.component.android.photoupload.utils.TrackingSource

@Module
class PhotoUploadBottomSheetModule {
    /**
     * The flag is read from the sheet when the binding is requested, so it reflects whatever the
     * sheet holds at that moment.
     */
    @Provides
    @PhotoUploadBottomSheet.WithTakePhoto
    fun provideWithCamera(bottomSheet: PhotoUploadBottomSheet): Boolean = bottomSheet.isTakePhotoVisible

    @Provides
    @PhotoUploadBottomSheet.WithChooseGallery
    fun provideWithGallery(bottomSheet: PhotoUploadBottomSheet): Boolean = bottomSheet.isChooseFromGalleryVisible

    @Provides
    @PhotoUploadBottomSheet.WithChooseFacebook
    fun provideWithFacebook(bottomSheet: PhotoUploadBottomSheet): Boolean = bottomSheet.isChooseFromFacebookVisible

    @Provides
    @PhotoUploadBottomSheet.PhotoUploadTrackingSource
    fun providePhotoUploadTrackingSource(bottomSheet: PhotoUploadBottomSheet): TrackingSource = bottomSheet.trackingSource

    @Module
    internal abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(PhotoUploadBottomSheetViewModel::class)
        internal abstract fun bindPhotoUploadBottomSheetViewModel(viewModel: PhotoUploadBottomSheetViewModel): ViewModel
    }

    @Module
    internal abstract class FragmentModule {
        @Binds
        abstract fun providePhotoUploadBottomSheet(fragment: PhotoUploadBottomSheet): Fragment
    }
}
