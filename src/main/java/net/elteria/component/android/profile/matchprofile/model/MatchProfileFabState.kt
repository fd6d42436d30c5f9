/*
 * Describes the match profile action button as sealed states holding resource ids for the icon,
 * button colour and icon colour, plus hidden and enabled flags. The smile and message states must
 * set every field explicitly.
 */
package net.elteria.component.android.profile.matchprofile.model

import net.elteria.component.android.profile.R

sealed class MatchProfileFabState(
    open val iconRes: Int = 0,
    open val fabColorRes: Int = R.color.spark_profile_primary_color,
    open val iconColorRes: Int = android.R.color.white,
    open val isGone: Boolean = true,
    open val isEnabled: Boolean = true
) {
    /**
     * Keeps the base defaults: icon id 0, profile primary colour, white icon, hidden and enabled.
     */
    object MatchProfileInitialFabState : MatchProfileFabState()

    data class MatchProfileSmileFabState(
        override val iconRes: Int,
        override val fabColorRes: Int,
        override val iconColorRes: Int,
        override val isGone: Boolean,
        override val isEnabled: Boolean
    ) : MatchProfileFabState()

    data class MatchProfileMessageFabState(
        override val iconRes: Int,
        override val fabColorRes: Int,
        override val iconColorRes: Int,
        override val isGone: Boolean,
        override val isEnabled: Boolean
    ) : MatchProfileFabState()
}
