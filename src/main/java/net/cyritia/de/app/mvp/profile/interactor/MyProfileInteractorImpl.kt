/*
 * Profile data access that hands work to the API client and the user model helper. The own profile
 * and the photo upload come back as RxJava Singles, while attributes are delivered through a
 * callback enqueued on the call. Tags are cached through the helper. Before a photo is uploaded,
 * the image is reduced and wrapped as a multipart form body in a map.
 */
package net.cyritia.de.app.mvp.profile.interactor

import io.reactivex.Single
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import net.cyritia.de.app.mvp.profile.model.Attribute
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.Tag
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.BaseModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.ImageUtil
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class MyProfileInteractorImpl(val emsApi: EmsApi,
                              private val userModelHelper: UserModelHelper) : MyProfileInteractor {

    override fun requestUserProfile(): Single<Profile> {
        return emsApi.ownProfile
    }

    /**
     * Results are not returned here; they arrive later on the supplied callback once the enqueued
     * call completes.
     */
    override fun requestAttributes(callback: BaseCallback<Attribute>) {
        emsApi.attributes.enqueue(callback)
    }

    override fun uploadPhotoToServer(file: File): Single<BaseModel> {
        return emsApi.uploadPhoto(createPhotoParamsForUpload(file))
    }

    override fun cacheTags(tags: ArrayList<Tag>) {
        userModelHelper.cacheTags(tags)
    }

    /**
     * Uploads a reduced copy of the image; the map key carries the original file name for the multipart part.
     */
    private fun createPhotoParamsForUpload(file: File): HashMap<String, RequestBody> {
        val path = ImageUtil.reduceImage(file.absolutePath, 1024)
        val reducedFile = File(path)
        // The body is read from the reduced copy at the path returned by reduceImage, not from the
        // original file, and is typed as multipart/form-data.
        val photoRequestBody = reducedFile.asRequestBody(MultipartBody.FORM)

        val photoParams = HashMap<String, RequestBody>()
        // The quotes inside the key end the part name and append a filename, so the part is named
        // "file" and carries the original name, e.g. "photo.jpg".
        photoParams["file\"; filename=\"${file.name}"] = photoRequestBody
        return photoParams
    }
}
