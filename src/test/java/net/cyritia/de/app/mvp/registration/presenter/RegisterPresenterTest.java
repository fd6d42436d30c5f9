package net.cyritia.de.app.mvp.registration.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.AppSingletons;
import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.mvp.AnsweringApi;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;
import net.cyritia.de.app.mvp.registration.view.RegisterMvpView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/**
 * Registration's input checks and how its error answers reach the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RegisterPresenterTest {

    private final List<String> calls = new ArrayList<>();

    @After
    public void releaseApp() {
        AppSingletons.reset();
    }

    private RegisterPresenter presenter(Response<?> answer) {
        RegisterPresenter presenter = new RegisterPresenter();
        presenter.emsApi = answer == null ? null : AnsweringApi.answering(answer);
        presenter.attachView(new RecordingView(RuntimeEnvironment.getApplication(), calls));
        return presenter;
    }

    private static RegisterRequestModel form(String email, String password) {
        return new RegisterRequestModel(email, password, "de_DE");
    }

    @Test
    public void emailAndPasswordAreCheckedBeforeSending() {
        presenter(null).performRegistration(form("anna.example.com", "secret1"));
        presenter(null).performRegistration(form("anna@example.com", "abc12"));
        presenter(null).performRegistration(form("anna@example.com", "!!!!!!"));
        assertEquals(List.of("setUsernameError null", "setPasswordError", "setPasswordError"), calls);
    }

    @Test
    public void errorAnswersGoToTheFieldTheTestOrAMessage() {
        Object[][] cases = {
                {400, "{\"r\": {\"success\": false, \"errors\": {\"email\": \"password.invalid\"}}}", "setPasswordError"},
                {561, "{\"r\": {\"success\": false}}", "launchPsyTest"},
                {565, "{\"r\": {\"success\": false}}", "showResetWebTestDialogWarning"},
                {532, "{\"r\": {\"success\": false}}", "showServerError"},
                {403, "{\"r\": {\"success\": false}}", "setUsernameError null"},
        };
        for (Object[] c : cases) {
            calls.clear();
            presenter(AnsweringApi.error((Integer) c[0], (String) c[1])).performRegistration(form("anna@example.com", "secret1"));
            assertEquals(String.valueOf(c[0]), c[2], calls.get(calls.size() - 1));
        }
    }

    private static final class RecordingView implements RegisterMvpView {
        private final Context context;
        private final List<String> calls;

        RecordingView(Context context, List<String> calls) {
            this.context = context;
            this.calls = calls;
        }

        @Override public Context getContext() { return context; }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void setUsernameError(String message) { calls.add("setUsernameError " + message); }
        @Override public void setPasswordError() { calls.add("setPasswordError"); }
        @Override public void clearUsernameError() { }
        @Override public void clearPasswordError() { }
        @Override public void showServerError(String errorDesc) { calls.add("showServerError"); }
        @Override public void launchPsyTest() { calls.add("launchPsyTest"); }
        @Override public void showResetWebTestDialogWarning() { calls.add("showResetWebTestDialogWarning"); }
    }
}
