package net.cyritia.de.app.mvp.registration.view;

import net.cyritia.de.app.mvp.MvpView;

/**
 * The registration form as RegisterPresenter drives it.
 */
public interface RegisterMvpView extends MvpView {

    void showProgress();

    void hideProgress();

    /**
     * A null message shows the generic email error.
     */
    void setUsernameError(String message);

    void setPasswordError();

    void clearUsernameError();

    void clearPasswordError();

    void showServerError(String errorDesc);

    void launchPsyTest();

    void showResetWebTestDialogWarning();
}
