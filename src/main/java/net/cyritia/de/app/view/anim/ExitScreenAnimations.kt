package net.cyritia.de.app.view.anim

import android.view.View
import android.widget.ImageView

/**
 * The way back of [EnterScreenAnimations]: the same transition image, enlarged image and screen
 * root, which the zoom screen keeps for its exit.
 */
class ExitScreenAnimations(
    val transitionImage: ImageView,
    val enlargedImage: ImageView,
    val root: View
)
