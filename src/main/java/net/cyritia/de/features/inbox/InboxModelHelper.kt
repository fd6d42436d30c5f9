/*
 * Derives what the inbox list shows for one conversation: its title line, its avatar URL and the
 * user's search gender. The title depends on the user's premium status, the conversation type, the
 * direction and the message text, while the avatar URL depends on membership permissions through
 * ImageHelper. Both helpers are injected, and userModelHelper is read on every call.
 */
package net.cyritia.de.features.inbox

import com.spark.common.db.entity.InboxModel
import com.spark.common.model.Gender
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction

import javax.inject.Inject

import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.UpsellHooks
import net.cyritia.de.features.imaging.ImageHelper

class InboxModelHelper @Inject constructor(private val imageHelper: ImageHelper,
                                           private val userModelHelper: UserModelHelper) {

    fun getTitleFor(inboxModel: InboxModel): String {

        // Non-premium users never see the text of a MESSAGE conversation. Incoming ones show the
        // nickname followed by the caption, outgoing ones show the outgoing caption, and any other
        // direction gives an empty string.
        if (!userModelHelper.isPremium() && inboxModel.conversationType == ConversationType.MESSAGE) {
            val nickName = inboxModel.nickname
            return when (inboxModel.direction) {
                Direction.INCOMING -> "$nickName " + Language.translateKey("inbox.message.caption.MESSAGE")
                Direction.OUTGOING -> Language.translateKey("inbox.message.caption.outgoing.MESSAGE")
                else -> ""
            }
        } else if (inboxModel.conversationType == ConversationType.ICEBREAKER) {
            return when (inboxModel.direction) {
                Direction.INCOMING -> Language.translateKey("interactions.message.caption.ICEBREAKER", null, inboxModel.nickname)
                Direction.OUTGOING -> Language.translateKey("interactions.message.caption.outgoing.ICEBREAKER")
                else -> ""
            }
        }

        // For every other case the actual message text wins when it is present.
        if (!inboxModel.messageText.isNullOrEmpty()) {
            return inboxModel.messageText ?: ""
        }

        if (inboxModel.conversationType != null) {
            // Any direction other than INCOMING, including null, uses the outgoing prefix. For
            // example, INCOMING with LIKED_PHOTO gives the key
            // "inbox.message.caption.LIKED_PHOTO".
            val direction = if (inboxModel.direction == Direction.INCOMING) "inbox.message.caption." else "inbox.message.caption.outgoing."
            val key = direction + inboxModel.conversationType!!
            return Language.translateKey(key, null, inboxModel.nickname)
        }

        // This literal is shown only when there is no message text and no conversation type.
        return "error"
    }

    fun getImageUrlFor(inboxModel: InboxModel): String {
        // The avatar is requested as blurred when UpsellHooks.should reports that the user's
        // membership type is subject to DISPLAY_BLURRED_PROFILE_PICTURES.
        return imageHelper.getRelationProfilePhoto(User.PROFILE_IMAGE_SIZE, inboxModel.relationId.toLong(),
                blur = UpsellHooks.should(listOf(UserModel.UserPermissions.DISPLAY_BLURRED_PROFILE_PICTURES), userModelHelper.get().membershipType))
    }

    /**
     * Only an exact "f" maps to FEMALE; null or any other value maps to MALE.
     */
    val senderGender: Gender
        get() = userModelHelper.get().searchGender.let {
            if (it != null && "f" == it) Gender.FEMALE else Gender.MALE
        }
}
