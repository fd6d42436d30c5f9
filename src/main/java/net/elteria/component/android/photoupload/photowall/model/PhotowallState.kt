/*
 * Immutable UI snapshot of the photowall's button visibility and loading indicator.
 */
package net.elteria.component.android.photoupload.photowall.model

data class PhotowallState(
    val isSkipAllowed: Boolean,
    val isFbUploadEnabled: Boolean,
    val showProgressBar: Boolean,
)
