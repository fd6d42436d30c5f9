/*
 * Shows one photo of a profile as a pager page and releases its parent fragment's postponed enter
 * transition once that photo has loaded or failed. newInstance packs the profile, position and
 * own-profile flag into arguments, and onCreateView reads them back, picks the photo at that
 * position, marks rejected or in-review photos with an overlay and loads the image with Picasso.
 * The image address doubles as the avatar's transition name, so each photo gets its own name. A
 * tap opens the profile gallery at the same position.
 */
package net.cyritia.de.features.kismet.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import javax.inject.Inject
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.ItemProfilePhotoBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.profile.model.Photo
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.ZoomImage

class ProfileImageFragment : Fragment()
{
    /**
     * Injected in onAttach; only its lookingForWoman answer is used, to choose the female or male
     * silhouette shown when a load fails.
     */
    @Inject
    lateinit var userModelHelper: UserModelHelper
    private var profile: Profile? = null
    private var isMyProfile = false
    private var isFromOpenSearch = false
    private var zoomImage: ZoomImage? = null
    lateinit var binding: ItemProfilePhotoBinding
    private var listener: ProfileActionListener? = null

    override fun onAttach( context: Context )
    {
        super.onAttach( context )
        BaseApplication.getInstance().getApplicationComponent().inject( this )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View
    {
        binding = ItemProfilePhotoBinding.inflate( inflater, container, false )

        // Missing arguments leave profile null, so only the empty root is returned; position
        // defaults to 0.
        profile = arguments?.getParcelable( KEY_PROFILE_DATA )
        isMyProfile = arguments?.getBoolean( KEY_IS_MYPROFILE ) ?: false
        val position = arguments?.getInt( KEY_POSITION ) ?: 0
        profile?.let {
            // An out-of-range position gives no photo: with two photos, position 2 yields null, so
            // this page shows no image, sets no overlay and never releases the parent's
            // transition.
            val photo = if( it.photos.isNotEmpty() && it.photos.size > position )
            {
                it.photos[position]
            }
            else
            {
                null
            }

            photo?.let { photo ->
                setOverlay( photo )
                setProfileGalleryListener( position )
                // The profile must be a User here, which builds the image address from the photo's
                // contentId and the userId.
                val galleryImage = ( it as User ).galleryImage( contentId = it.photos[ position ].contentId, userId = it.userId )

                ViewCompat.setTransitionName( binding.ivAvatar, galleryImage )

                Picasso.get().load( galleryImage ).error( if( userModelHelper.lookingForWoman() ) R.drawable.silhouette_f_big else R.drawable.silhouette_m_big ).into( binding.ivAvatar, object : Callback
                {
                    override fun onSuccess()
                    {
                        // Success and error both release the parent, so its postponed enter never
                        // waits on a broken image.
                        parentFragment?.startPostponedEnterTransition()
                    }

                    override fun onError( e: Exception )
                    {
                        parentFragment?.startPostponedEnterTransition()
                    }
                } )

                // A ZoomImage is rebuilt only when the restored state holds "KEY_IMAGE".
                shouldInitZoomImage( savedInstanceState )
            }

            // Set for any parsed profile, even with no photo at the position; it opens the gallery
            // for result with REQUEST_GALLERY at this position.
            binding.ivAvatar.setOnClickListener { _ ->
                UiNavigator( requireContext() ).showProfileGalleryForResult( this, REQUEST_GALLERY, it, position, false )
            }
        }

        return binding.root
    }

    private fun shouldInitZoomImage( savedInstanceState: Bundle? )
    {
        if( savedInstanceState != null && savedInstanceState.containsKey( "KEY_IMAGE" ) )
        {
            zoomImage = ZoomImage( requireActivity() )
            zoomImage?.initializeZoomImage()
        }
    }

    /**
     * Rejected wins over in review, since it is checked first; a photo with neither flag hides the
     * overlay.
     */
    private fun setOverlay( photo: Photo )
    {
        if( photo.isRejected )
        {
            binding.overlayFrame.visibility = View.VISIBLE
            binding.tvOverlayText.text = Language.translateKey( requireContext().getString( R.string.key_profile_state_rejected ) )
        }
        else if( photo.isInReview )
        {
            binding.overlayFrame.visibility = View.VISIBLE
            binding.tvOverlayText.text = Language.translateKey( requireContext().getString( R.string.key_profile_state_review ) )
        }
        else
        {
            binding.overlayFrame.visibility = View.GONE
        }
    }

    /**
     * A tap forwards the position to listener and does nothing while listener is null.
     */
    private fun setProfileGalleryListener( position: Int )
    {
        binding.ivAvatar.setOnClickListener {
            listener?.onGalleryImageSelected( position )
        }
    }

    companion object
    {
        private const val KEY_PROFILE_DATA = "fragmenttopager.key.profiledata"
        private const val KEY_POSITION = "fragmenttopager.key.position"
        private const val KEY_IS_MYPROFILE = "fragmenttopager.key.is.myprofile"
        private const val REQUEST_GALLERY = 0
        const val MALE = "m"

        // isFromOpenSearch is accepted but not stored; isMyProfile defaults to false and travels
        // under KEY_IS_MYPROFILE.
        fun newInstance(
                profile: Profile,
                isMyProfile: Boolean = false,
                position: Int,
                @Suppress( "UNUSED_PARAMETER" ) isFromOpenSearch: Boolean = false
                       ) = ProfileImageFragment().apply {
            arguments = Bundle().apply {
                putParcelable( KEY_PROFILE_DATA, profile )
                putBoolean( KEY_IS_MYPROFILE, isMyProfile )
                putInt( KEY_POSITION, position )
            }
        }
    }
}
