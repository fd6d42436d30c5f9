package net.cyritia.de.app.mvp.profilenew.util

/**
 * Review states of a photo as the API sends them in Photo.state (see ContentState for how they
 * are shown).
 */
enum class PhotoStatus {
    PERMANENT_APPROVED,
    RELEASED,
    UNRELEASED,
    NEW,
    REJECTED
}
