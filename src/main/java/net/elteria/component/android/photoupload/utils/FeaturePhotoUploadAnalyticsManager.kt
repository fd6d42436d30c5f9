/*
 * Reports photo upload events; every method except trackPhotowallSkip takes the screen as a
 * TrackingSource, and the failure event also receives the throwable.
 */
package net.elteria.component.android.photoupload.utils

/**
 * Analytics events of the photo upload screens.
 */
interface FeaturePhotoUploadAnalyticsManager {
    fun trackTakePhoto(source: TrackingSource)

    fun trackChooseFromGallery(source: TrackingSource)

    fun trackChooseFromFacebook(source: TrackingSource)

    fun trackPhotowallSkip()

    fun trackPhotoUploadedSuccess(source: TrackingSource)

    fun trackPhotoUploadFailure(source: TrackingSource, throwable: Throwable)
}
