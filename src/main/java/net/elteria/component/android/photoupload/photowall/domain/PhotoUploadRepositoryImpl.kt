package net.elteria.component.android.photoupload.photowall.domain

import android.content.Intent
import android.net.Uri
import com.imagepicker.facebook.model.FacebookPhoto
import javax.inject.Inject
import net.elteria.component.android.photoupload.utils.PhotoUploadHelper

class PhotoUploadRepositoryImpl @Inject constructor(
    private val apiService: PhotoUploadApiService,
    private val photoUploadHelper: PhotoUploadHelper
) : PhotoUploadRepository {

    override suspend fun uploadPhoto(uri: Uri): Result<Unit> = runCatching {
        apiService.uploadPhoto(photoUploadHelper.fileFromUri(uri))
    }

    override suspend fun uploadFacebookPhoto(photo: FacebookPhoto): Result<Unit> = runCatching {
        apiService.uploadPhoto(photoUploadHelper.fileFromUrl(photo.source))
    }

    override fun getFacebookPickerIntent(): Intent = photoUploadHelper.facebookPickerIntent()
}
