package net.cyritia.de.app.mvp.photoupload

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.util.ImageUtil
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadApiService
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads a photo as a multipart "file" part (secure/photo/upload), reduced to at most 1024
 * pixels on its longer side, under the name of the original file.
 */
class PhotoUploadApiServiceImpl @Inject constructor(private val emsApi: EmsApi) : PhotoUploadApiService {

    override suspend fun uploadPhoto(file: File) {
        val reduced = withContext(Dispatchers.IO) { File(ImageUtil.reduceImage(file.absolutePath, MAX_SIZE)) }
        val parts = HashMap<String, RequestBody>()
        parts["file\"; filename=\"${file.name}"] = reduced.asRequestBody(MultipartBody.FORM)
        val answer = emsApi.uploadPhoto(parts).await()
        check(answer.success) { "photo not stored: ${answer.errors}" }
    }

    companion object {
        private const val MAX_SIZE = 1024
    }
}
