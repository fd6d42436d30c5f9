/*
 * Exposes the remote switches for Facebook photo upload and skipping.
 */
package net.elteria.component.android.photoupload.manager

interface PhotowallRemoteConfigManager {
    fun isFbPhotoUploadEnabled(): Boolean

    fun isSkipAllowed(): Boolean
}
