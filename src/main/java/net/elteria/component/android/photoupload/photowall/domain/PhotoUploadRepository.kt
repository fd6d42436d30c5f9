package net.elteria.component.android.photoupload.photowall.domain

import android.content.Intent
import android.net.Uri
import com.imagepicker.facebook.model.FacebookPhoto

/**
 * Uploads a photo as the member's new photo. A failure carries the reason
 * (PhotoTooSmallException, PhotoExceededSizeException, or the request's error).
 */
interface PhotoUploadRepository {

    /**
     * A photo on the device (camera or gallery, after cropping).
     */
    suspend fun uploadPhoto(uri: Uri): Result<Unit>

    suspend fun uploadFacebookPhoto(photo: FacebookPhoto): Result<Unit>

    /**
     * The screen that lets the member pick one of their Facebook photos.
     */
    fun getFacebookPickerIntent(): Intent
}
