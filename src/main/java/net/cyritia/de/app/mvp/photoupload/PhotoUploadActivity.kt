/*
 * Screen where the user picks a photo from the camera, the gallery or Facebook, or skips, and
 * every chosen image is cropped with UCrop before the presenter gets it. A button click checks
 * storage permission, then asks the presenter to launch the matching picker. If permission is
 * missing, onRequestPermissionsResult reruns the same action by request code. Camera and gallery
 * results come back through onActivityResult and go to cropping. The Facebook photo arrives
 * through showUcropActivity, is downloaded by PicassoImageDownloader, and enters cropping from
 * photoDownloadedCallback. The crop result goes to presenter.onCropActivityResult while the
 * progress dialog shows, and fbPhoto is kept in saved state between these steps.
 */
package net.cyritia.de.app.mvp.photoupload

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.net.Uri
import android.os.Bundle
import android.support.annotation.VisibleForTesting
import android.util.Log
import android.view.View
import android.widget.Toast

import com.imagepicker.facebook.model.FacebookPhoto
import com.yalantis.ucrop.UCrop

import java.io.File

import javax.inject.Inject

import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.dagger.module.PhotoUploadModule
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.util.ImageCropperUtils
import net.cyritia.de.app.util.PermissionUtils
import net.cyritia.de.app.util.tag
import net.cyritia.de.app.util.hasPermissionsGranted
import net.cyritia.de.app.util.picasso.PicassoImageDownloader
import net.cyritia.de.app.view.activity.InjectorActivity

/**
 * Acts as the contract's view and also receives the Picasso download callbacks, because the
 * downloader is built with this activity as its callback.
 */
