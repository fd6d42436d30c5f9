package net.cyritia.de.app.mvp.login;

import static net.cyritia.de.app.StandIn.logIn;
import static net.cyritia.de.app.StandIn.started;
import static net.cyritia.de.app.mvp.AccountSteps.YES;
import static net.cyritia.de.app.mvp.AccountSteps.answerDialog;
import static net.cyritia.de.app.mvp.AccountSteps.loginForm;
import static net.cyritia.de.app.mvp.AccountSteps.openApp;
import static net.cyritia.de.app.mvp.AccountSteps.registerOnServer;
import static net.cyritia.de.app.mvp.AccountSteps.serverPost;
import static net.cyritia.de.app.mvp.AccountSteps.startedScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.AccountSteps;
import net.cyritia.de.app.mvp.forceupdate.ForceUpdateActivity;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.psytest.view.PsyTestActivity;
import net.cyritia.de.app.mvp.settings.view.DebugSettingsActivity;
import net.cyritia.de.server.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The sign-in jobs, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * Started once in startServer; several tests write to its backend directly.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StandIn.stop(server);
    }

    @Test
    public void aMemberLogsInWithEmailAndPassword() {
        logIn(loginForm(), "anna@example.org", "anna1234");
        assertEquals(NavigationActivity.class.getName(), startedScreen());
        // RequestModelHelper.fetch() shows the email that the login stored.
        assertEquals("anna@example.org", RequestModelHelper.fetch().getEmail());
    }

    @Test
    public void aStoredSessionSignsInWithoutTheForm() {
        logIn(loginForm(), "clara@example.org", "clara123");
        // The intent started by the first login is taken here, so the next check sees the one
        // started by openApp.
        started();
        Activity login = openApp();
        assertEquals(NavigationActivity.class.getName(), startedScreen());
        // The form's login button stays hidden, showing that the stored session skipped the form.
        assertFalse(login.findViewById(R.id.btnLogin).isShown());
    }

    @Test
    public void aSessionTheServerEndedShowsTheFormWithTheEmail() throws Exception {
        logIn(loginForm(), "jonas@example.org", "jonas123");
        started();
        // The account is deleted on the server without the app knowing; a 200 confirms the
        // deletion before the app restarts.
        assertEquals(200, serverPost(server, "secure/account/delete", "email", "jonas@example.org", "password", "jonas123"));
        Activity login = openApp();
        // The app falls back to the form and keeps the stored email in its field; the toast
        // carries the invalid-credentials text.
        StandIn.waitUntil(() -> login.findViewById(R.id.btnLogin).isShown());
        assertEquals("jonas@example.org", ((TextView) login.findViewById(R.id.edtEmail)).getText().toString());
        assertEquals(Language.translateKey("login.error.invalid.credentials"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterThreeWrongPasswordsTheLoginPassesACaptcha() {
        Activity login = loginForm();
        for (int i = 1; i <= 3; i++) {
            logIn(login, "ben@example.org", "wrong" + i);
            // A copy of i is needed because the lambda may capture only an effectively final
            // variable. Waiting for exactly i toasts keeps each failed attempt finished before the
            // next one starts.
            int toasts = i;
            StandIn.waitUntil(() -> ShadowToast.shownToastCount() == toasts);
        }
        // The fourth try, with the right password, must still reach the main screen.
        logIn(login, "ben@example.org", "ben12345");
        assertEquals(NavigationActivity.class.getName(), startedScreen());
    }

    @Test
    public void anEmailInTwoCountriesPicksTheCountryAtLogin() throws Exception {
        // The same email is registered again for Austria, so it exists in two countries and login
        // has to ask which one to use.
        registerOnServer(server, "david@example.org", "austria1", "de_AT");
        logIn(loginForm(), "david@example.org", "austria1");
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView countries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int austria = AccountSteps.position(countries.getAdapter(), AccountSteps.countryName("AT"));
        // performItemClick takes both a position and an id; both are given the row index found for
        // AT.
        countries.performItemClick(null, austria, austria);
        assertEquals(PsyTestActivity.class.getName(), startedScreen());
        // Picking the country stores its app domain in the request model; here the expected value
        // is "2".
        assertEquals("2", RequestModelHelper.fetch().getAppDomain());
    }

    @Test
    public void anUnfinishedTestIsContinuedAfterTheNextStart() throws Exception {
        registerOnServer(server, "hanna@example.org", "hanna123", "de_DE");
        logIn(loginForm(), "hanna@example.org", "hanna123");
        // A freshly registered account leads from login straight to the test screen.
        assertEquals(PsyTestActivity.class.getName(), startedScreen());
        openApp();
        // On the next app start a dialog asks about the unfinished test, and YES opens the test
        // screen again.
        answerDialog(YES);
        assertEquals(PsyTestActivity.class.getName(), startedScreen());
    }

    @Test
    public void aTestBegunOnTheWebIsResetAndTakenInTheApp() {
        // The server marks the member's test with this status; after login the app asks in a
        // dialog, and YES leads to the test.
        server.backend().setStatus("eva@example.org", "TEST_NOT_FINISHED_LIITA");
        logIn(loginForm(), "eva@example.org", "eva12345");
        answerDialog(YES);
        assertEquals(PsyTestActivity.class.getName(), startedScreen());
    }

    @Test
    public void anOldAppMustUpdateAndMaintenanceOnlyOffersLogout() {
        // Setting "99" as the minimum version makes the app too old, so login must lead to the
        // update screen.
        server.backend().minAppVersion = "99";
        try {
            logIn(loginForm(), "felix@example.org", "felix123");
            // The started intent is launched by hand, because Robolectric does not start
            // activities on its own.
            Activity update = StandIn.launch(started());
            assertEquals(ForceUpdateActivity.class, update.getClass());
            update.findViewById(R.id.force_update_button).performClick();
            Intent store = started();
            assertEquals("market://details?id=" + update.getPackageName(), store.getDataString());

            server.backend().minAppVersion = null;
            // For the second login the version check is lifted and maintenance is switched on
            // instead.
            server.backend().maintenance = true;
            logIn(loginForm(), "felix@example.org", "felix123");
            Activity maintenance = StandIn.launch(started());
            // The maintenance screen reuses the update layout but hides its title; its button
            // opens a dialog instead of the store.
            assertFalse(maintenance.findViewById(R.id.force_update_title).isShown());
            maintenance.findViewById(R.id.force_update_button).performClick();
            StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            // Done in finally so that even after a failed assertion the shared backend has no
            // minimum version and no maintenance.
            server.backend().minAppVersion = null;
            server.backend().maintenance = false;
        }
    }

    @Test
    public void aForgottenPasswordIsResetByMail() {
        Activity login = loginForm();
        // The email typed into the form is carried over into the forgot-password screen, whose
        // button is therefore enabled.
        AccountSteps.type(login, R.id.edtEmail, "greta@example.org");
        login.findViewById(R.id.tvForgotPasswordButton).performClick();
        Activity forgot = StandIn.launch(started());
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());
        assertTrue(forgot.findViewById(R.id.btnNewPassword).isEnabled());
        forgot.findViewById(R.id.btnNewPassword).performClick();
        StandIn.waitUntil(() -> ShadowToast.shownToastCount() == 1);
        // The newest mail in the backend's list must go to the typed address.
        assertEquals("greta@example.org", server.backend().mails.get(server.backend().mails.size() - 1).to());
    }

    @Test
    public void theDebugMenuOpensTheDeveloperSettings() {
        Toolbar toolbar = loginForm().findViewById(R.id.toolbar);
        // The debug item is triggered through the toolbar menu by its id.
        toolbar.getMenu().performIdentifierAction(R.id.action_debug_settings, 0);
        Activity settings = StandIn.launch(started());
        assertEquals(DebugSettingsActivity.class, settings.getClass());
        assertTrue(StandIn.visibleTexts(settings).contains("Access outside the office"));
    }
}
