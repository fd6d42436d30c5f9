/*
 * Shows a bottom sheet offering photo sources (front camera, device gallery, a Facebook gallery
 * screen), sends gallery picks through uCrop cropping, and passes the result to the view model for
 * upload. Taps go to the view model, which answers with effects that this fragment turns into
 * activity launches. Results from those launches go back to the view model, and its state sets
 * which rows and the progress bar are visible. A caller-supplied callback learns whether the sheet
 * closed with success; it is cleared on dismiss and on view destruction, so it must be set again
 * after recreation.
 */
package net.elteria.component.android.photoupload.bottomsheet.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.imagepicker.facebook.model.FacebookPhoto
import com.imagepicker.facebook.view.FacebookGalleryActivity
import com.spark.common.di.ViewModelFactory
import com.spark.common.utils.randomString
import com.spark.common.viewBinding
import com.yalantis.ucrop.UCrop
import dagger.android.support.AndroidSupportInjection
import java.io.File
import javax.inject.Inject
import javax.inject.Qualifier
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import net.elteria.component.android.R
import net.elteria.component.android.databinding.SparkPhotoUploadBottomSheetBinding
import net.elteria.component.android.photoupload.bottomsheet.PhotoUploadBottomSheetViewModel
import net.elteria.component.android.photoupload.bottomsheet.model.PhotoUploadBottomSheetEffect
import net.elteria.component.android.photoupload.bottomsheet.model.PhotoUploadBottomSheetState
import net.elteria.component.android.photoupload.manager.PhotoUploadLocalizationManager
import net.elteria.component.android.photoupload.utils.PhotowallNavigationManager
import net.elteria.component.android.photoupload.utils.TakePictureFromFrontCamera
import net.elteria.component.android.photoupload.utils.TrackingSource
import timber.log.Timber

class PhotoUploadBottomSheet : BottomSheetDialogFragment() {

  /**
   * Runtime qualifier placed on the getter of isTakePhotoVisible, so that Boolean can be told
   * apart from the other Boolean flags where qualified values are injected.
   */
  @Retention(AnnotationRetention.RUNTIME)
  @Qualifier
  annotation class WithTakePhoto

  @Retention(AnnotationRetention.RUNTIME)
  @Qualifier
  annotation class WithChooseGallery

  @Retention(AnnotationRetention.RUNTIME)
  @Qualifier
  annotation class WithChooseFacebook

  @Retention(AnnotationRetention.RUNTIME)
  @Qualifier
  annotation class PhotoUploadTrackingSource

  /**
   * onClosed(true) is sent only from closeWithSuccess; onClosed(false) is sent from closeWithError
   * and from user cancellation.
   */
  interface Callback {
    fun onClosed(withSuccess: Boolean)
  }

  companion object {
    private const val EXTRA_WITH_CAMERA = "EXTRA_WITH_CAMERA"
    private const val EXTRA_WITH_GALLERY = "EXTRA_WITH_GALLERY"
    private const val EXTRA_WITH_FACEBOOK = "EXTRA_WITH_FACEBOOK"
    private const val EXTRA_TRACKING_SOURCE = "EXTRA_TRACKING_SOURCE"

    /**
     * The flags and source are kept in the arguments bundle, so they survive fragment recreation;
     * the getters below read them back.
     */
    @JvmStatic
    fun newInstance(
      withCamera: Boolean = true,
      withGallery: Boolean = true,
      withFacebook: Boolean = true,
      source: TrackingSource
    ): PhotoUploadBottomSheet =
      PhotoUploadBottomSheet().apply {
        arguments = bundleOf(
          EXTRA_WITH_CAMERA to withCamera,
          EXTRA_WITH_GALLERY to withGallery,
          EXTRA_WITH_FACEBOOK to withFacebook,
          EXTRA_TRACKING_SOURCE to source
        )
      }
  }

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var navigationManager: PhotowallNavigationManager

  @Inject
  lateinit var localizationManager: PhotoUploadLocalizationManager

  /**
   * Created lazily with the injected factory, so it must not be touched before onAttach has run
   * injection.
   */
  private val vm by viewModels<PhotoUploadBottomSheetViewModel> { viewModelFactory }

  private val binding: SparkPhotoUploadBottomSheetBinding by viewBinding()

