/*
 * Builds an image zoom transition in an activity. initializeZoomImage adds an ImageView to the
 * content frame and sizes, places and fills it from the intent's thumbnail extras.
 * setEnlargedImage takes the full-size view and builds the enter and exit animations.
 * initializeEnlargedImageAndRunAnimation copies the drawable across and plays the enter animation
 * on the next draw. The calls must come in that order, because each lateinit field is set only by
 * an earlier call.
 */
package net.cyritia.de.app.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import net.cyritia.de.app.R
import net.cyritia.de.app.view.anim.EnterScreenAnimations
import net.cyritia.de.app.view.anim.ExitScreenAnimations

class ZoomImage(private val activity: Activity) {
    /**
     * Reading these before their setting call throws UninitializedPropertyAccessException.
     */
    private lateinit var transitionImage: ImageView
    private lateinit var enlargedImage: ImageView

    private lateinit var enterScreenAnimations: EnterScreenAnimations
    private lateinit var exitScreenAnimations: ExitScreenAnimations

    fun initializeZoomImage() {
        //get the root container
        val rootContainer = activity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
        //prepare the image to be shown on whole screen
        transitionImage = ImageView(activity)
        // Adding the view first gives it FrameLayout layout params, which the cast below relies
        // on.
        rootContainer.addView(transitionImage)

        //initialize start values from the intent
        val extras = activity.intent.extras
        // The fallback applies only when the intent has no extras at all and is 20 minus the
        // status bar height, for example -4 for a 24 px bar; with extras present, a missing key
        // reads as 0.
        val thumbnailTop = extras?.getInt(KEY_THUMBNAIL_INIT_TOP_POSITION) ?: 20 - statusBarHeight
        val thumbnailLeft = extras?.getInt(KEY_THUMBNAIL_INIT_LEFT_POSITION) ?: 0
        val thumbnailWidth = extras?.getInt(KEY_THUMBNAIL_INIT_WIDTH) ?: 0
        val thumbnailHeight = extras?.getInt(KEY_THUMBNAIL_INIT_HEIGHT) ?: 0
        val scaleType = (extras?.getSerializable(KEY_SCALE_TYPE) as ImageView.ScaleType?)
                ?: ImageView.ScaleType.FIT_CENTER
        //adjust the position of the transition image to match the thumbnail
        var layoutParams: FrameLayout.LayoutParams = transitionImage.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = thumbnailHeight
        layoutParams.width = thumbnailWidth
        layoutParams.setMargins(thumbnailLeft, thumbnailTop, 0, 0)

        val byteimage: ByteArray? = activity.intent.getByteArrayExtra(KEY_IMAGE)
        // Without image bytes the bitmap is null and the transition image shows nothing.
        val thumbnailImage: Bitmap? = byteimage?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } // convert ByteArray to Bitmap

        //put the extras in the transition image
        transitionImage.setImageBitmap(thumbnailImage)
        transitionImage.scaleType = scaleType
    }

    private val statusBarHeight: Int
        get() {
            var result = 0
            // getIdentifier returns 0 when the platform has no such dimension, so the height then
            // stays 0.
            val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = activity.resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

    companion object {
        const val KEY_THUMBNAIL_INIT_TOP_POSITION = "KEY_THUMBNAIL_INIT_TOP_POSITION"
        const val KEY_THUMBNAIL_INIT_LEFT_POSITION = "KEY_THUMBNAIL_INIT_LEFT_POSITION"
        const val KEY_THUMBNAIL_INIT_WIDTH = "KEY_THUMBNAIL_INIT_WIDTH"
        const val KEY_THUMBNAIL_INIT_HEIGHT = "KEY_THUMBNAIL_INIT_HEIGHT"

        const val KEY_SCALE_TYPE = "KEY_SCALE_TYPE"
        const val KEY_IMAGE = "KEY_IMAGE"
    }

    fun setEnlargedImage(srcView: ImageView) {
        enlargedImage = srcView

        //initialize the animations
        val root = activity.findViewById<View>(R.id.container)
        // Both animations share the same two views and root.
        enterScreenAnimations = EnterScreenAnimations(transitionImage, enlargedImage, root)
        exitScreenAnimations = ExitScreenAnimations(transitionImage, enlargedImage, root)
    }

    fun initializeEnlargedImageAndRunAnimation() {
        enlargedImage.setImageDrawable(transitionImage.drawable)
        runEnteringAnimation()
    }

    private fun runEnteringAnimation() {
        //this animation should be performed only once so remove the listener afterwards
        enlargedImage.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            var frames = 0

            override fun onPreDraw(): Boolean {
                // Counts pre-draw passes. The first plays the animation from the laid-out screen
                // position and size, the second does nothing and the third removes the listener,
                // so the animation runs once.
                when (frames++) {
                    0 -> {
                        //on first draw find the main views dimensions and run the animation
                        val initLocation = IntArray(2)
                        enlargedImage.getLocationOnScreen(initLocation)
                        enterScreenAnimations.playEnteringAnimation(
                                initLocation[0],
                                initLocation[1],
                                enlargedImage.width,
                                enlargedImage.height)
                    }
                    1 -> {
                    }
                    else -> enlargedImage.viewTreeObserver.removeOnPreDrawListener(this)
                }
                // Returning true lets each frame draw.
                return true
            }
        })
    }
}
