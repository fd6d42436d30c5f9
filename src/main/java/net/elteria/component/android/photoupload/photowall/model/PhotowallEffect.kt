package net.elteria.component.android.photoupload.photowall.model

import android.content.Intent

sealed class PhotowallEffect {
    /**
     * An upload failed.
     */
    data class ShowSnackbar(val message: String) : PhotowallEffect()

    /**
     * The photo does not meet the requirements; the member may pick another one.
     */
    data class ShowMessage(val message: String) : PhotowallEffect()

    /**
     * Let the member take or choose a photo on the device.
     */
    object ShowBottomSheet : PhotowallEffect()

    data class OpenFacebookPicker(val intent: Intent) : PhotowallEffect()

    /**
     * The photowall is done: a photo was uploaded, or the member skipped it.
     */
    object Close : PhotowallEffect()
}
