/*
 * Pairs the view and presenter interfaces for photo upload: the view shows errors and receives the
 * Facebook photo, and the presenter launches pickers and handles their results.
 */
package net.cyritia.de.app.mvp.photoupload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.imagepicker.facebook.model.FacebookPhoto

import java.io.File

import net.cyritia.de.app.base.BaseView

class PhotoUploadContract {

    interface View : BaseView {
        fun showPhotoUploadError()
        fun showUcropActivity(fbPhoto: FacebookPhoto)
        fun finish()
    }

    interface Presenter {
        fun openGalleryForResult(activity: Activity)
        fun takePhotoForResult(activity: Activity, destUri: Uri?)
        fun uploadFromFacebook(activity: Activity)
        /**
         * The activity gives this Uri to the camera and later reads the photo back through
         * getPhoto, so both must refer to the same file.
         */
        fun getPhotoUri(context: Context): Uri
        fun getPhoto(context: Context): File
        fun onFacebookPhotoActivityResult(data: Intent)
        fun onCropActivityResult(resultUri: Uri)
        fun skip()

    }

}
