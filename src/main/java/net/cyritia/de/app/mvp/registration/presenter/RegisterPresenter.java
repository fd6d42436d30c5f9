/*
 * Validates the registration form, sends it to the server and turns the reply into either a
 * started session or a field or dialog error on the view. performRegistration checks email and
 * password locally, then enqueues registerUser. On success it clears the saved draft, stores
 * configuration and credentials through the login helpers, switches the app language and opens the
 * test screen. On failure, onResponseError maps the server's field errors or status code to a view
 * call. Both callbacks first check for a detached view, so a closed screen ignores late responses.
 */
package net.cyritia.de.app.mvp.registration.presenter;

import android.text.TextUtils;
import android.util.Patterns;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import java.util.Date;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.registration.base.BaseRegisterPresenter;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;
import net.cyritia.de.app.mvp.registration.model.RegisterResponseModel;
import net.cyritia.de.app.mvp.registration.view.RegisterMvpView;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.elteria.component.android.analytics.BrandConfig;

import retrofit2.Response;

public class RegisterPresenter extends BaseRegisterPresenter<RegisterMvpView> implements RegisterMvpPresenter {
    private static final String TAG = RegisterPresenter.class.getSimpleName();

    private static final String ERROR_PREFIX = "registration.error.";
    private static final String ERROR_EMAIL_EXISTS = "email.exists";
    private static final String ERROR_EMAIL_INVALID = "email.invalid";
    private static final String ERROR_PASSWORD_INVALID = "password.invalid";

    @Inject
    EmsApi emsApi;

    @Inject
    public RegisterPresenter() {
        // The preferences helper is built from the application context rather than injected, so
        // only emsApi comes from injection.
        super(new SharedPreferencesUtil(BaseApplication.getInstance()));
    }

    @Override
    public void performRegistration(final RegisterRequestModel requestModel) {
        // Email is checked before password, so a form with both invalid shows only the email
        // error.
        if (!validateEmail(requestModel.email)) {
            onUsernameError();
            return;
        }
        if (!validatePassword(requestModel.password)) {
            onPasswordError();
            return;
        }

        // Earlier error markers are cleared only once both local checks pass.
        view.clearPasswordError();
        view.clearUsernameError();
        view.showProgress();

        emsApi.registerUser(requestModel, BaseApplication.getInstance().getAdvertisingIdFormatted()).enqueue(new BaseCallback<RegisterResponseModel>() {
            @Override
            public void onSuccess(Response<RegisterResponseModel> response) {

                if (view == null) {
                    // если пользователь покинул экран - прерываем регистрацию
                    return;
                }
                // Runs after the null check because it needs the view's context. It removes the
                // draft that saveModel stored under the same key.
                clearRegData();
                view.hideProgress();
                RegisterResponseModel model = response.body();
                if (model == null) {
                    return;
                }



                Adjust.trackEvent(new AdjustEvent(BrandConfig.INSTANCE.getADJUST_TOKEN_REG()));


                // get config data and save
                ConfigDataHelper.getInstance().save(model.getConfiguration());

                // setup list
                SetupList setupList = model.getConfiguration().getSetupList().get(0);

                // create RequestModel and save
                RequestModelHelper requestHelper = RequestModelHelper.Companion.fetch();
                // Credentials come from the submitted request model, not the response. The
                // server's locale, app domain and JWT are added before save() persists them, and
                // the first locale of the first setup list supplies the name.
                requestHelper.setCredentials(requestModel.email, requestModel.password, BaseApplication.getInstance().getPackageName());
                requestHelper.setLocaleServer(model.getLocale());
                requestHelper.setAppDomain(model.getAppDomain());
                requestHelper.setName(setupList.getLocales().getArray().get(0).getName());
                requestHelper.setJwt(model.getJwt());
                requestHelper.save();


                // The language is initialised from the value just saved, which is the locale
                // returned by the server.
                String locale = requestHelper.getLocaleServer();
                Language.initWithLocale(BaseApplication.getInstance(), locale);

                BaseApplication.getInstance().logUser(requestHelper, model.getConfiguration());


                // The event label appends the current time in epoch milliseconds to "Start_".
                BaseApplication.getInstance().firebaseEvent(view.getContext(), "REG", "content_type", "Start_" + new Date().getTime());
                view.launchPsyTest();



            }

            @Override
            public void onError(BaseCallback.ResponseErrorModel errorModel) {
                onResponseError(errorModel);
            }
        });
    }

