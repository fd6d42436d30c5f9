package net.cyritia.de.app.mvp.myaccount;

import static net.cyritia.de.app.mvp.AccountSteps.drawer;
import static net.cyritia.de.app.mvp.AccountSteps.open;
import static net.cyritia.de.app.mvp.AccountSteps.serverLogin;
import static net.cyritia.de.app.mvp.AccountSteps.settle;
import static net.cyritia.de.app.mvp.AccountSteps.signIn;
import static net.cyritia.de.app.mvp.AccountSteps.started;
import static net.cyritia.de.app.mvp.AccountSteps.startedScreen;
import static net.cyritia.de.app.mvp.AccountSteps.tap;
import static net.cyritia.de.app.mvp.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Spinner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity;
import net.cyritia.de.app.mvp.gdpr.ContactUsActivity;
import net.cyritia.de.app.mvp.gdpr.VerifyPageActivity;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.notifications.NotificationSettingsActivity;
import net.cyritia.de.app.mvp.registration.view.RegisterActivity;
import net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity;
import net.cyritia.de.app.mvp.myaccount.view.DeleteAccountActivity;
import net.cyritia.de.app.util.DateUtils;
import net.cyritia.de.server.Members;
import net.cyritia.de.server.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The account jobs of a signed-in member, from the main screen's drawer against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Shared by every test; Members.makePremium writes to it, and the mail checks read its
     * backend.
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

    /** Signs in and opens My account from the drawer. */
    private static Activity myAccount(String email, String password) {
        // The account section opens inside the main activity, so that activity is what the helper
        // returns.
        Activity main = signIn(email, password);
        drawer(main, R.id.nav_account_settings);
        return main;
    }

    @Test
    public void myAccountShowsTheEmailAndTheMembership() {
        Activity main = myAccount("anna@example.org", "anna1234");
        StandIn.waitUntil(() -> StandIn.visibleTexts(main).contains("anna@example.org"));
        // The loading indicator must be gone before the membership text is checked, since that row
        // shows only after loading ends.
        StandIn.waitUntil(() -> !main.findViewById(R.id.loading_progress).isShown());
        // The expected text comes from the translation key for a member without a subscription, so
        // it follows the active language.
        assertTrue(StandIn.visibleTexts(main).contains(Language.translateKey("common.membership.type.NO_ABO")));
    }

    @Test
    public void aPremiumMembersRowShowsTheTypeAndTheEndDate() {
        // makePremium returns the end time, and the expected row formats it with the app's own
        // DateUtils so both sides render the date alike.
        long end = Members.makePremium(server, "greta@example.org");
        Activity main = myAccount("greta@example.org", "greta123");
        String row = "Premium until " + DateUtils.formatDate(end);
        StandIn.waitUntil(() -> StandIn.visibleTexts(main).contains(row));
    }

    @Test
    public void aChangedEmailWaitsForItsConfirmationFromTheVerifyPage() throws Exception {
        Activity main = myAccount("clara@example.org", "clara123");
        // Tapping the row that shows the email opens the change-email screen.
        tap(main, "clara@example.org");
        Activity change = open(ChangeEmailActivity.class);
        type(change, R.id.edtEmail, "clara.new@example.org");
        type(change, R.id.edtPassword, "clara123");
        tap(change, Language.translateKey("change.email.save.button"));
        // The request model takes the new email once the change goes through, and the newest mail
        // goes to the new address.
        StandIn.waitUntil(() -> "clara.new@example.org".equals(RequestModelHelper.fetch().getEmail()));
        assertEquals("clara.new@example.org", server.backend().mails.get(server.backend().mails.size() - 1).to());

        // Starting the main screen again leads to the verify page while the new address is
        // unconfirmed.
        StandIn.launch(NavigationActivity.getStartIntent(main));
        Activity verify = open(VerifyPageActivity.class);
        assertTrue(StandIn.visibleTexts(verify).contains(
                "We have sent a confirmation link to clara.new@example.org. Tap here to change the address."));
        verify.findViewById(R.id.customer_care).performClick();
        assertTrue(open(ContactUsActivity.class).findViewById(R.id.fragment_main_btn_contact_us).isShown());
        // The mail count is taken before a new link is requested, so the new link's mail is the
        // one at that index.
        int mails = server.backend().mails.size();
        verify.findViewById(R.id.request_new_link).performClick();
        // the app has the server's answer (its snackbar) before the member opens the mail
        String sent = Language.translateKey("email.confirmation.request.we.have.sent.you");
        StandIn.waitUntil(() -> StandIn.visibleTexts(verify).contains(sent));
        String link = server.backend().mails.get(mails).text();
        // Calling the link with a plain HTTP client confirms the address on the server; the
        // response is closed so its connection is released.
        new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute().close();
        // Retry now starts the main screen with My account as the drawer item, checked through the
        // "menu_item" extra.
        verify.findViewById(R.id.retry_button).performClick();
        Intent account = started(NavigationActivity.class);
        assertEquals(DrawerMenuItem.MY_ACCOUNT, account.getSerializableExtra("menu_item"));
    }

    @Test
    public void aNewPasswordReplacesTheOldOne() throws Exception {
        Activity main = myAccount("david@example.org", "david123");
        tap(main, Language.translateKey("change.password.title"));
        Activity change = open(ChangePasswordActivity.class);
        type(change, R.id.edtPasswordOld, "david123");
        type(change, R.id.edtPasswordNew, "david");
        // With a new password of five letters the update button stays disabled; six letters enable
        // it, which matches the validator's length rule.
        assertFalse(change.findViewById(R.id.btnUpdatePassword).isEnabled());
        type(change, R.id.edtPasswordNew, "david456");
        change.findViewById(R.id.btnUpdatePassword).performClick();
        // The stored password changes once the change goes through; the server then accepts the
        // new one with 200 and refuses the old one with 401.
        StandIn.waitUntil(() -> "david456".equals(RequestModelHelper.fetch().getPassword()));
        assertEquals(200, serverLogin(server, "david@example.org", "david456"));
        assertEquals(401, serverLogin(server, "david@example.org", "david123"));
    }

    @Test
    public void aDeletedAccountEndsInPreRegistration() throws Exception {
        Activity main = myAccount("eva@example.org", "eva12345");
        StandIn.waitUntil(() -> !main.findViewById(R.id.loading_progress).isShown());
        tap(main, Language.translateKey("my.account.menu.delete.account"));
        Activity delete = open(DeleteAccountActivity.class);
        Spinner reasons = delete.findViewById(R.id.spReasons);
        List<String> shown = new ArrayList<>();
        // Reads every entry of the reasons spinner to check both the offered reasons and their
        // order.
        for (int i = 0; i < reasons.getCount(); i++) {
            shown.add((String) reasons.getItemAtPosition(i));
        }
        assertEquals(List.of("I have found a partner here", "I have found a partner elsewhere",
                "I did not find suitable matches", "I am taking a break", "Other reason"), shown);
        reasons.setSelection(0);
        // The first reason is picked and settled before the password is typed, so the choice is in
        // place when the delete button is clicked.
        settle();
        type(delete, R.id.edtPassword, "eva12345");
        delete.findViewById(R.id.btnDeleteAccount).performClick();
        StandIn.waitUntil(() -> delete.findViewById(R.id.tvSuccessText).isShown());
        settle();
        // The main looper's clock is moved two seconds ahead before registration is expected to
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        started(RegisterActivity.class);
        // After deletion the server refuses the old credentials with 401.
        assertEquals(401, serverLogin(server, "eva@example.org", "eva12345"));
    }

    @Test
    public void turningAllNotificationsOffTurnsEveryTypeOff() {
        Activity main = signIn("felix@example.org", "felix123");
        // push_notifications is a drawer item id here, not a view in the layout.
        drawer(main, R.id.push_notifications);
        Activity settings = open(NotificationSettingsActivity.class);
        tap(settings, Language.translateKey("push.event.enable.all"));
        // Every key, including enable_all, is read with a default of true, so only a stored false
        // passes.
        for (int key : new int[]{R.string.enable_all, R.string.messages, R.string.smiles, R.string.text_like,
                R.string.photo_poke, R.string.photo_like, R.string.profile_view}) {
            assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean(settings.getString(key), true));
        }
    }
}
