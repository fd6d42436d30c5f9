package net.cyritia.de.app.mvp.matches

import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.model.UserModel

/**
 * MatchesAdapter passes User.relationProfileImage's arguments under its own names: blurred is the
 * blur flag (!isPremium), userGenderPreference and userMembershipType the viewer's gender and
 * membership.
 */
internal fun User.relationProfileImage(
    size: Int,
    blurred: Boolean,
    userGenderPreference: String?,
    userMembershipType: UserModel.MembershipType?
): String = relationProfileImage(size, blurred = blurred, gender = userGenderPreference, membershipType = userMembershipType)
