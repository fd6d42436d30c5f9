/*
 * Swipes a card view off screen sideways with rotation and fade, then resets its position and runs
 * a callback.
 */
package net.cyritia.de.app.feature.kismet.ui

import android.animation.Animator
import android.annotation.SuppressLint
import android.support.v4.view.GravityCompat
import android.support.v4.view.ViewCompat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

class AnimateCardHelper {

    @SuppressLint("RtlHardcoded")
    fun animateCard(view: View, direction: Int, onFinish: Runnable) {
        // Keeps only the horizontal gravity bits and resolves START or END against the view's
        // layout direction, so END in a right-to-left layout becomes LEFT.
        val absDirection = GravityCompat.getAbsoluteGravity(direction and GravityCompat.RELATIVE_HORIZONTAL_GRAVITY_MASK, ViewCompat.getLayoutDirection(view))

        // Any other result, including no horizontal gravity at all, sends the card right.
        val goLeft = absDirection == Gravity.LEFT
        val translationSign = if (goLeft) -1 else 1
        val rotationSign = if (goLeft) -1 else 1
        // The travel distance uses the parent's width, falling back to the view's own width when
        // the view has no parent.
        val startPointX = view.parent?.let {
            (it as ViewGroup).width
        } ?: view.width

        // With a 1000 px parent, the card moves 1800 px further from its current translation,
        // rotates to an absolute plus or minus 45 degrees and fades to 0 over 500 ms after a 100
        // ms delay.
        view.animate().translationXBy(startPointX * TRANSLATION_X_VALUE * translationSign)
                .rotation(ROTATION_VALUE * rotationSign.toFloat())
                .alpha(0f)
                .setStartDelay(DELAY_VALUE.toLong())
                .setDuration(DURATION_VALUE.toLong())
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    // Translation and rotation go back to 0 but alpha stays 0, so the view remains
                    // invisible until the caller restores it; onFinish runs after this reset.
                    override fun onAnimationEnd(animator: Animator) {
                        view.translationX = 0f
                        view.rotation = 0f
                        view.alpha = 0f
                        onFinish.run()
                    }

                    override fun onAnimationRepeat(animator: Animator) {

                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }
                }).start()
    }

    companion object {

        private const val TRANSLATION_X_VALUE = 1.8f

        private const val DURATION_VALUE = 500
        private const val DELAY_VALUE = 100
        private const val ROTATION_VALUE = 45
    }


}
