package net.cyritia.de.app.mvp.login;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.AppSingletons;
import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.mvp.AnsweringApi;
import net.cyritia.de.app.mvp.deeplink.Deeplink;
import net.cyritia.de.app.mvp.login.model.LoginModel;
import net.cyritia.de.app.mvp.login.model.LoginRequest;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.login.presenter.LoginPresenter;
import net.cyritia.de.app.mvp.login.view.LoginMvpView;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/**
 * The login screen's rules: which input is sent, where a login leads by registration status and
 * deep link, and what each error answer shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginPresenterTest {

    private static final String SESSION = "\"jwt\": {\"accessToken\": \"a.b.c\", \"refreshToken\": \"r\"}, \"locale\": \"en_GB\","
            + " \"appDomain\": \"1\", \"configuration\": {\"userData\": {\"uuid\": \"u\", \"userId\": 7, \"name\": \"Anna\"}}";

    private final List<String> calls = new ArrayList<>();

    @After
    public void releaseApp() {
        AppSingletons.reset();
    }

    private LoginPresenter presenter(EmsApi api, Deeplink deeplink) {
        Context context = RuntimeEnvironment.getApplication();
        LoginPresenter presenter = new LoginPresenter(deeplink, api, AnalyticsFactory.getInstance(context),
                new UserModelHelper(new SharedPreferencesUtil(context), new Gson()));
        presenter.attachView(new RecordingView(context, calls));
        return presenter;
    }

    private static LoginRequest request(String email, String password) {
        return new LoginRequest(email, password, null, null, "net.cyritia.de.app");
    }

    @Test
    public void onlyAValidEmailAndAPasswordAreSent() {
        LoginPresenter presenter = presenter(null, new Deeplink(false, null, null));
        presenter.performLogin(request("anna.example", "secret1"));
        presenter.performLogin(request("anna@example.com", ""));
        assertEquals(List.of("clearErrors", "setUsernameError", "clearErrors", "setPasswordError"), calls);
    }

    @Test
    public void aLoginLeadsByStatusAndDeepLink() {
        String[][] cases = {
                {"REGISTERED", null, "launchNavigationActivity"},
                {"REGISTERED", "/matches", "launchActivityFromDeepLink /matches 42"},
                {"TEST_NOT_FINISHED", null, "launchPsyTestActivity"},
                {"TEST_NOT_FINISHED_LIITA", null, "showResetWebTestDialog"},
        };
        for (String[] c : cases) {
            calls.clear();
            LoginModel model = new Gson().fromJson("{\"status\": \"" + c[0] + "\", " + SESSION + "}", LoginModel.class);
            presenter(AnsweringApi.answering(Response.success(model)), new Deeplink(false, "42", c[1]))
                    .performLogin(request("anna@example.com", "secret1"));
            assertEquals(c[0], c[2], calls.get(calls.size() - 1));
        }
    }

    @Test
    public void errorAnswersShowCaptchaUpdateMaintenanceOrFailure() {
        Object[][] cases = {
                {400, "{\"r\": {\"success\": false, \"errors\": {\"hcaptchaResponse\": \"required\"}}}", "showCaptcha"},
                {401, "{\"r\": {\"success\": false, \"errors\": {\"a\": \"update\", \"u\": \"market://details\"}}}", "showUpgradeScreen market://details"},
                {401, "{\"r\": {\"success\": false, \"errors\": {\"login\": \"invalid.credentials\"}}}", "showAuthorisationFailed"},
                {503, "{\"r\": {\"success\": false}}", "showUpgradeScreen null"},
        };
        for (Object[] c : cases) {
            calls.clear();
            presenter(null, new Deeplink(false, null, null))
                    .onResponseError(new BaseCallback.ResponseErrorModel(AnsweringApi.error((Integer) c[0], (String) c[1])));
            assertEquals((String) c[1], c[2], calls.get(calls.size() - 1));
        }
    }

    private static final class RecordingView implements LoginMvpView {
        private final Context context;
        private final List<String> calls;

        RecordingView(Context context, List<String> calls) {
            this.context = context;
            this.calls = calls;
        }

        @Override public Context getContext() { return context; }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void showView() { }
        @Override public void clearErrors() { calls.add("clearErrors"); }
        @Override public void setUsernameError() { calls.add("setUsernameError"); }
        @Override public void setPasswordError() { calls.add("setPasswordError"); }
        @Override public void showAuthorisationFailed() { calls.add("showAuthorisationFailed"); }
        @Override public void setEmail(String email) { calls.add("setEmail " + email); }
        @Override public void showCaptcha() { calls.add("showCaptcha"); }
        @Override public void showCountryPicker(List<SetupList> setupList) { calls.add("showCountryPicker"); }
        @Override public void showUpgradeScreen(String updateUrl) { calls.add("showUpgradeScreen " + updateUrl); }
        @Override public void showContinueTestDialog() { calls.add("showContinueTestDialog"); }
        @Override public void showResetWebTestDialog() { calls.add("showResetWebTestDialog"); }
        @Override public void launchNavigationActivity() { calls.add("launchNavigationActivity"); }
        @Override public void launchActivityFromDeepLink(String path, String senderId) { calls.add("launchActivityFromDeepLink " + path + " " + senderId); }
        @Override public void launchPsyTestActivity() { calls.add("launchPsyTestActivity"); }
        @Override public void launchRegistrationActivity() { calls.add("launchRegistrationActivity"); }
        @Override public void launchForgotPasswordActivity() { calls.add("launchForgotPasswordActivity"); }
        @Override public void backToPreviousScreen() { calls.add("backToPreviousScreen"); }
    }
}
