package com.spark.common.model.matchprofile

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * A floating button of the match profile: its icon, background and icon tints, and whether its
 * action is done already (a smile sent). The view model reads the same values under the names of
 * the button state it builds.
 */
data class MatchProfileFabButton(
    @DrawableRes val drawableResId: Int,
    @ColorRes val backgroundTintListResId: Int,
    @ColorRes val imageTintListResId: Int,
    val isActive: Boolean,
    val type: MatchProfileFabButtonType
) {
    val iconResId: Int get() = drawableResId
    val fabColorResId: Int get() = backgroundTintListResId
    val iconColorResId: Int get() = imageTintListResId
    val isActionDone: Boolean get() = isActive
    val fabButtonType: MatchProfileFabButtonType get() = type
}
