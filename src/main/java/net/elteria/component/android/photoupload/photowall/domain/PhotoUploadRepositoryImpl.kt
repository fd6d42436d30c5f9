/*
 * Turns a device Uri or a Facebook photo into a checked file in the app's cache through
 * PhotoUploadHelper, then hands that file to PhotoUploadApiService. Both uploads run inside
 * runCatching, so a failed copy, check or request reaches the caller as a failed Result.
 */
package net.elteria.component.android.photoupload.photowall.domain

import android.content.Intent
import android.net.Uri
import com.imagepicker.facebook.model.FacebookPhoto
import java.io.File
import javax.inject.Inject
import net.elteria.component.android.photoupload.utils.PhotoUploadHelper

class PhotoUploadRepositoryImpl @Inject constructor(
    private val apiService: PhotoUploadApiService,
    private val photoUploadHelper: PhotoUploadHelper
) : PhotoUploadRepository {

    override suspend fun uploadPhoto(uri: Uri): Result<Unit> = runCatching {
        upload(photoUploadHelper.fileFromUri(uri))
    }

    override suspend fun uploadFacebookPhoto(photo: FacebookPhoto): Result<Unit> = runCatching {
        upload(photoUploadHelper.fileFromUrl(photo.source))
    }

    /**
     * The temp copy in the cache is deleted once the upload ends, whatever its outcome.
     */
    private suspend fun upload(file: File) = try {
        apiService.uploadPhoto(file)
    } finally {
        // checked() already deletes a file that fails its checks, so this covers files that got as
        // far as the request.
        file.delete()
    }

    override fun getFacebookPickerIntent(): Intent = photoUploadHelper.facebookPickerIntent()
}
