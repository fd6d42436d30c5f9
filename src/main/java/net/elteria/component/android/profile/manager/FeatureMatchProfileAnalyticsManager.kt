package net.elteria.component.android.profile.manager

/**
 * Analytics events of the match profile screen: what was opened or tapped, and how each action
 * on the member ended.
 */
interface FeatureMatchProfileAnalyticsManager {
    fun trackMatchProfileScreenOpen()

    fun trackSendSmile()

    fun trackSendMessage()

    fun trackOpenGallery()

    fun trackLikeProfile()

    fun trackReportUser()

    fun trackBlockUser()

    fun trackLikeFreeText()

    fun trackFavoriteSuccess()

    fun trackFavoriteError()

    fun trackRemoveFavoriteSuccess()

    fun trackRemoveFavoriteError()

    fun trackSendSmileSuccess()

    fun trackSendSmileError()

    fun trackRequestPhotoSuccess()

    fun trackRequestPhotoError()

    fun trackMatchProfileMenuOpened()

    fun trackReportUserSent()

    fun trackReportUserSuccess()

    fun trackReportUserError()

    fun trackBlockUserSent()

    fun trackBlockUserSuccess()

    fun trackBlockUserError()
}
