/*
 * Enumerates the outcomes the match profile screen reacts to: success messages, confirmation
 * dialogs, screen launches and an error carrier. Cases without data are singleton objects compared
 * by identity, while cases that need a nickname, photos or a throwable are data classes compared
 * by value.
 */
package net.elteria.component.android.profile.matchprofile.model

import com.spark.common.model.matchprofile.MatchProfilePhoto

internal sealed class MatchProfileEffect {

    data class SendSmileSuccess(
        val nickname: String
    ) : MatchProfileEffect()

    object ShowFavoriteSuccessMessage : MatchProfileEffect()

    object ShowRemoveFavoriteSuccessMessage : MatchProfileEffect()

    object ShowRequestPhotoSuccessMessage : MatchProfileEffect()

    data class ShowReportUserConfirmationDialog(
        val nickname: String
    ) : MatchProfileEffect()

    object ShowReportUserSuccessMessage : MatchProfileEffect()

    object ShowBlockUserConfirmationDialog : MatchProfileEffect()

    object CloseWithBlockUserSuccess : MatchProfileEffect()

    object LaunchPaywallScreen : MatchProfileEffect()

    /**
     * Matches the gallery arguments of MatchProfileNavigationManager.showGallery, except for the
     * relation id.
     */
    data class LaunchGalleryScreen(
        val photos: List<MatchProfilePhoto>,
        val currentPhotoPosition: Int,
        val nickname: String
    ) : MatchProfileEffect()

    object LaunchChatScreen : MatchProfileEffect()

    data class HandleThrowable(val throwable: Throwable) : MatchProfileEffect()
}
