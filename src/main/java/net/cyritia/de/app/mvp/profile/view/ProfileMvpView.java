package net.cyritia.de.app.mvp.profile.view;

import net.cyritia.de.app.mvp.profile.model.Profile;

/**
 * Another member's profile (ProfileFragment) as ProfilePresenter drives it.
 */
public interface ProfileMvpView {

    void showLoadingProgress();

    void hideLoadingProgress();

    /**
     * @param profile the loaded profile, or null when it could not be loaded
     */
    void showProfile(Profile profile);

    void updateSmileIcon(Profile profile);

    void disableSmileIcon();

    void enableSmileIcon();

    void showSmileSuccess();

    void showSmileFailed();

    void showPremiumDialog();

    void showChat(Profile profile);

    /**
     * Tells the opener that this member is gone from the lists (blocked).
     */
    void setResultDeleted();

    void goBack();

    void onFavoriteProfileRemoved();

    void onFavoriteProfileAdded();

    void onFavoriteProfileAddingError();

    void onFavoriteProfileRemovingError();

    void onPhotoPokeSentSuccess();

    void onPhotoPokeSentError();
}
