package net.cyritia.de.app.mvp.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.deeplink.Deeplink;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.Locale;
import net.cyritia.de.app.mvp.login.model.Configuration;
import net.cyritia.de.app.mvp.login.model.LoginModel;
import net.cyritia.de.app.mvp.login.model.LoginRequest;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.login.model.SetupListModel;
import net.cyritia.de.app.mvp.login.view.LoginMvpView;
import net.cyritia.de.app.mvp.psytest.model.ResetResponse;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.AccountUtils;
import net.cyritia.de.app.view.binding.TranslationAdapter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Logs the member in and routes by the answer.
 * <p>
 * Input: the email must be a valid address and the password non-empty, else the field shows its
 * error and nothing is sent. Success stores configuration, credentials, server locale, app domain
 * and tokens, then goes by the registration status: REGISTERED to the deep link the screen was
 * opened with, back to the screen below, or to the app; TEST_NOT_FINISHED to the personality test;
 * TEST_NOT_FINISHED_LIITA to the question whether to reset the test started on the web.
 * <p>
 * Errors: an error field "hcaptchaResponse" asks for a captcha; 401 with error "a" forces an update
 * (store link in "u"), other 401s are wrong credentials; 503 is maintenance; 532 means the app
 * domain is not known for this login, so the member picks a country of the package and the login
 * is sent again with its domain. Anything else shows the status message.
 */
public class LoginPresenter {

    public static final int STATUS_INVALID_CREDENTIALS = 401;
    public static final int STATUS_MAINTENANCE = 503;
    public static final int STATUS_APP_DOMAIN_REQUIRED = 532;
    public static final String ERROR_CAPTCHA_REQUIRED = "hcaptchaResponse";
    public static final String ERROR_FORCE_UPDATE = "a";
    public static final String ERROR_UPDATE_URL = "u";

    private final Deeplink deeplink;
    private final EmsApi emsApi;
    private final AnalyticsFactory analyticsFactory;
    private final UserModelHelper userModelHelper;

    private LoginMvpView view;
    private LoginRequest lastRequest;
    private Call<LoginModel> loginCall;

    public LoginPresenter(Deeplink deeplink, EmsApi emsApi, AnalyticsFactory analyticsFactory, UserModelHelper userModelHelper) {
        this.deeplink = deeplink;
        this.emsApi = emsApi;
        this.analyticsFactory = analyticsFactory;
        this.userModelHelper = userModelHelper;
    }

    public void attachView(LoginMvpView view) {
        this.view = view;
    }

    /**
     * Cancels a running login, so its answer reaches no detached screen.
     */
    public void detachView() {
        if (loginCall != null) {
            loginCall.cancel();
            loginCall = null;
        }
        view = null;
    }

