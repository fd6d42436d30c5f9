/*
 * Flings a card view off the screen to the left or right by resolving the horizontal part of a
 * gravity value against the view's layout direction. It then moves, tilts and fades the view with
 * one property animation, and calls onFinish from the listener once that animation ends.
 */
package net.cyritia.de.features.kismet.ui

import android.animation.Animator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat

class AnimateCardHelper {

    fun animateCard(
        view: View,
        direction: Int,
        onFinish: Runnable
    ) {
        // Masks out the vertical bits and turns START or END into LEFT or RIGHT for this view's
        // layout direction, so START in a right-to-left layout becomes RIGHT.
        val horizontalGravity = GravityCompat.getAbsoluteGravity(
            direction and GravityCompat.RELATIVE_HORIZONTAL_GRAVITY_MASK,
            ViewCompat.getLayoutDirection(view)
        )
        val isLeftGravity = horizontalGravity == Gravity.LEFT
        // LEFT gives -1; every other result, including RIGHT or no horizontal gravity at all,
        // gives 1.
        val directionManipulator = if (isLeftGravity) -1 else 1
        val parent = view.parent
        val viewWidth = view.width
        // Falls back to the view's own width when the view has no parent.
        val viewGroupWidth = (parent as ViewGroup?)?.width ?: viewWidth
        // With a parent 1000 px wide and LEFT gravity, this is 1.8 * 1000 * -1 = -1800 px, added
        // to the view's current translation.
        val translation = TRANSLATION_X_VALUE * viewGroupWidth * directionManipulator
        // Unlike the translation, rotation() sets an absolute angle of plus or minus 45 degrees
        // rather than adding to the current one.
        val rotation = directionManipulator * ROTATION_VALUE
        view.animate()
            .translationXBy(translation)
            .rotation(rotation.toFloat())
            .alpha(0f)
            .setStartDelay(DELAY_VALUE.toLong())
            .setDuration(DURATION_VALUE.toLong())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    onFinish.run()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            .start()
    }

    companion object {
        private const val DELAY_VALUE = 100
        private const val DURATION_VALUE = 500
        private const val ROTATION_VALUE = 45
        private const val TRANSLATION_X_VALUE = 1.8f // moves the card out of the screen
    }
}
