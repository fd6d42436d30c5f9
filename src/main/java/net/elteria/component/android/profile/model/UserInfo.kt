package net.elteria.component.android.profile.model

import androidx.annotation.DrawableRes

/**
 * A row of the match profile list, built by UserInfoMapper from a MatchProfileInfoItem.
 */
sealed class UserInfo

/**
 * Nickname and age, city, and the favourite star (off when interactions are disabled).
 */
data class TopUserInfo(
    val name: String,
    val city: String,
    val isFavorite: Boolean,
    val isInteractionsDisabled: Boolean = false
) : UserInfo()

/**
 * A free text; the viewer may like it once, under [likeKey].
 */
data class FreeTextUserInfo(
    val likeKey: String,
    val title: String,
    val content: String,
    val isLiked: Boolean,
    val isInteractionsDisabled: Boolean = false
) : UserInfo()

/**
 * A multiple-choice field as chips; the viewer's own answers are selected.
 */
data class TagUserInfo(
    val title: String,
    val tags: List<Tag>
) : UserInfo()

/**
 * A single fact with its icon.
 */
data class AboutUserInfo(
    @DrawableRes val iconResId: Int,
    val title: String,
    val content: String
) : UserInfo()
