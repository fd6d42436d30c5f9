package net.cyritia.de.features.instantchat

import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction

import javax.inject.Inject

import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.UpsellHooks
import net.cyritia.de.features.imaging.ImageHelper

/**
 * The photo a photo like in the chat is about.
 */
class ChatInteractionModelHelper @Inject constructor(
    private val imageHelper: ImageHelper,
    private val userModelHelper: UserModelHelper
) {

    /**
     * A received photo like is about the member's own photo, a sent one about the partner's
     * ([relationId]) photo, blurred where the member's membership blurs other members' pictures;
     * other messages have no photo.
     */
    fun getImageUrlFor(type: ConversationType?, direction: Direction?, contentId: Long, relationId: Long): String? {
        if (type != ConversationType.LIKED_PHOTO || contentId == 0L) return null
        return if (direction == Direction.INCOMING) {
            imageHelper.getGalleryPhoto(User.GALLERY_IMAGE_SIZE, contentId)
        } else {
            val blur = UpsellHooks.should(
                listOf(UserModel.UserPermissions.DISPLAY_BLURRED_PROFILE_PICTURES),
                userModelHelper.get().membershipType
            )
            imageHelper.getRelationGalleryPhoto(User.GALLERY_IMAGE_SIZE, contentId, relationId, blur)
        }
    }
}
