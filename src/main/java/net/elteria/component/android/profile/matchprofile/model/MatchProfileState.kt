/*
 * Immutable snapshot of what the match profile screen renders: info rows, photos, visibility
 * flags, the two floating button states and a loading flag.
 */
package net.elteria.component.android.profile.matchprofile.model

import com.spark.common.model.matchprofile.MatchProfilePhoto
import net.elteria.component.android.profile.model.UserInfo

/**
 * Data class representing the current state of the Match Profile Activity.
 */
data class MatchProfileState(
        val userInfoItems: List<UserInfo>,
        val photos: List<MatchProfilePhoto>,
        val showPhotoPokeLayout: Boolean,
        val showPhotoPokeCTA: Boolean,
        val showOptionsMenu: Boolean,
        val isSearchingForFemale: Boolean,
        val leftFabState: MatchProfileFabState,
        val rightFabState: MatchProfileFabState,
        val isLoading: Boolean
) {
    /**
     * True only while loading with no info rows yet, so a refresh over rows already shown skips
     * the full-screen spinner.
     */
    val showFullScreenLoading: Boolean
        get() = isLoading && userInfoItems.isEmpty()
}
