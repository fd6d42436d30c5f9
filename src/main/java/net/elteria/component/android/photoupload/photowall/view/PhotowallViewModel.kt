/*
 * Drives the photowall screen: click handlers become one-shot PhotowallEffect values on effects,
 * while state carries the skip and Facebook flags and the progress bar. For the device path it
 * only emits ShowBottomSheet, and later Close when told the sheet succeeded. A Facebook upload
 * runs in a coroutine that shows progress, calls the repository, emits Close or an error effect,
 * then hides progress.
 */
package net.elteria.component.android.photoupload.photowall.view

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
import net.elteria.component.android.photoupload.manager.PhotowallRemoteConfigManager
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadRepository
import net.elteria.component.android.photoupload.photowall.model.PhotowallEffect
import net.elteria.component.android.photoupload.photowall.model.PhotowallState
import net.elteria.component.android.photoupload.utils.FeaturePhotoUploadAnalyticsManager
import net.elteria.component.android.photoupload.utils.TrackingSource
import timber.log.Timber

/**
 * The photowall after registration: upload a photo from the device (through the upload sheet) or
 * from Facebook, or skip it where the remote config allows.
 */
class PhotowallViewModel @Inject constructor(
    remoteConfig: PhotowallRemoteConfigManager,
    private val repository: PhotoUploadRepository,
    private val exceptionWrapper: PhotoUploadExceptionWrapper,
    private val analyticsManager: FeaturePhotoUploadAnalyticsManager,
    private val coroutineScope: CoroutineScope?
) : ViewModel() {

    /**
     * The remote config is read once, when the view model is built; a later change in the config
     * does not reach this screen.
     */
    private val _state = MutableStateFlow(
        PhotowallState(
            isSkipAllowed = remoteConfig.isSkipAllowed(),
            isFbUploadEnabled = remoteConfig.isFbPhotoUploadEnabled(),
            showProgressBar = false
        )
    )
    val state: StateFlow<PhotowallState> = _state.asStateFlow()

    /**
     * No replay and no buffer: an effect emitted while nothing collects is dropped, and while a
     * collector exists, emit suspends until it is taken.
     */
    private val _effects = MutableSharedFlow<PhotowallEffect>()
    val effects: SharedFlow<PhotowallEffect> = _effects.asSharedFlow()

    fun onFromDeviceClicked() = emit(PhotowallEffect.ShowBottomSheet)

    fun onFromFBClicked() {
        analyticsManager.trackChooseFromFacebook(TrackingSource.REGISTRATION)
        emit(PhotowallEffect.OpenFacebookPicker(repository.getFacebookPickerIntent()))
    }

    fun onSkipClicked() {
        analyticsManager.trackPhotowallSkip()
        emit(PhotowallEffect.Close)
    }

    /**
     * The upload sheet stored a photo: the photowall is done.
     */
    fun onBottomSheetClosedWithSuccess() = emit(PhotowallEffect.Close)

    fun uploadFBPhoto(photo: FacebookPhoto) {
        launch(coroutineScope) {
            _state.value = _state.value.copy(showProgressBar = true)
            repository.uploadFacebookPhoto(photo)
                .onSuccess {
                    analyticsManager.trackPhotoUploadedSuccess(TrackingSource.REGISTRATION)
                    _effects.emit(PhotowallEffect.Close)
                }
                .onFailure {
                    Timber.e(it, "Facebook photo upload failed")
                    analyticsManager.trackPhotoUploadFailure(TrackingSource.REGISTRATION, it)
                    val message = exceptionWrapper.getErrorMessage(it)
                    // Unsuitable photos get ShowMessage so the member can pick another; anything
                    // else gets a snackbar. Example: a photo 150 pixels wide fails with
                    // PhotoTooSmallException and yields ShowMessage with photoTooSmallError, while
                    // an HttpException yields ShowSnackbar with photoNotSavedError.
                    _effects.emit(
                        if (exceptionWrapper.isPhotoUnsuitable(it)) PhotowallEffect.ShowMessage(message)
                        else PhotowallEffect.ShowSnackbar(message)
                    )
                }
            // Reached after either branch, because failures come back as a Result and not as a
            // throw, so the bar is hidden in both cases.
            _state.value = _state.value.copy(showProgressBar = false)
        }
    }

    private fun emit(effect: PhotowallEffect) {
        // Emitting on a shared flow suspends, so the click handlers, which are not suspending,
        // send their effect from a new coroutine.
        launch(coroutineScope) { _effects.emit(effect) }
    }
}
