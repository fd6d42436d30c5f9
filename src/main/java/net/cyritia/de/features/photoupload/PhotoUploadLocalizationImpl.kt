/*
 * Supplies the photo-upload component with its user-facing texts by looking up a fixed translation
 * key for each one through Language.translateKey. The getters keep no state and do a fresh lookup
 * on every call, so nothing is cached here.
 */
package net.cyritia.de.features.photoupload

import javax.inject.Inject

import net.cyritia.de.app.language.Language
import net.elteria.component.android.photoupload.manager.PhotoUploadLocalizationManager

class PhotoUploadLocalizationImpl @Inject constructor() : PhotoUploadLocalizationManager {

    override fun getTitle(): String =
        Language.translateKey("funnel.photoupload.title.alternative")

    override fun getContent(): String =
        Language.translateKey("funnel.photoupload.teaser.alternative")

    override fun getButtonTextForFromDevice(): String =
        Language.translateKey("action.upload.device")

    /**
     * The Facebook button label and the Facebook bottom-sheet title below share the same key, so
     * they always show the same text.
     */
    override fun getButtonTextForFromFacebook(): String =
        Language.translateKey("action.import.facebook")

    override fun getFBDisclaimer(): String =
        Language.translateKey("facebook.import.hint")

    override fun getTextButtonForLater(): String =
        Language.translateKey("photo.upload.button.skip")

    override fun getTakePhotoBottomSheetTitle(): String =
        Language.translateKey("photo.upload.button.take.photo")

    override fun getFromGalleryBottomSheetTitle(): String =
        Language.translateKey("photo.upload.button.choose.from.library")

    override fun getFromFacebookBottomSheetTitle(): String =
        Language.translateKey("action.import.facebook")

    override fun getGeneralErrorMessage(): String =
        Language.translateKey("profile.gallery.upload.dialog.error.headline")

    override fun getPhotoNotSavedError(): String =
        Language.translateKey("picture.upload.transfer.error")

    /**
     * Builds a two-line message: the generic error text, a newline, then the requirements text.
     * The exceeded-size message below is built from the same two keys in the same order.
     */
    override fun getPhotoTooSmallError(): String =
        "${Language.translateKey("profile.gallery.upload.dialog.error.text")}\n" +
                Language.translateKey("profile.gallery.upload.dialog.error.requirements")

    override fun getPhotoExceededSizeError(): String =
        "${Language.translateKey("profile.gallery.upload.dialog.error.text")}\n" +
                Language.translateKey("profile.gallery.upload.dialog.error.requirements")

    override fun getPhotoUploadedSuccess(): String =
        Language.translateKey("picture.upload.transfer.success")
}
