package net.elteria.component.android.photoupload.bottomsheet.model

/**
 * The sheet offers the sources it was opened with; while an upload runs it shows only its
 * progress.
 */
data class PhotoUploadBottomSheetState(
    val withCamera: Boolean,
    val withGallery: Boolean,
    val withFacebook: Boolean,
    val loading: Boolean = false
) {
    fun isTakePhotoShown() = withCamera && !loading

    fun isFromGalleryShown() = withGallery && !loading

    fun isFromFacebookShown() = withFacebook && !loading

    fun isLoading() = loading
}
