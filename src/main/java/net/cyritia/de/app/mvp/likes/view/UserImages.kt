package net.cyritia.de.app.mvp.likes.view

import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.model.UserModel

/**
 * LikesAdapter passes User.relationProfileImage's arguments under its own names: shouldBlur is the
 * blur flag, userGender and userMembershipType the viewer's gender and membership.
 */
internal fun User.relationProfileImage(
    size: Int,
    shouldBlur: Boolean,
    userGender: String?,
    userMembershipType: UserModel.MembershipType?
): String = relationProfileImage(size, blurred = shouldBlur, gender = userGender, membershipType = userMembershipType)
