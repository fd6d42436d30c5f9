package net.cyritia.de.features.inbox

import com.spark.common.UserWrapper
import com.spark.common.db.entity.InboxProfile

import javax.inject.Inject

import net.cyritia.de.app.mvp.profile.model.Profile

/**
 * Turns the chat partner's profile into the header data the chat stores. The partner is of the
 * gender the member searches for, which also picks the silhouette of a partner without photo.
 */
class InboxProfileMapper @Inject constructor(private val userWrapper: UserWrapper) {

    fun toInboxProfile(profile: Profile): InboxProfile? {
        val userId = profile.userId ?: return null
        val isFemale = userWrapper.isSearchingForFemale()
        return InboxProfile(
            relationId = userId.toString(),
            nickname = profile.nickname,
            isFemale = isFemale,
            isOnline = profile.isOnline,
            imageUrl = profile.relationProfileImage(gender = if (isFemale) "f" else "m")
        )
    }
}
