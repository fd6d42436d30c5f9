package net.elteria.component.android.photoupload.photowall.domain

import java.io.File

/**
 * The upload call, supplied by the app. Throws when the photo was not stored.
 */
interface PhotoUploadApiService {
    suspend fun uploadPhoto(file: File)
}
