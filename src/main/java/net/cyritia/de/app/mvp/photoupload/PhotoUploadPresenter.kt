/*
 * Drives the registration photo-upload screen: it launches the camera, a gallery chooser or a
 * Facebook photo picker, logs which source was picked, and turns a returned crop result into a
 * server upload. Results come back through the hosting activity, which calls onCropActivityResult
 * or onFacebookPhotoActivityResult. injectDependencies must run before any upload, because the
 * interactor is filled in by that injection. The only mutable state is the camera file, which is
 * created lazily and reused.
 */
package net.cyritia.de.app.mvp.photoupload

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore

import com.imagepicker.facebook.model.FacebookPhoto

import java.io.File
import java.io.IOException

import javax.inject.Inject

import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.base.BasePresenter
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.dagger.module.PhotoUploadModule
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.profile.interactor.MyProfileInteractor
import net.cyritia.de.app.util.ImageCropperUtils

class PhotoUploadPresenter(private val photoUploadView: PhotoUploadContract.View,
                           private val uiNavigator: UiNavigator,
                           private val analyticsFactory: AnalyticsFactory) : BasePresenter<PhotoUploadContract.View>(), PhotoUploadContract.Presenter {

    /**
     * Set only by injectDependencies; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var interactor: MyProfileInteractor

    /**
     * Cached camera target, created once by getPhoto, so the capture Uri and later reads refer to
     * the same file.
     */
    private var photoFile: File? = null

    private val imageCropUtil by lazy {
        ImageCropperUtils()
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.plus(
                PhotoUploadModule(photoUploadView, analyticsFactory))
                .inject(this)
    }

    override fun uploadFromFacebook(activity: Activity) {
        uiNavigator.startFacebookActivityWithResult(activity)
        analyticsFactory.logEvent("photoUploadFromRegistrationOption", "pictureFrom", "facebook")
    }

    override fun takePhotoForResult(activity: Activity, destUri: Uri?) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Runs only when some app can handle the capture intent. Otherwise nothing is launched or
        // logged, and a null destUri is ignored the same way.
        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
            destUri?.let {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, it)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The ClipData carries the output Uri so that the grant flags also reach the
                    // camera app on Jelly Bean and later.
                    takePictureIntent.clipData = ClipData.newRawUri("", it)
                }
                grantAppPermission(activity, takePictureIntent, it)
                activity.startActivityForResult(takePictureIntent, PhotoUploadActivity.TAKE_PHOTO_REQUEST_CODE)
                analyticsFactory.logEvent("photoUploadFromRegistrationOption", "pictureFrom", "camera")
            }
        }
    }

    /**
     * Explicitly grants read and write access on fileUri to each package that resolves the intent
     * with MATCH_DEFAULT_ONLY, so whichever camera app the user picks can write the output file.
     */
    private fun grantAppPermission(context: Context, intent: Intent, fileUri: Uri) {
        val resInfoList = context.packageManager.
                queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    override fun skip() {
        analyticsFactory.logEvent("photoUploadFromRegistrationOption", "pictureFrom", "skip")
        uiNavigator.showMatches(null, false)
        photoUploadView.finish()
    }

    override  fun onCropActivityResult(resultUri: Uri) {
        // Builds the upload file from the Uri's path alone, so the crop result is read as a local
        // file.
        uploadPhotoToServer(File(resultUri.path))
    }

    override fun onFacebookPhotoActivityResult(data: Intent) {
        val bundle = data.extras
        // The extra is read first as a generic Parcelable. It is then cast to Bundle, and the
        // FacebookPhoto is read from inside it under the same key. A missing extra or photo ends
        // the call without any action.
        val facebookPhotoTemp = (if (bundle != null) bundle.getParcelable<Parcelable>("FACEBOOK_PHOTO_ITEM") else null) as Parcelable?
        facebookPhotoTemp?.let {
            val facebookPhotoItem = (it as Bundle).getParcelable<FacebookPhoto>("FACEBOOK_PHOTO_ITEM")
            facebookPhotoItem?.let { photoUploadView.showUcropActivity(it) }
        }
    }

    /**
     * uploads photo to server
     */
    private fun uploadPhotoToServer(file: File) {
        // On success it logs, opens the profile and finishes the view. On error it logs the
        // throwable's message, shows an error and keeps the view open. Progress is hidden in both
        // cases.
        interactor.uploadPhotoToServer(file).subscribe({
            analyticsFactory.logEvent("photoUploadFromRegistrationWasSuccessful", "photoUploadSuccess", "successful")
            uiNavigator.showProfile()
            photoUploadView.hideProgress()
            photoUploadView.finish()
            }, {
            analyticsFactory.logEvent("photoUploadFromRegistrationError", "photoUploadError", it.message)
            photoUploadView.showPhotoUploadError()
            photoUploadView.hideProgress()
        })
    }

    override fun openGalleryForResult(activity: Activity) {
        val intent = Intent()
        intent.type = PhotoUploadActivity.PICTURE_INTENT_TYPE
        intent.action = Intent.ACTION_GET_CONTENT
        activity.startActivityForResult(
                Intent.createChooser(intent, PhotoUploadActivity.SELECT_PICTURE_ACTION),
                PhotoUploadActivity.SELECT_PICTURE_FROM_GALLERY)
        // Logs through the instance from AnalyticsFactory.getInstance for this activity, not
        // through the constructor's analyticsFactory used by the other options.
        AnalyticsFactory.getInstance(activity).logEvent("photoUploadFromRegistrationOption", "pictureFrom", "gallery")
    }

    override fun getPhoto(context: Context): File {
        // The first call creates the image file and later calls return that same File, so repeated
        // getPhotoUri calls all point to one capture target.
        if (photoFile == null) {
            photoFile = imageCropUtil.createImageFile(context)
        }
        return photoFile!!
    }

    /**
     * Wraps the cached file from getPhoto in a Uri through ImageCropperUtils and is declared to
     * throw IOException.
     */
    @Throws(IOException::class)
    override fun getPhotoUri(context: Context): Uri = imageCropUtil.getUriForFile(context, getPhoto(context))
}
