package net.elteria.component.android.photoupload.manager;

import androidx.annotation.NonNull;

/**
 * The texts of the photowall and the photo upload sheet, supplied by the app. A Java interface, so
 * the screens may read them as properties.
 */
public interface PhotoUploadLocalizationManager {

    @NonNull
    String getTitle();

    @NonNull
    String getContent();

    @NonNull
    String getButtonTextForFromDevice();

    @NonNull
    String getButtonTextForFromFacebook();

    @NonNull
    String getFBDisclaimer();

    @NonNull
    String getTextButtonForLater();

    @NonNull
    String getTakePhotoBottomSheetTitle();

    @NonNull
    String getFromGalleryBottomSheetTitle();

    @NonNull
    String getFromFacebookBottomSheetTitle();

    @NonNull
    String getGeneralErrorMessage();

    @NonNull
    String getPhotoNotSavedError();

    @NonNull
    String getPhotoTooSmallError();

    @NonNull
    String getPhotoExceededSizeError();

    @NonNull
    String getPhotoUploadedSuccess();
}