  private var callback: Callback? = null

  /**
   * Launchers are registered as field initializers, during construction, because the Activity
   * Result API rejects registration once the fragment is started. The camera writes to the URI
   * passed in onTakePhoto, and only a Boolean comes back.
   */
  private val takeImageLauncher = registerForActivityResult(TakePictureFromFrontCamera()) { isSuccess ->
    if (isSuccess) {
      vm.onPictureTaken()
    } else {
      vm.onPictureTakingFailed()
    }
  }

  /**
   * GetContent gives null when the user backs out; then nothing happens and the sheet stays open.
   */
  private val chooseFromGalleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
    uri?.let {
      vm.launchEditingScreen(it)
    }
  }

  private val chooseFromFacebookLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    val fbPhotoItem: FacebookPhoto? = result.data?.getBundleExtra("FACEBOOK_PHOTO_ITEM")?.getParcelable("FACEBOOK_PHOTO_ITEM")
    fbPhotoItem?.let { vm.uploadFBPhoto(fbPhotoItem) }
  }

  /**
   * The output URI is the cache destination chosen in showEditingScreen. Any non-OK result,
   * including a plain cancel, is only logged.
   */
  private val editImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      result.data?.let { resultIntent -> UCrop.getOutput(resultIntent)?.let { vm.uploadPhoto(it) } }
    } else {
      result.data?.let { Timber.e(UCrop.getError(it)) } ?: Timber.e(
        "Result intent received from uCrop in ${PhotoUploadBottomSheet::class.simpleName}" +
          " is null"
      )
    }
  }

  /**
   * Read from arguments on each access; missing arguments or a missing key yield false.
   */
  @get:WithTakePhoto
  val isTakePhotoVisible: Boolean
    get() = arguments?.getBoolean(EXTRA_WITH_CAMERA, false) ?: false

  @get:WithChooseGallery
  val isChooseFromGalleryVisible: Boolean
    get() = arguments?.getBoolean(EXTRA_WITH_GALLERY, false) ?: false

  @get:WithChooseFacebook
  val isChooseFromFacebookVisible: Boolean
    get() = arguments?.getBoolean(EXTRA_WITH_FACEBOOK, false) ?: false

  // Falls back to the profile source when no source was passed in the arguments
  @get:PhotoUploadTrackingSource
  val trackingSource: TrackingSource
    get() = (arguments?.getSerializable(EXTRA_TRACKING_SOURCE) as TrackingSource?) ?: TrackingSource.PROFILE

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so the injected fields are set before any fragment
    // setup uses them.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.spark_photo_upload_bottom_sheet, container, false)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Texts and listeners are in place before the state and effect collectors start.
    setUpViews()
    observeState()
    observeEffect()
  }

  private fun setUpViews() {
    binding.tvTakePhoto.setText(localizationManager.getTakePhotoBottomSheetTitle())
    binding.tvFromGallery.setText(localizationManager.getFromGalleryBottomSheetTitle())
    binding.tvFromFacebook.setText(localizationManager.getFromFacebookBottomSheetTitle())

    binding.tvTakePhoto.setOnClickListener {
      vm.onTakePhoto()
    }
    binding.tvFromGallery.setOnClickListener {
      vm.onChooseFromGallery()
    }
    binding.tvFromFacebook.setOnClickListener {
      vm.onChooseFromFacebook()
    }
  }

  private fun observeState() {
    // Collection pauses while below STARTED. collectLatest drops a pending state when a newer one
    // arrives.
    lifecycleScope.launchWhenStarted {
      vm.state.collectLatest { updateUI(it) }
    }
  }

  private fun observeEffect() {
    lifecycleScope.launchWhenStarted {
      // Plain collect handles every effect in arrival order.
      vm.effects.collect { effect ->
        when (effect) {
          is PhotoUploadBottomSheetEffect.TakePhoto -> onTakePhoto()
          is PhotoUploadBottomSheetEffect.ChooseFromGallery -> onFromGallery()
          is PhotoUploadBottomSheetEffect.ChooseFromFacebook -> onFromFacebook()
          is PhotoUploadBottomSheetEffect.LaunchEditingScreen -> showEditingScreen(effect.uri)
          is PhotoUploadBottomSheetEffect.CloseWithSuccess -> closeWithSuccess()
          is PhotoUploadBottomSheetEffect.CloseWithError -> closeWithError(effect.message)
        }
      }
    }
  }

  private fun showSnackbar(message: String) {
    // Anchored to the activity's content view so the message stays visible after this sheet is
    // dismissed; unlimited lines keep long errors from being cut off.
    val snackbar = Snackbar.make(this.requireActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = Int.MAX_VALUE
    snackbar.show()
  }

  private fun showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
  }

  internal fun closeWithError(message: String) {
    // The callback is called before dismissing because onDismiss clears it.
    // dismissAllowingStateLoss lets the close go through even after state has been saved.
    callback?.onClosed(false)
    showSnackbar(message)
    dismissAllowingStateLoss()
  }

  internal fun closeWithSuccess() {
    showToast(localizationManager.getPhotoUploadedSuccess())
    callback?.onClosed(true)
    dismissAllowingStateLoss()
  }

  internal fun updateUI(state: PhotoUploadBottomSheetState) {
    binding.tvTakePhoto.visibility = if (state.isTakePhotoShown()) View.VISIBLE else View.GONE
    binding.tvFromGallery.visibility = if (state.isFromGalleryShown()) View.VISIBLE else View.GONE
    binding.tvFromFacebook.visibility = if (state.isFromFacebookShown()) View.VISIBLE else View.GONE
    binding.progressBar.visibility = if (state.isLoading()) View.VISIBLE else View.GONE
    // Back presses and outside taps cannot close the sheet while loading.
    isCancelable = !state.isLoading()
  }

  internal fun onTakePhoto() {
    // The temp URI is handed to the view model before launching, because the camera result carries
    // only a Boolean and onPictureTaken takes no URI.
    lifecycleScope.launchWhenStarted {
      val uri = getTmpFileUri()
      vm.updateCameraTempUri(uri)
      takeImageLauncher.launch(uri)
    }
  }

  // Creates a cache file for the camera output and exposes it through the FileProvider
  private fun getTmpFileUri(): Uri {
    // A random 16-letter prefix from A to Z plus .png in the app cache; the file is marked for
    // deletion when the process exits.
    val tmpFile = File.createTempFile(('A'..'Z').randomString(16), ".png", requireContext().cacheDir).apply {
      createNewFile()
      deleteOnExit()
    }

    // The authority is the package name, so the FileProvider declared in the manifest must use
    // that same authority.
    return FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}", tmpFile)
  }

  internal fun onFromGallery() {
    // Limits the picker to content whose MIME type starts with image/.
    chooseFromGalleryLauncher.launch("image/*")
  }

  internal fun onFromFacebook() {
    chooseFromFacebookLauncher.launch(Intent(requireActivity(), FacebookGalleryActivity::class.java))
  }

  internal fun showEditingScreen(uri: Uri) {
    // The name is fixed, so each edit reuses the same cache file and overwrites the previous crop
    // output.
    val tmpFile = File(requireContext().cacheDir, "TEMP_FILE_TITLE.${getFileExtension(uri)}").apply {
      deleteOnExit()
    }
    val destinationUri = Uri.fromFile(tmpFile)
    val uCropIntent = UCrop.of(uri, destinationUri).getIntent(requireContext())
    editImageLauncher.launch(uCropIntent)
  }

  private fun getFileExtension(uri: Uri): String? {
    val mime = MimeTypeMap.getSingleton()
    // The content resolver's MIME type is mapped to an extension; the result is null when no
    // extension is known.
    return mime.getExtensionFromMimeType(requireContext().contentResolver.getType(uri))
  }

  fun setCallback(callback: Callback) {
    this.callback = callback
  }

  fun removeCallback() {
    this.callback = null
  }

  override fun onCancel(dialog: DialogInterface) {
    // onCancel runs only for user cancellation (back press or outside tap), not for
    // dismissAllowingStateLoss, so the error path does not report twice.
    callback?.onClosed(false)
    super.onCancel(dialog)
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Clears the callback so events after closing cannot reach a stale listener.
    removeCallback()
  }

  override fun onDestroyView() {
    // Also cleared when the view is torn down without a dismiss, as on configuration change; the
    // caller has to call setCallback again.
    removeCallback()
    super.onDestroyView()
  }
}
