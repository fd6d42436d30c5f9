package net.elteria.component.android.photoupload.utils

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import com.imagepicker.facebook.view.FacebookGalleryActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Brings a photo into a file of the app's cache, ready for upload, and checks it against the
 * upload requirements: at most [MAX_FILE_SIZE] bytes and at least [MIN_SIDE] pixels on each
 * side. The copying runs on [ioContext].
 */
class PhotoUploadHelper @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val context: Context,
    private val ioContext: CoroutineContext
) {

    suspend fun fileFromUri(uri: Uri): File = withContext(ioContext) {
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
            ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString()).takeIf { it.isNotEmpty() }
        val file = newFile(extension)
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        checked(file)
    }

    /**
     * Downloads the photo at [url] (a Facebook photo).
     */
    suspend fun fileFromUrl(url: String): File = withContext(ioContext) {
        val file = newFile(MimeTypeMap.getFileExtensionFromUrl(url).takeIf { it.isNotEmpty() })
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                throw IOException("photo download failed: HTTP ${response.code}")
            }
            body.byteStream().use { source -> file.outputStream().use { source.copyTo(it) } }
        }
        checked(file)
    }

    fun facebookPickerIntent(): Intent = Intent(context, FacebookGalleryActivity::class.java)

    internal fun checked(file: File): File {
        if (file.length() > MAX_FILE_SIZE) {
            file.delete()
            throw PhotoExceededSizeException()
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        if (bounds.outWidth < MIN_SIDE || bounds.outHeight < MIN_SIDE) {
            file.delete()
            throw PhotoTooSmallException()
        }
        return file
    }

    private fun newFile(extension: String?): File =
        File.createTempFile("upload_", ".${extension ?: "jpg"}", context.cacheDir).apply { deleteOnExit() }

    companion object {
        const val MAX_FILE_SIZE = 10_000_000L
        const val MIN_SIDE = 200
    }
}

/**
 * The photo is smaller than the upload requirements allow.
 */
class PhotoTooSmallException : Exception("photo too small")

/**
 * The photo file is larger than the upload requirements allow.
 */
class PhotoExceededSizeException : Exception("photo file too large")
