/*
 * Wraps Firebase Remote Config. The instance is obtained lazily, and in-app defaults are
 * registered at construction. fetchAndActivate pulls and applies server values in the background,
 * and the typed getters read whichever values are active at the time. Keys are kept as constants
 * in the companion.
 */
package com.spark.common.managers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.spark.common.R
import timber.log.Timber
import java.util.concurrent.Executor

class FirebaseRemoteConfigManager(private val executor: Executor) {

    private val remoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    /**
     * Completion is only logged and callers are not notified, so reads made before activation
     * finishes return defaults or previously activated values.
     */
    fun fetchAndActivate() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(executor) { task ->
                if (task.isSuccessful) {
                    Timber.d("remote config updated : " + task.result)
                } else {
                    Timber.e("remote config fetch failed")
                }
            }
    }

    fun getBoolean(key: String) = remoteConfig.getBoolean(key)

    fun getString(key: String): String = remoteConfig.getString(key)

    fun getValue(key: String): FirebaseRemoteConfigValue = remoteConfig.getValue(key)

    fun getLong(key: String) = remoteConfig.getLong(key)

    fun getDouble(key: String) = remoteConfig.getDouble(key)

    init {
        // Defaults are applied asynchronously, so a getter called right after construction may not
        // see them yet.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    companion object {
        const val GOOGLE_PAY_ENABLED = "google_pay_enabled"
        const val IS_SKIP_SHOWN = "skip_show"
        const val SMILE_CTA = "smile_button"
        const val SMILE_CTA_DISABLED_STATE = "disable"
        const val SMILE_CTA_HIDDEN_STATE = "disappear"
        const val FB_PHOTO_UPLOAD_ENABLED = "Facebook_Photo_Upload"
        const val IS_NEW_MATCH_PROFILE = "Match_profile_new"
    }
}
