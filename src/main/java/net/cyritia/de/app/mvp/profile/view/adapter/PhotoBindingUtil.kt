/*
 * Binds one profile gallery photo to a view that holds an avatar image and a status overlay, as
 * either a full-size image or a thumbnail. The caller first sets the profile with with() and,
 * optionally, a listener; both return this, so the calls can be chained before bind or
 * bindThumbnail. Without a profile, no URL is built. Each bind computes the URL, installs a click
 * handler that reports the position, and shows a rejected or in-review overlay. It then loads the
 * image with Picasso, or falls back to a gender-based placeholder. The imgUrl field carries the
 * last computed URL from one call to the next.
 */
package net.cyritia.de.app.mvp.profile.view.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.Photo
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener
import net.cyritia.de.app.networking.model.UserModelHelper

class PhotoBindingUtil(
    private val context: Context,
    private val view: View,
    private val userModelHelper: UserModelHelper
) {
    private val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
    private val overlayFrame: FrameLayout = view.findViewById(R.id.overlayFrame)
    private val tvOverlayText: TextView = view.findViewById(R.id.tvOverlayText)
    /**
     * This field is kept across calls, so a bind whose photo or profile is null reuses the URL
     * from the previous bind. It is empty only before the first URL has been built.
     */
    private var imgUrl: String = ""

    private var listener: ProfileActionListener? = null
    private var profile: Profile? = null


    companion object {
        /**
         * getPlaceholder compares the gender against this code; any other value, including an
         * empty one, picks the female silhouette.
         */
        private const val GENDER = "m"

        /**
         * Own photos come from galleryImage, using the size and content id. Other users' photos
         * come from relationGalleryImage, which also takes the profile's user id and the blurred
         * flag.
         */
        fun photoImageUrl(
            profile: Profile,
            photo: Photo,
            size: Int,
            blurred: Boolean,
            isMyProfile: Boolean
        ): String {
            return if (isMyProfile) {
                profile.galleryImage(
                    size,
                    photo.contentId
                )
            } else {
                profile.relationGalleryImage(
                    size,
                    photo.contentId, profile.userId, blurred
                )
            }
        }
    }

    fun with(profile: Profile): PhotoBindingUtil {
        this.profile = profile

        return this
    }

    fun setListener(listener: ProfileActionListener): PhotoBindingUtil {
        this.listener = listener
        return this
    }

    fun bindThumbnail(photo: Photo?, isMyProfile: Boolean, position: Int) {
        photo?.also {
            // Blurring applies only when a non-premium user views someone else's photo. For
            // example, on the user's own profile the flag is false whatever the premium state.
            val isBlurImage = !isMyProfile && !userModelHelper.isPremium()

            profile?.let { profile ->
                // 11 is the gallery thumbnail image size
                if (isMyProfile) {
                    imgUrl = profile.galleryImage(
                        11,
                        it.contentId
                    )
                } else {
                    // isMyProfile is false in this branch, so photoImageUrl always takes its
                    // relation path.
                    imgUrl =
                        photoImageUrl(
                            profile,
                            it,
                            11,
                            isBlurImage, isMyProfile
                        )
                }
            }

            setProfileGalleryListener(ivAvatar, position)

            setOverlay(photo)
        } ?: kotlin.run {
            // With no photo, the overlay is hidden and no click handler is set, but the image step
            // below still runs.
            overlayFrame.visibility = View.GONE
        }

        // An empty URL shows only the placeholder. Otherwise Picasso shows the placeholder while
        // the image loads.
        if (imgUrl.isEmpty()) {
            ivAvatar.setImageDrawable(getPlaceholder(isMyProfile))
        } else {
            bindImage(imgUrl, ivAvatar, getPlaceholder(isMyProfile))
        }
    }

    /**
     * Runs the same steps as bindThumbnail, but with the full gallery size 10 instead of the
     * thumbnail size 11.
     */
    fun bind(photo: Photo?, isMyProfile: Boolean, position: Int) {
        photo?.also {

            val isBlurImage = !isMyProfile && !userModelHelper.isPremium()

            profile?.let { profile ->
                // 10 is the full gallery image size
                if (isMyProfile) {
                    imgUrl = profile.galleryImage(
                        10,
                        it.contentId
                    )
                } else {
                    imgUrl =
                        photoImageUrl(
                            profile,
                            it,
                            10,
                            isBlurImage, isMyProfile
                        )
                }
            }

            setProfileGalleryListener(ivAvatar, position)

            setOverlay(photo)
        } ?: kotlin.run {
            overlayFrame.visibility = View.GONE
        }

        if (imgUrl.isEmpty()) {
            ivAvatar.setImageDrawable(getPlaceholder(isMyProfile))
        } else {
            bindImage(imgUrl, ivAvatar, getPlaceholder(isMyProfile))
        }
    }

    /**
     * A rejected photo takes precedence over one in review. The overlay text is a string-resource
     * key translated through Language.
     */
    private fun setOverlay(photo: Photo) {
        if (photo.isRejected) {
            overlayFrame.visibility = View.VISIBLE
            tvOverlayText.text =
                Language.translateKey(context.getString(R.string.key_profile_state_rejected))
        } else if (photo.isInReview) {
            overlayFrame.visibility = View.VISIBLE
            tvOverlayText.text =
                Language.translateKey(context.getString(R.string.key_profile_state_review))
        } else {
            overlayFrame.visibility = View.GONE
        }
    }

    private fun getPlaceholder(isMyProfile: Boolean): Drawable {

        // For own photos the silhouette follows the user's own gender; for other profiles it
        // follows the user's searchGender.
        val gender: String = if (isMyProfile) userModelHelper.get().gender else userModelHelper.get()
            .searchGender

        return ContextCompat.getDrawable(
            context,
            if (gender == GENDER) {
                R.drawable.ic_silo_male
            } else {
                R.drawable.ic_silo_female
            }
        )!!
    }

    private fun setProfileGalleryListener(ivAvatar: ImageView, position: Int) {
        // The listener is read when the click happens, so setListener may also be called after
        // binding. If no listener is set, the click does nothing.
        ivAvatar.setOnClickListener {
            listener?.onGalleryImageSelected(position)
        }
    }

    private fun bindImage(imgUrl: String, ivAvatar: ImageView, placeHolderDrawable: Drawable) {
        Picasso.get()
            .load(imgUrl)
            .placeholder(placeHolderDrawable)
            .into(ivAvatar)

    }
}