    public void performLogin(LoginRequest loginRequest) {
        if (view == null) {
            return;
        }
        view.clearErrors();
        if (!AccountUtils.validateEmail(loginRequest.getEmail())) {
            view.setUsernameError();
            return;
        }
        if (TextUtils.isEmpty(loginRequest.getPassword())) {
            view.setPasswordError();
            return;
        }
        lastRequest = loginRequest;
        view.showProgress();
        String advertisingId = BaseApplication.getInstance().getAdvertisingIdFormatted();
        loginCall = loginRequest.getAppDomain() != null
                ? emsApi.login(loginRequest, loginRequest.getAppDomain(), advertisingId)
                : emsApi.login(loginRequest, advertisingId);
        loginCall.enqueue(new BaseCallback<LoginModel>() {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                LoginModel model = response.body();
                if (model == null) {
                    view.showAuthorisationFailed();
                    return;
                }
                onLoginSuccess(loginRequest, model);
            }

            @Override
            public void onError(ResponseErrorModel errorModel) {
                onResponseError(errorModel);
            }
        });
    }

    /**
     * Puts an email into the form: the given one, else the one of the stored credentials.
     */
    public void loadEmailFromDisc(String email) {
        if (view == null) {
            return;
        }
        String storedEmail = email != null ? email : RequestModelHelper.fetch().getEmail();
        if (!TextUtils.isEmpty(storedEmail)) {
            view.setEmail(storedEmail);
        }
    }

    public void onResponseError(BaseCallback.ResponseErrorModel errorModel) {
        if (view == null) {
            return;
        }
        view.hideProgress();
        Map<String, String> errors = errorModel.errorBody != null ? errorModel.errorBody.getErrors() : null;
        if (errors != null && errors.containsKey(ERROR_CAPTCHA_REQUIRED)) {
            view.showView();
            view.showCaptcha();
            return;
        }
        switch (errorModel.statusCode) {
            case STATUS_INVALID_CREDENTIALS:
                if (errors != null && errors.containsKey(ERROR_FORCE_UPDATE)) {
                    view.showUpgradeScreen(errors.get(ERROR_UPDATE_URL));
                } else {
                    view.showView();
                    view.showAuthorisationFailed();
                }
                break;
            case STATUS_MAINTENANCE:
                view.showUpgradeScreen(null);
                break;
            case STATUS_APP_DOMAIN_REQUIRED:
                // Asked once per login: a login that already names a domain is not asked again.
                if (lastRequest != null && lastRequest.getAppDomain() == null) {
                    requestCountries(lastRequest.getPackageName());
                } else {
                    showError(errorModel);
                }
                break;
            default:
                showError(errorModel);
        }
    }

    /**
     * "Yes" to resetting the test started on the web: resets it and opens the test in the app.
     */
    public void requestResetPsytest() {
        if (view == null) {
            return;
        }
        view.showProgress();
        emsApi.reset().enqueue(new BaseCallback<ResetResponse>() {
            @Override
            public void onSuccess(Response<ResetResponse> response) {
                if (view != null) {
                    view.hideProgress();
                    view.launchPsyTestActivity();
                }
            }

            @Override
            public void onError(ResponseErrorModel errorModel) {
                onResponseError(errorModel);
            }
        });
    }

    private void onLoginSuccess(LoginRequest loginRequest, LoginModel model) {
        Configuration configuration = model.getConfiguration();
        ConfigDataHelper.getInstance().save(configuration);
        saveLocaleAndInfoUrls(configuration, model.getLocale());

        RequestModelHelper requestHelper = RequestModelHelper.fetch();
        requestHelper.setLoginRequest(loginRequest);
        requestHelper.setLocaleServer(model.getLocale());
        if (model.getAppDomain() != null) {
            requestHelper.setAppDomain(model.getAppDomain());
        }
        if (configuration != null && configuration.getUserData() != null && configuration.getUserData().getName() != null) {
            requestHelper.setName(configuration.getUserData().getName());
        }
        requestHelper.setJwt(model.getJwt());

        Context context = view.getContext();
        if (context != null && !TextUtils.isEmpty(requestHelper.getLocaleServer())) {
            Language.initWithLocale(context, requestHelper.getLocaleServer());
        }
        BaseApplication.getInstance().logUser(requestHelper, configuration);
        TranslationAdapter.invalidateTranslations(userModelHelper);
        analyticsFactory.logEvent("login", "status", model.getStatus());

        routeByStatus(model.getRegistrationStatus());
    }

    /**
     * Keeps the entry of the login's locale and its legal page URLs, as pre-registration does for a
     * new member, so a login on a new device has them too.
     */
    private static void saveLocaleAndInfoUrls(Configuration configuration, String serverLocale) {
        if (configuration == null || configuration.getSetupList() == null || serverLocale == null) {
            return;
        }
        for (SetupList setup : configuration.getSetupList()) {
            for (Locale locale : setup.getLocales() != null ? setup.getLocales().getArray() : new ArrayList<Locale>()) {
                if (serverLocale.equalsIgnoreCase(locale.getLocale())) {
                    ConfigDataHelper.saveLocale(locale);
                    ConfigDataHelper.saveInfoUrls(setup.getInfoUrls() != null ? setup.getInfoUrls().get(locale.getLocale()) : null);
                    return;
                }
            }
        }
    }

    private void routeByStatus(LoginModel.RegistrationStatus status) {
        switch (status) {
            case TEST_NOT_FINISHED:
                view.launchPsyTestActivity();
                break;
            case TEST_NOT_FINISHED_LIITA:
                view.showResetWebTestDialog();
                break;
            default:
                if (deeplink != null && deeplink.hasPath()) {
                    view.launchActivityFromDeepLink(deeplink.getPath(), deeplink.getSenderId());
                } else if (deeplink != null && deeplink.hasActivityInStack()) {
                    view.backToPreviousScreen();
                } else {
                    view.launchNavigationActivity();
                }
        }
    }

    private void requestCountries(String packageName) {
        view.showProgress();
        String supportedPackage = packageName != null ? packageName : BaseApplication.getInstance().getPackageName();
        emsApi.getSupportedPackages(supportedPackage).enqueue(new BaseCallback<SetupListModel>() {
            @Override
            public void onSuccess(Response<SetupListModel> response) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                List<SetupList> setupList = response.body() != null ? response.body().getSetupList() : null;
                if (setupList == null || setupList.isEmpty()) {
                    view.showView();
                    view.showAuthorisationFailed();
                } else {
                    view.showCountryPicker(setupList);
                }
            }

            @Override
            public void onError(ResponseErrorModel errorModel) {
                if (view != null) {
                    view.hideProgress();
                    showError(errorModel);
                }
            }
        });
    }

    private void showError(BaseCallback.ResponseErrorModel errorModel) {
        view.showView();
        Context context = view.getContext();
        if (context != null) {
            errorModel.showStatusMessage(context);
        }
    }
}
