package net.elteria.component.android.photoupload.utils

/**
 * Where a photo upload was started: the member's own profile or the registration flow.
 */
enum class TrackingSource {
    PROFILE, REGISTRATION
}
