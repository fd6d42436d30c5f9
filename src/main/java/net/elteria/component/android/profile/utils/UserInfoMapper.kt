/*
 * Maps each MatchProfileInfoItem to the UserInfo subtype for its type. The when expression has no
 * else, so it compiles only while these four branches cover every MatchProfileIntoType value.
 * Because description is untyped, each branch casts it with as? and falls back to empty text or no
 * chips instead of throwing.
 */
package net.elteria.component.android.profile.utils

import com.spark.common.model.matchprofile.MatchProfileInfoItem
import com.spark.common.model.matchprofile.MatchProfileIntoType
import javax.inject.Inject
import net.elteria.component.android.profile.model.AboutUserInfo
import net.elteria.component.android.profile.model.FreeTextUserInfo
import net.elteria.component.android.profile.model.Tag
import net.elteria.component.android.profile.model.TagUserInfo
import net.elteria.component.android.profile.model.TopUserInfo
import net.elteria.component.android.profile.model.UserInfo

/**
 * Turns the rows of a MatchProfile into the rows the match profile list shows. The parts of a
 * free text are shown one per line.
 */
class UserInfoMapper @Inject constructor() {

    fun toUserInfo(item: MatchProfileInfoItem): UserInfo = when (item.type) {
        // The favourite star comes from isLiked, and isInteractionsDisabled keeps its default of
        // false.
        MatchProfileIntoType.TOP_INFO -> TopUserInfo(
            name = item.title,
            city = item.description as? String ?: "",
            isFavorite = item.isLiked
        )
        // A List description keeps only its String elements, so ["a", 3, "b"] becomes "a\nb". A
        // String description is used as it is, anything else gives "", and a null likeKey becomes
        // "".
        MatchProfileIntoType.FREE_TEXT -> FreeTextUserInfo(
            likeKey = item.likeKey.orEmpty(),
            title = item.title,
            content = (item.description as? List<*>)?.filterIsInstance<String>()?.joinToString("\n")
                ?: item.description as? String ?: "",
            isLiked = item.isLiked
        )
        // Elements that are not Tag are dropped, and a description that is not a list gives no
        // chips.
        MatchProfileIntoType.TAG -> TagUserInfo(
            title = item.title,
            tags = (item.description as? List<*>)?.filterIsInstance<Tag>() ?: emptyList()
        )
        MatchProfileIntoType.USER_INFO -> AboutUserInfo(
            iconResId = item.iconResId,
            title = item.title,
            content = item.description as? String ?: ""
        )
    }
}