    private void onResponseError(BaseCallback.ResponseErrorModel errorModel) {
        if (view == null) {
            return;
        }

        view.hideProgress();
        // A missing error body is treated like an empty error map and falls through to the
        // status-code checks.
        Map<String, String> errors = (errorModel.errorBody == null)? null : errorModel.errorBody.getErrors();
        if (errors != null && !errors.isEmpty()) {
            // Messages are checked in the map's iteration order and the first recognised one wins.
            // Unrecognised messages lead to no view call, and the progress indicator is already
            // hidden.
            for (String message : errors.values()) {
                if (message.equals(ERROR_EMAIL_EXISTS)) {
                    view.setUsernameError(Language.translateKey(ERROR_PREFIX, ERROR_EMAIL_EXISTS));
                    return;
                }
                if (message.equals(ERROR_EMAIL_INVALID)) {
                    view.setUsernameError(Language.translateKey(ERROR_PREFIX, ERROR_EMAIL_INVALID));
                    return;
                }
                if (message.equals(ERROR_PASSWORD_INVALID)) {
                    view.setPasswordError();
                    return;
                }
            }
        } else {
            // Status codes are tested in this order: 561 reopens the test, 565 shows the web-test
            // warning, 532 shows a translated server error, and 401 or 403 marks the email field.
            // Any other code only hides progress.
            if (isPsyTestUnfinished(errorModel)) {
                view.launchPsyTest();

            } else if (isPsyTestUnfinishedOnWeb(errorModel)) {
                view.showResetWebTestDialogWarning();

            } else if (isAppDomainNotSupported(errorModel)) {
                view.showServerError(Language.translateKey("common.ajax.error.401.title"));

            } else if (isAuthenticationFailed(errorModel)) {
                onUsernameError();
            }
        }
    }

    private boolean isAppDomainNotSupported(BaseCallback.ResponseErrorModel errorModel) {
        return (errorModel != null && errorModel.statusCode == 532);
    }

    private boolean isPsyTestUnfinished(BaseCallback.ResponseErrorModel errorModel) {
        return (errorModel != null && errorModel.statusCode == 561);
    }

    private boolean isPsyTestUnfinishedOnWeb(BaseCallback.ResponseErrorModel errorModel) {
        return (errorModel != null && errorModel.statusCode == 565);
    }

    private boolean isAuthenticationFailed(BaseCallback.ResponseErrorModel errorModel) {
        return (errorModel != null && (errorModel.statusCode == 401 || errorModel.statusCode == 403));
    }

    /**
     * Passes null as the message, which leaves it to the view what a null username error displays.
     */
    public void onUsernameError() {
        view.setUsernameError(null);
        view.hideProgress();
    }

    public void onPasswordError() {
        view.setPasswordError();
        view.hideProgress();
    }

    private boolean validateEmail(String emailAddress) {
        if (TextUtils.isEmpty(emailAddress)) return false;

        return Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
    }

    private boolean validatePassword(String password) {
        if (TextUtils.isEmpty(password)) return false;

        // Accepts 6 to 35 characters with at least one ASCII letter or digit: "abcdef" matches,
        // "abc12" is too short and "!!!!!!" has no letter or digit. Line breaks are rejected
        // because "." does not match them.
        Pattern pattern = Pattern.compile("((?=.*[a-zA-Z0-9]).{6,35})");
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    public void clearRegData() {
        SharedPreferencesUtil pref = new SharedPreferencesUtil(view.getContext());
        pref.remove("RegisterRequestModel");
    }

}
