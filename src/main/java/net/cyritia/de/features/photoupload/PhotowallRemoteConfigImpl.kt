/*
 * Answers the photo-upload component's feature-flag questions by reading boolean Firebase Remote
 * Config parameters through the injected manager.
 */
package net.cyritia.de.features.photoupload

import com.spark.common.managers.FirebaseRemoteConfigManager

import javax.inject.Inject

import net.elteria.component.android.photoupload.manager.PhotowallRemoteConfigManager

class PhotowallRemoteConfigImpl @Inject constructor(
    val firebaseRemoteConfigManager: FirebaseRemoteConfigManager
) : PhotowallRemoteConfigManager {

    /**
     * Each call reads the parameter again; nothing is cached here.
     */
    override fun isSkipAllowed(): Boolean =
        firebaseRemoteConfigManager.getBoolean("skip_show")

    override fun isFbPhotoUploadEnabled(): Boolean =
        firebaseRemoteConfigManager.getBoolean("Facebook_Photo_Upload")
}
