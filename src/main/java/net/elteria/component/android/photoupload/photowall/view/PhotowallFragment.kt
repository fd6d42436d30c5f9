/*
 * Shows the photowall screen, fills its texts from the localization manager and turns taps into
 * calls on PhotowallViewModel. The view model drives the screen through two flows. The state flow
 * toggles the skip, Facebook, disclaimer and progress views. The effects flow triggers one-off
 * actions: messages, the upload bottom sheet, the Facebook picker, or closing the screen through
 * the navigation manager. A photo returned by the Facebook picker is passed back to the view model
 * for upload, and so is a successful close of the bottom sheet.
 */
package net.elteria.component.android.photoupload.photowall.view

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.imagepicker.facebook.model.FacebookPhoto
import com.spark.common.InjectingFragment
import com.spark.common.viewBinding

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

import net.elteria.component.android.R
import net.elteria.component.android.databinding.SparkPhotoUploadPhotowallFragmentBinding
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet
import net.elteria.component.android.photoupload.manager.PhotoUploadLocalizationManager
import net.elteria.component.android.photoupload.photowall.model.PhotowallEffect
import net.elteria.component.android.photoupload.photowall.model.PhotowallState
import net.elteria.component.android.photoupload.utils.PhotowallNavigationManager
import net.elteria.component.android.photoupload.utils.TrackingSource

internal open class PhotowallFragment : InjectingFragment(R.layout.spark_photo_upload_photowall_fragment) {

    private val binding by viewBinding(SparkPhotoUploadPhotowallFragmentBinding::bind)

    open val vm by injectViewModels<PhotowallViewModel>()

    @Inject lateinit var navigationManager: PhotowallNavigationManager
    @Inject lateinit var photoUploadLocalizationManager: PhotoUploadLocalizationManager

    /**
     * Texts are set before the observers start, and both collectors begin only once the view
     * lifecycle reaches STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        initClickListeners()
        observeState()
        observeEffect()
    }

    private fun initClickListeners() {
        binding.fromDevice.setOnClickListener { vm.onFromDeviceClicked() }
        binding.fromFB.setOnClickListener { vm.onFromFBClicked() }
        binding.later.setOnClickListener { vm.onSkipClicked() }
    }

    private fun setUpView() {
        binding.title.text = photoUploadLocalizationManager.title
        binding.content.text = photoUploadLocalizationManager.content
        binding.fromDevice.text = photoUploadLocalizationManager.buttonTextForFromDevice
        binding.fromFB.text = photoUploadLocalizationManager.buttonTextForFromFacebook
        binding.disclaimer.text = photoUploadLocalizationManager.getFBDisclaimer()
        binding.later.text = photoUploadLocalizationManager.textButtonForLater
    }

    private fun observeState() {
        // Tied to the view lifecycle, so collection pauses below STARTED and is cancelled when the
        // view is destroyed; collectLatest drops an unfinished update when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.state.collectLatest { updateUI(it) }
        }
    }

    private fun observeEffect() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Effects are handled one at a time in arrival order, and any effect type not listed
            // here is ignored.
            vm.effects.collect { effect ->
                when (effect) {
                    is PhotowallEffect.ShowSnackbar -> showSnackbar(effect.message)
                    is PhotowallEffect.ShowMessage -> showMessage(effect.message)
                    is PhotowallEffect.ShowBottomSheet -> showBottomSheet()
                    is PhotowallEffect.OpenFacebookPicker -> facebookPickerLauncher.launch(effect.intent)
                    is PhotowallEffect.Close -> navigationManager.closePhotowall(requireActivity())
                    else -> Unit
                }
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires. The photo is read from a Bundle extra and then from a
     * Parcelable inside that bundle, both under the same key. If the result carries no data or
     * either lookup finds nothing, nothing is uploaded.
     */
    private val facebookPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getBundleExtra("FACEBOOK_PHOTO_ITEM")?.run {
            getParcelable<FacebookPhoto>("FACEBOOK_PHOTO_ITEM")?.let { photo ->
                vm.uploadFBPhoto(photo)
            }
        }
    }

    private fun showSnackbar(message: String) {
        // Anchored to the activity's content view rather than this fragment's layout.
        Snackbar.make(requireActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show()
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun updateUI(state: PhotowallState) {
        binding.later.isVisible = state.isSkipAllowed
        binding.fromFB.isVisible = state.isFbUploadEnabled
        // The disclaimer only accompanies the Facebook button, so both follow the same flag.
        binding.disclaimer.isVisible = state.isFbUploadEnabled
        binding.progressBar.isVisible = state.showProgressBar
    }

    private fun showBottomSheet() {
        (requireActivity().supportFragmentManager).run {
            PhotoUploadBottomSheet
                .newInstance(
                    withFacebook = false,
                    source = TrackingSource.REGISTRATION,
                )
                .apply {
                    setCallback(
                        object : PhotoUploadBottomSheet.Callback {
                            override fun onClosed(withSuccess: Boolean) {
                                // Only a successful close is reported; a close without success
                                // leaves the view model untouched.
                                if (withSuccess) {
                                    vm.onBottomSheetClosedWithSuccess()
                                }
                            }
                        }
                    )
                    show(this@run, tag)
                }
        }
    }
}
