package net.elteria.component.android.photoupload.utils

import androidx.fragment.app.FragmentActivity

/**
 * Where the app goes when the photowall is done (a photo uploaded or skipped), supplied by the
 * app.
 */
interface PhotowallNavigationManager {
    fun closePhotowall(activity: FragmentActivity)
}
