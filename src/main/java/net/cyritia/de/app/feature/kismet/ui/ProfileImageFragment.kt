/*
 * Shows one photo of a profile as a single page, built from the arguments that newInstance writes.
 * onCreateView reads the profile, position and flags from those arguments and picks the photo at
 * that position. It shows a rejected or in-review overlay, loads the image into the avatar view
 * with Picasso, and then releases the parent fragment's postponed enter transition. A click on the
 * avatar opens the profile gallery through UiNavigator with the same profile and position. Create
 * instances through newInstance, because onCreateView reads the argument keys that it writes.
 */
package net.cyritia.de.app.feature.kismet.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.ItemProfilePhotoBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.profile.model.Photo
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.ZoomImage

class ProfileImageFragment : Fragment() {

    private var listener: ProfileActionListener? = null
    private var profile: Profile? = null
    private var isMyProfile = false
    private var zoomImage: ZoomImage? = null
    /**
     * Assigned at the start of onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemProfilePhotoBinding

    private var isFromOpenSearch: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ItemProfilePhotoBinding.inflate(inflater, container, false)

        // With no arguments or no profile, the whole setup block is skipped and an empty layout is
        // returned; the flags fall back to false and the position to 0.
        profile = arguments?.getParcelable(KEY_PROFILE_DATA)
        isMyProfile = arguments?.getBoolean(KEY_IS_MYPROFILE) ?: false
        isFromOpenSearch = arguments?.getBoolean("open_search_param") ?: false
        val position: Int = arguments?.getInt(KEY_POSITION) ?: 0


        profile?.let { profile ->

            val photo = profile.photos[position]

            // A null entry at this position leaves the overlay, the image and the zoom unset, but
            // the gallery click below is still attached.
            if (photo != null) {

                setOverlay(photo)
                setProfileGalleryListener(position)

                // The same URL is both the Picasso source and the transition name, so each page's
                // avatar carries a name tied to its own photo.
                val photoStr = profile.requestImageUrl(profile.getUserId(), profile.photos[position])
                with(binding.ivAvatar) {
                    ViewCompat.setTransitionName(binding.ivAvatar, photoStr)
                    // The error image follows UserModelHelper.lookingForWoman(): true gives the
                    // female silhouette, false gives the male one.
                    Picasso.with(context)
                        .load(photoStr)
                        .error(
                            if (UserModelHelper.lookingForWoman())
                                R.drawable.silhouette_f_big
                            else R.drawable.silhouette_m_big
                        )
                        .into(binding.ivAvatar, object : Callback {
                            // The parent's postponed transition is started on success and on error
                            // alike, so a failed load does not leave it waiting.
                            override fun onSuccess() {
                                parentFragment?.startPostponedEnterTransition()
                            }

                            override fun onError() {
                                parentFragment?.startPostponedEnterTransition()
                            }
                        })
                }

                // The zoom view is rebuilt only on restore, and only when the saved state contains
                // the "KEY_IMAGE" key.
                shouldInitZoomImage(savedInstanceState)
            }

            // Replaces the gallery listener set above: a click opens the full profile gallery
            binding.ivAvatar.setOnClickListener {
                // The gallery result comes back to this fragment under REQUEST_GALLERY (0);
                // isFromOpenSearch is passed through unchanged from the arguments.
                UiNavigator(requireContext()).showProfileGalleryForResult(
                    this,
                    REQUEST_GALLERY,
                    profile,
                    position,
                    false,
                    isFromOpenSearch
                )
            }

        }

        return binding.getRoot()
    }

    private fun shouldInitZoomImage(savedInstanceState: Bundle?) {
        if (savedInstanceState?.containsKey("KEY_IMAGE") == true) {
            zoomImage = ZoomImage(requireActivity())
            zoomImage?.initializeZoomImage()
        }
    }

    /**
     * A rejected photo takes precedence over one in review. Otherwise the overlay is GONE, so it
     * takes no space. The overlay text is a translation key resolved through
     * Language.translateKey.
     */
    private fun setOverlay(photo: Photo) {
        if (photo.isRejected) {
            binding.overlayFrame.visibility = View.VISIBLE
            binding.tvOverlayText.text = Language.translateKey(requireContext().getString(R.string.key_profile_state_rejected))
        } else if (photo.isInReview) {
            binding.overlayFrame.visibility = View.VISIBLE
            binding.tvOverlayText.text = Language.translateKey(requireContext().getString(R.string.key_profile_state_review))
        } else {
            binding.overlayFrame.visibility = View.GONE
        }
    }

    /**
     * For one's own profile the user's gender is used, otherwise the search gender. Only "m"
     * yields the male icon; any other value, null included, gives the female one. The !! throws if
     * the drawable cannot be loaded.
     */
    private fun getPlaceholder(isMyProfile: Boolean): Drawable {
        val gender = if (isMyProfile) {
            UserModelHelper.get().gender
        } else {
            UserModelHelper.get().searchGender
        }

        return ContextCompat.getDrawable(
            requireContext(),
            if (gender == MALE) R.drawable.ic_silo_male else R.drawable.ic_silo_female
        )!!
    }

    private fun setProfileGalleryListener(position: Int) {
        binding.ivAvatar.setOnClickListener {
            listener?.onGalleryImageSelected(position)
        }
    }


    companion object {

        const val MALE = "m"

        private const val REQUEST_GALLERY = 0
        private const val KEY_PROFILE_DATA = "fragmenttopager.key.profiledata"
        private const val KEY_IS_MYPROFILE = "fragmenttopager.key.is.myprofile"
        private const val KEY_POSITION = "fragmenttopager.key.position"

        /**
         * The literal "open_search_param" key written here must match the one read in
         * onCreateView.
         */
        fun newInstance(
            profile: Profile,
            isMyProfile: Boolean = false,
            position: Int,
            isFromOpenSearch: Boolean = false
        ): ProfileImageFragment {
            val fragment = ProfileImageFragment()
            val args = Bundle()
            args.putParcelable(KEY_PROFILE_DATA, profile)
            args.putBoolean(KEY_IS_MYPROFILE, isMyProfile)
            args.putInt(KEY_POSITION, position)
            args.putBoolean("open_search_param", isFromOpenSearch)
            fragment.arguments = args
            return fragment
        }
    }
}
