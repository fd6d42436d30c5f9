/*
 * One-shot commands the photo upload view model sends to the sheet: open a photo source, crop a
 * picture, or close with success or an error message.
 */
package net.elteria.component.android.photoupload.bottomsheet.model

import android.net.Uri

sealed class PhotoUploadBottomSheetEffect {
    object TakePhoto : PhotoUploadBottomSheetEffect()

    object ChooseFromGallery : PhotoUploadBottomSheetEffect()

    object ChooseFromFacebook : PhotoUploadBottomSheetEffect()

    /**
     * Crop the picture at [uri] before it is uploaded.
     */
    data class LaunchEditingScreen(val uri: Uri) : PhotoUploadBottomSheetEffect()

    object CloseWithSuccess : PhotoUploadBottomSheetEffect()

    data class CloseWithError(val message: String) : PhotoUploadBottomSheetEffect()
}
