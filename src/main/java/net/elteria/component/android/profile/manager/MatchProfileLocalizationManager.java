/*
 * Declares the non-null texts of the match profile screen: a message for each way an action ends,
 * and the title, message and two buttons of the report and block dialogs. A getter that takes a
 * nickname puts it into its text.
 */
package net.elteria.component.android.profile.manager;

import androidx.annotation.NonNull;

/**
 * The texts of the match profile screen, supplied by the app. A Java interface, so the screen may
 * read the titles as properties.
 */
public interface MatchProfileLocalizationManager {

    @NonNull
    String getPhotoPoke();

    @NonNull
    String getSendSmileSuccessMessage(@NonNull String nickname);

    @NonNull
    String getSendSmileErrorMessage(@NonNull String nickname);

    @NonNull
    String getFavoriteSuccessMessage();

    @NonNull
    String getRemoveFavoriteSuccessMessage();

    /**
     * FavoriteUserError, RemoveFavoriteUserError and SendSmileError carry the nickname that these
     * error texts take.
     */
    @NonNull
    String getFavoriteErrorMessage(@NonNull String nickname);

    @NonNull
    String getRemoveFavoriteErrorMessage(@NonNull String nickname);

    @NonNull
    String getRequestPhotoSuccessMessage();

    /**
     * RequestPhotoError, ReportUserError and BlockUserError are objects with no nickname, so their
     * texts take none.
     */
    @NonNull
    String getRequestPhotoErrorMessage();

    @NonNull
    String getReportUserCtaTitle();

    @NonNull
    String getReportUserDialogTitle();

    @NonNull
    String getReportUserDialogMessage(@NonNull String nickname);

    @NonNull
    String getReportUserDialogPositiveCta();

    @NonNull
    String getReportUserDialogNegativeCta();

    @NonNull
    String getReportUserSuccessMessage();

    @NonNull
    String getReportUserErrorMessage();

    @NonNull
    String getBlockUserCtaTitle();

    @NonNull
    String getBlockUserDialogTitle();

    /**
     * Unlike the report dialog's message, this one takes no nickname.
     */
    @NonNull
    String getBlockUserDialogMessage();

    @NonNull
    String getBlockUserDialogPositiveCta();

    @NonNull
    String getBlockUserDialogNegativeCta();

    @NonNull
    String getBlockUserErrorMessage();
}
