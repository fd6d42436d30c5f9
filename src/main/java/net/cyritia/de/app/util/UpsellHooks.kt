package net.cyritia.de.app.util

import net.cyritia.de.app.networking.model.UserModel

/**
 * Upsell hooks: the restrictions that apply to a membership, which paid memberships lift. A member
 * without a paid membership (no subscription, a payment not yet active, or no known membership)
 * is restricted in all of them: blurred pictures, no kismet message, no contact message.
 */
object UpsellHooks {

    private val PAID = setOf(
        UserModel.MembershipType.PREMIUM,
        UserModel.MembershipType.PREMIUMPLUS,
        UserModel.MembershipType.MOBILE_PASS
    )

    /**
     * Whether one of [permissions] is restricted (hooked) for [membershipType].
     */
    @JvmStatic
    fun should(permissions: List<UserModel.UserPermissions>, membershipType: UserModel.MembershipType?): Boolean =
        permissions.isNotEmpty() && membershipType !in PAID
}