class PhotoUploadActivity : InjectorActivity(), PhotoUploadContract.View,
        PicassoImageDownloader.PicassoImageDownloaderCallback {

    /**
     * Set by showUcropActivity or restored in onCreate, and read when the Facebook permission
     * answer arrives; reading it before either has happened throws, since it is lateinit.
     */
    private lateinit var fbPhoto: FacebookPhoto
    /**
     * Filled by injectDependencies through PhotoUploadModule, and must be present before onCreate
     * calls presenter.onCreate.
     */
    @Inject
    protected lateinit var presenter: PhotoUploadPresenter

    private val permissionUtils: PermissionUtils = PermissionUtils()
    private val imageCropUtil: ImageCropperUtils = ImageCropperUtils()

    /**
     * Each request code tells onActivityResult or onRequestPermissionsResult which launch or
     * permission request is answering, so codes checked in the same callback must differ.
     */
    companion object {
        val TAKE_PHOTO_REQUEST_CODE: Int = 6584
        val SELECT_PICTURE_FROM_GALLERY: Int = 7947
        val PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE: Int = 8888
        val PERMISSIONS_REQUEST_READ_WRITE_GET_PHOTO_GALLERY: Int = 7777
        val PERMISSIONS_SAVE_FACEBOOK_PHOTO: Int = 9199
        val PICTURE_INTENT_TYPE: String = "image/*"
        val SELECT_PICTURE_ACTION: String = "Select Picture"
        val FB_PHOTO_STATE: String = "fbPhoto"
    }


    /**
     * Built in init and handed to PhotoUploadModule, so the presenter can share the same analytics
     * instance.
     */
    private val analyticsFactory: AnalyticsFactory

    @VisibleForTesting
    private lateinit var progressDialog: ProgressDialog
    /**
     * Created with this activity as both context and callback, so download results come back to
     * photoDownloadedCallback or photoDownloaderErrorCallback.
     */
    private val picassoDownloader: PicassoImageDownloader


    init {
        analyticsFactory = AnalyticsFactory.getInstance(this)
        picassoDownloader = PicassoImageDownloader(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A permission answer can reach a recreated activity, which needs the photo it was asked for.
        savedInstanceState?.getParcelable<FacebookPhoto>(FB_PHOTO_STATE)?.let { fbPhoto = it }

        presenter.onCreate(this)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_photo_upload)

        // onCreate also runs after recreation, so this event is logged again each time the
        // activity is rebuilt.
        analyticsFactory.logEvent("photoUploadFromRegistrationOpened", "true", "true")

        findViewById<View>(R.id.btnCameraRoll).setOnClickListener({
            // This code is the one onRequestPermissionsResult matches to open the gallery after
            // access is granted.
            val permissions: Int = PERMISSIONS_REQUEST_READ_WRITE_GET_PHOTO_GALLERY

            if (hasPermissionsGranted(this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    permissions)) {

                presenter.openGalleryForResult(this)
            }
        })

        // The presenter drives the Facebook flow; its result returns under
        // UiNavigator.FACEBOOK_PHOTO_REQUEST and later reaches showUcropActivity.
        findViewById<View>(R.id.btnFacebook).setOnClickListener({
            presenter.uploadFromFacebook(this)
        })

        findViewById<View>(R.id.tvSkip).setOnClickListener({
            presenter.skip()
        })


        // Not cancelable, so the user cannot dismiss the spinner while a crop result is being
        // handled; hideProgress closes it.
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage("")
        progressDialog.progressStyle = ProgressDialog.STYLE_SPINNER
        progressDialog.isIndeterminate = true
        progressDialog.setCancelable(false)

        findViewById<View>(R.id.btnTakePicture).setOnClickListener { view ->
            if (hasPermissionsGranted(this@PhotoUploadActivity,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE)) {
                // The presenter supplies the destination Uri for the camera, and the
                // TAKE_PHOTO_REQUEST_CODE branch reads the same photo back through
                // presenter.getPhoto.
                presenter.takePhotoForResult(this@PhotoUploadActivity, presenter.getPhotoUri(applicationContext))
            }
        }
    }

    override fun injectDependencies(component: ApplicationComponent?) {
        // With a null component nothing is injected, and presenter stays unset.
        component?.plus(PhotoUploadModule(this, analyticsFactory))?.inject(this)
    }

    /**
     * For each known code, a granted result reruns the action that was waiting on permission. A
     * denial, or an unknown code, shows the permission error toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_SAVE_FACEBOOK_PHOTO) {
            if (permissionUtils.verifyPermissions(grantResults)) {
                picassoDownloader.imageDownload(fbPhoto.getPhotoUrl().toURI().toString())
            } else {
                Log.d(javaClass.tag, "PERMISSIONS_SAVE_FACEBOOK_PHOTO ERROR")
                showPermissionsError()
            }
        } else if (requestCode == PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE) {
            if (permissionUtils.verifyPermissions(grantResults)) {
                presenter.takePhotoForResult(this, presenter.getPhotoUri(applicationContext))
            } else {
                Log.d(javaClass.tag, "PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE ERROR")
                showPermissionsError()
            }
        } else if (requestCode == PERMISSIONS_REQUEST_READ_WRITE_GET_PHOTO_GALLERY) {
            if (permissionUtils.verifyPermissions(grantResults)) {
                presenter.openGalleryForResult(this)
            } else {
                Log.d(javaClass.tag, "PERMISSIONS_REQUEST_READ_WRITE_GET_PHOTO_GALLERY ERROR")
                showPermissionsError()
            }
        } else {
            showPermissionsError()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A crop error is reported; other cancelled or failed results are ignored entirely; only
        // RESULT_OK reaches the branches below.
        if (resultCode == UCrop.RESULT_ERROR) {
            showPhotoUploadError()
            Log.d(javaClass.tag, "on activity result, UCrop.RESULT_ERROR")
        } else if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UCrop.RESULT_ERROR -> {
                    showPhotoUploadError()
                    Log.d(javaClass.tag, "on activity result, UCrop.RESULT_ERROR")
                }
                TAKE_PHOTO_REQUEST_CODE -> {
                    // The camera's file is registered through updateMediaFolder before cropping
                    // starts, and the file path is turned into a Uri for UCrop.
                    val path: String = presenter.getPhoto(this).path
                    imageCropUtil.updateMediaFolder(this, path)

                    imageCropUtil.startUcropActivity(Uri.fromFile(presenter.getPhoto(this)), this)
                }
                SELECT_PICTURE_FROM_GALLERY -> {
                    // A gallery pick delivers its image Uri in data.data; without it nothing is
                    // cropped and a toast is shown.
                    val selectedImageURI: Uri? = data?.data
                    if (selectedImageURI != null) {
                        imageCropUtil.startUcropActivity(selectedImageURI, this)
                    } else {
                        Toast.makeText(this, "Can't load photo", Toast.LENGTH_SHORT).show()
                    }
                }
                UCrop.REQUEST_CROP -> {
                    requestCrop(data)
                }
                // The result is forwarded only when it carries extras; otherwise it is dropped
                // silently.
                UiNavigator.FACEBOOK_PHOTO_REQUEST -> {
                    if (data != null && data.extras != null) {
                        presenter.onFacebookPhotoActivityResult(data)
                    }
                }
                else -> {
                    Log.d(javaClass.tag, "on activity result, wrong key")
                    showPhotoUploadError()
                }
            }
        }
    }

    /**
     * A null intent is ignored. A missing UCrop output shows both a toast and the upload error. A
     * valid output starts the progress dialog before the presenter takes over.
     */
    private fun requestCrop(data: Intent?) {
        if (data != null) {
            val resultUri = UCrop.getOutput(data)
            if (resultUri != null) {
                showProgress()
                presenter.onCropActivityResult(resultUri)
            } else {
                Toast.makeText(this@PhotoUploadActivity, "Error cropping photo", Toast.LENGTH_SHORT).show()
                Log.d(javaClass.tag, "on activity result, error cropping photo")
                showPhotoUploadError()
            }
        }
    }

    fun showPermissionsError() {
        Toast.makeText(this, Language.translateKey("photo.upload.library.permission.denied"), Toast.LENGTH_SHORT).show()
    }

    override fun showPhotoUploadError() {
        Toast.makeText(this@PhotoUploadActivity, Language.translateKey("picture.upload.transfer.error"), Toast.LENGTH_SHORT).show()
    }

    /**
     * Despite the name, this only stores the photo for later permission answers and starts the
     * download; cropping begins in photoDownloadedCallback.
     */
    override fun showUcropActivity(fbPhoto: FacebookPhoto) {
        this.fbPhoto = fbPhoto
        initFbPhotoDownload(fbPhoto)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only stored when assigned, because reading an unassigned lateinit property throws.
        if (::fbPhoto.isInitialized) {
            outState.putParcelable(FB_PHOTO_STATE, fbPhoto)
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * If access is not yet granted, the download restarts in onRequestPermissionsResult under
     * PERMISSIONS_SAVE_FACEBOOK_PHOTO.
     */
    private fun initFbPhotoDownload(fbPhoto: FacebookPhoto) {
        val permissions: Int = PERMISSIONS_SAVE_FACEBOOK_PHOTO
        if (hasPermissionsGranted(this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                permissions)) {

            picassoDownloader.imageDownload(fbPhoto.getPhotoUrl().toURI().toString())
        }

    }

    override fun photoDownloadedCallback(file: File) {
        imageCropUtil.startUcropActivity(Uri.parse("file://" + file.getAbsolutePath()), this)
    }

    override fun photoDownloaderErrorCallback() {
        showPhotoUploadError()
    }

    override fun showProgress() {
        // Skips showing when the dialog is already visible or the activity is finishing, so it is
        // never shown twice or on a closing screen.
        if (!progressDialog.isShowing() && !isFinishing)
            progressDialog.show()
    }

    /**
     * Dismissed even while finishing, so the dialog's window does not outlive the activity.
     */
    override fun hideProgress() {
        if (progressDialog.isShowing())
            progressDialog.dismiss()
    }

}
