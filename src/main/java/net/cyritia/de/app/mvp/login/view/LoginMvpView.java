package net.cyritia.de.app.mvp.login.view;

import android.content.Context;

import java.util.List;

import net.cyritia.de.app.mvp.login.model.SetupList;

/**
 * The login screen as LoginPresenter drives it.
 */
public interface LoginMvpView {

    /**
     * Null once the screen is detached.
     */
    Context getContext();

    void showProgress();

    void hideProgress();

    /**
     * Shows the login form (it stays hidden while a stored session is tried).
     */
    void showView();

    void clearErrors();

    void setUsernameError();

    void setPasswordError();

    void showAuthorisationFailed();

    void setEmail(String email);

    /**
     * The server wants a captcha token with the login; the view gets one and logs in again.
     */
    void showCaptcha();

    /**
     * The member's account exists in several countries; the view logs in again with the chosen
     * entry's app domain.
     */
    void showCountryPicker(List<SetupList> setupList);

    /**
     * A store link forces an update; null means the service is under maintenance.
     */
    void showUpgradeScreen(String updateUrl);

    void showContinueTestDialog();

    void showResetWebTestDialog();

    void launchNavigationActivity();

    void launchActivityFromDeepLink(String deeplinkPath, String senderId);

    void launchPsyTestActivity();

    void launchRegistrationActivity();

    void launchForgotPasswordActivity();

    /**
     * Closes the login screen, uncovering the screen that opened it.
     */
    void backToPreviousScreen();
}
