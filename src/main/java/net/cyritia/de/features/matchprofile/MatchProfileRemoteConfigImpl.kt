/*
 * Answers whether the match profile hides its smile call-to-action, reading the Firebase Remote
 * Config value on each call.
 */
package net.cyritia.de.features.matchprofile

import com.spark.common.managers.FirebaseRemoteConfigManager
import javax.inject.Inject
import net.elteria.component.android.profile.manager.MatchProfileRemoteConfigManager

class MatchProfileRemoteConfigImpl @Inject constructor(
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager
) : MatchProfileRemoteConfigManager {

    /**
     * True only when the SMILE_CTA string equals the hidden-state value exactly; any other value
     * keeps the button shown.
     */
    override fun isSmileCtaHidden(): Boolean =
        firebaseRemoteConfigManager.getString(FirebaseRemoteConfigManager.SMILE_CTA) ==
            FirebaseRemoteConfigManager.SMILE_CTA_HIDDEN_STATE
}
