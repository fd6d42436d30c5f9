package net.cyritia.de.app.view.anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.animation.doOnEnd

/**
 * The zoom into a screen opened from a thumbnail: [transitionImage], laid over the screen where
 * the thumbnail was, grows to the place and size of [enlargedImage] while [root] fades in; then
 * the enlarged image takes its place.
 */
class EnterScreenAnimations(
    private val transitionImage: ImageView,
    private val enlargedImage: ImageView,
    private val root: View
) {

    fun playEnteringAnimation(left: Int, top: Int, width: Int, height: Int) {
        val start = IntArray(2).also { transitionImage.getLocationOnScreen(it) }
        val startWidth = transitionImage.width.coerceAtLeast(1)
        val startHeight = transitionImage.height.coerceAtLeast(1)
        enlargedImage.visibility = View.INVISIBLE
        root.alpha = 0f
        transitionImage.pivotX = 0f
        transitionImage.pivotY = 0f

        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(transitionImage, View.TRANSLATION_X, (left - start[0]).toFloat()),
                ObjectAnimator.ofFloat(transitionImage, View.TRANSLATION_Y, (top - start[1]).toFloat()),
                ObjectAnimator.ofFloat(transitionImage, View.SCALE_X, width.toFloat() / startWidth),
                ObjectAnimator.ofFloat(transitionImage, View.SCALE_Y, height.toFloat() / startHeight),
                ObjectAnimator.ofFloat(root, View.ALPHA, 1f)
            )
            duration = DURATION
            interpolator = AccelerateDecelerateInterpolator()
            doOnEnd {
                enlargedImage.visibility = View.VISIBLE
                (transitionImage.parent as? FrameLayout)?.removeView(transitionImage)
            }
            start()
        }
    }

    companion object {
        const val DURATION = 375L
    }
}
