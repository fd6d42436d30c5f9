package net.cyritia.de.app.mvp.profile.view;

import java.util.HashMap;
import java.util.List;

import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileViewMode;
import net.cyritia.de.app.networking.BaseCallback;

/**
 * The member's own profile screen as MyProfilePresenter drives it.
 */
public interface MyProfileMvpView {

    void showLoadingProgress();

    void hideLoadingProgress();

    /**
     * @param predefinedAnswersMap choice field key to its answer keys, for the edit dialogs
     */
    void showProfile(Profile profile, HashMap<String, List<String>> predefinedAnswersMap, ProfileViewMode viewMode);

    void setViewMode(ProfileViewMode profileViewMode);

    void showPhotoUploadSuccess();

    void showPhotoUploadError();

    /**
     * The profile could not be loaded; the screen offers to try again.
     */
    void showRetry();

    void showError(BaseCallback.ResponseErrorModel error);

    void showBottomSheet();
}
