package net.elteria.component.android.photoupload.photowall.domain

import javax.inject.Inject
import net.elteria.component.android.photoupload.manager.PhotoUploadLocalizationManager
import net.elteria.component.android.photoupload.utils.PhotoExceededSizeException
import net.elteria.component.android.photoupload.utils.PhotoTooSmallException
import retrofit2.HttpException

/**
 * The text the member sees for a failed upload.
 */
class PhotoUploadExceptionWrapper @Inject constructor(
    private val localizationManager: PhotoUploadLocalizationManager
) {

    fun getErrorMessage(throwable: Throwable): String = when (throwable) {
        is PhotoTooSmallException -> localizationManager.photoTooSmallError
        is PhotoExceededSizeException -> localizationManager.photoExceededSizeError
        // The server refused the photo.
        is HttpException -> localizationManager.photoNotSavedError
        else -> localizationManager.generalErrorMessage
    }

    /**
     * The photo itself does not fit the requirements; another one may.
     */
    fun isPhotoUnsuitable(throwable: Throwable): Boolean =
        throwable is PhotoTooSmallException || throwable is PhotoExceededSizeException
}
