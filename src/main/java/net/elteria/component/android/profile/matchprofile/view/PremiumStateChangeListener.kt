/*
 * Returns true only when a previous user exists and its premium flag differs from the new user's.
 */
package net.elteria.component.android.profile.matchprofile.view

import com.spark.common.model.AppUser

private object PremiumStateChangeListener : Function2<AppUser?, AppUser, Boolean> {
    override fun invoke(oldUser: AppUser?, newUser: AppUser) = oldUser != null && oldUser.isPremium != newUser.isPremium
}
