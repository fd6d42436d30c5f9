/*
 * Drives the photo upload sheet through two flows. state holds the offered sources and the loading
 * flag, and effects carries one-shot commands such as opening the camera, the crop screen or the
 * Facebook picker, or closing the sheet. Each user choice is tracked in analytics before its
 * effect is emitted. A camera picture needs updateCameraTempUri before the camera returns, since
 * onPictureTaken reads that uri to start cropping. Uploads run through the repository's Result and
 * end by emitting a close effect and clearing loading.
 */
package net.elteria.component.android.photoupload.bottomsheet

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.imagepicker.facebook.model.FacebookPhoto
import com.spark.arch.coroutines.launch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import net.elteria.component.android.photoupload.bottomsheet.model.PhotoUploadBottomSheetEffect
import net.elteria.component.android.photoupload.bottomsheet.model.PhotoUploadBottomSheetState
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadRepository
import net.elteria.component.android.photoupload.utils.FeaturePhotoUploadAnalyticsManager
import net.elteria.component.android.photoupload.utils.TrackingSource
import timber.log.Timber

/**
 * The photo upload sheet: a camera picture or a gallery photo goes through the crop screen, a
 * Facebook photo directly, to the upload. The sheet closes with the upload's outcome.
 */
class PhotoUploadBottomSheetViewModel @Inject constructor(
    @PhotoUploadBottomSheet.WithTakePhoto withCamera: Boolean,
    @PhotoUploadBottomSheet.WithChooseGallery withGallery: Boolean,
    @PhotoUploadBottomSheet.WithChooseFacebook withFacebook: Boolean,
    @PhotoUploadBottomSheet.PhotoUploadTrackingSource private val trackingSource: TrackingSource,
    private val repository: PhotoUploadRepository,
    private val exceptionWrapper: PhotoUploadExceptionWrapper,
    private val analyticsManager: FeaturePhotoUploadAnalyticsManager,
    private val coroutineScope: CoroutineScope?
) : ViewModel() {

    /**
     * Starts with loading false, so every source the sheet was opened with is offered.
     */
    private val _state = MutableStateFlow(PhotoUploadBottomSheetState(withCamera, withGallery, withFacebook))
    val state: StateFlow<PhotoUploadBottomSheetState> = _state.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until each current collector takes the effect,
     * and an effect emitted while nothing collects is dropped.
     */
    private val _effects = MutableSharedFlow<PhotoUploadBottomSheetEffect>()
    val effects: SharedFlow<PhotoUploadBottomSheetEffect> = _effects.asSharedFlow()

    /**
     * Where the camera app saves the picture being taken.
     */
    private var cameraTempUri: Uri? = null

    fun onTakePhoto() {
        analyticsManager.trackTakePhoto(trackingSource)
        emit(PhotoUploadBottomSheetEffect.TakePhoto)
    }

    fun onChooseFromGallery() {
        analyticsManager.trackChooseFromGallery(trackingSource)
        emit(PhotoUploadBottomSheetEffect.ChooseFromGallery)
    }

    fun onChooseFromFacebook() {
        analyticsManager.trackChooseFromFacebook(trackingSource)
        emit(PhotoUploadBottomSheetEffect.ChooseFromFacebook)
    }

    fun updateCameraTempUri(uri: Uri) {
        cameraTempUri = uri
    }

    fun onPictureTaken() {
        // Without a stored uri nothing happens; the uri is not cleared once cropping starts.
        cameraTempUri?.let { launchEditingScreen(it) }
    }

    /**
     * No picture (the camera was left): the sheet stays open for another choice.
     */
    fun onPictureTakingFailed() {
        Timber.d("no picture taken")
        cameraTempUri = null
    }

    fun launchEditingScreen(uri: Uri) {
        emit(PhotoUploadBottomSheetEffect.LaunchEditingScreen(uri))
    }

    fun uploadPhoto(uri: Uri) = upload { repository.uploadPhoto(uri) }

    fun uploadFBPhoto(photo: FacebookPhoto) = upload { repository.uploadFacebookPhoto(photo) }

    private fun upload(upload: suspend () -> Result<Unit>) {
        launch(coroutineScope) {
            // Setting loading hides the source options while the upload runs.
            _state.value = _state.value.copy(loading = true)
            upload()
                .onSuccess {
                    analyticsManager.trackPhotoUploadedSuccess(trackingSource)
                    _effects.emit(PhotoUploadBottomSheetEffect.CloseWithSuccess)
                }
                .onFailure {
                    Timber.e(it, "photo upload failed")
                    analyticsManager.trackPhotoUploadFailure(trackingSource, it)
                    _effects.emit(PhotoUploadBottomSheetEffect.CloseWithError(exceptionWrapper.getErrorMessage(it)))
                }
            // loading is cleared only after the close effect has been handed to the collectors,
            // since emit suspends until then.
            _state.value = _state.value.copy(loading = false)
        }
    }

    private fun emit(effect: PhotoUploadBottomSheetEffect) {
        // Each effect gets its own launch, so callers never wait for a collector.
        launch(coroutineScope) { _effects.emit(effect) }
    }
}
