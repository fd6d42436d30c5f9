/*
 * Tests deep links to the app against a server started once for the class. A push intent to
 * SplashActivity must pass through DeeplinkActivity and the login form, and after signing in it
 * opens the linked member's profile and then the main screen. For a member already signed in, a
 * VIEW link to DeeplinkActivity opens a conversation and the main screen, or a section of the main
 * screen when the link names no member. The last test checks how many targets DeeplinkNavigator
 * maps single paths to.
 */
package net.cyritia.de.app.mvp.deeplink;

import static net.cyritia.de.app.StandIn.logIn;
import static net.cyritia.de.app.StandIn.started;
import static net.cyritia.de.app.mvp.AccountSteps.startedScreen;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.AccountSteps;
import net.cyritia.de.app.mvp.deeplink.view.DeeplinkActivity;
import net.cyritia.de.app.mvp.login.view.LoginActivity;
import net.cyritia.de.app.mvp.login.view.SplashActivity;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.server.StandInServer;
import net.elteria.component.android.chat.instantchat.view.ChatActivity;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Deep links (cyritia://app/<path>?userId=<id>), from a push or a link, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobsTest {

    /** Ben, the second seeded member. */
    private static final String BEN = "1002";

    /**
     * Set once in startServer and stopped in stopServer, so every test talks to the same server.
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
    public void aPushLinkOpensTheLinkedProfileAfterTheLogin() {
        // A push carries its link in the source and uri extras on SplashActivity, not as the
        // intent's data as a VIEW link does.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("source", "Appboy").putExtra("uri", "cyritia://app/profile_user?userId=" + BEN);
        StandIn.launch(push);
        // The splash hands the push to DeeplinkActivity, which with nobody signed in starts the
        // login screen next.
        Activity link = StandIn.launch(started());
        assertEquals(DeeplinkActivity.class, link.getClass());
        Activity login = StandIn.launch(started());
        assertEquals(LoginActivity.class, login.getClass());
        logIn(login, "anna@example.org", "anna1234");
        // After the login, the profile named in the link starts first, with the id taken from the
        // uri's userId.
        Intent profile = started();
        assertEquals(MatchProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(BEN, profile.getStringExtra(MatchProfileActivity.EXTRA_MATCH_PROFILE_ID));
        // The main screen starts only after the profile.
        assertEquals(NavigationActivity.class.getName(), startedScreen());
    }

    @Test
    public void aLinkOpensTheLinkedConversationOfASignedInMember() {
        logIn(AccountSteps.loginForm(), "anna@example.org", "anna1234");
        // Consumes the start of the main screen that the login opens, so the next starts seen are
        // the link's own.
        started();
        StandIn.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cyritia://app/interactions_user?userId=" + BEN))
                .setClass(RuntimeEnvironment.getApplication(), DeeplinkActivity.class));
        assertEquals(ChatActivity.class.getName(), startedScreen());
        // The conversation starts first and the main screen after it.
        assertEquals(NavigationActivity.class.getName(), startedScreen());
    }

    @Test
    public void aLinkWithoutAMemberOpensItsSectionForASignedInMember() {
        logIn(AccountSteps.loginForm(), "anna@example.org", "anna1234");
        started();
        StandIn.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cyritia://app/visitors"))
                .setClass(RuntimeEnvironment.getApplication(), DeeplinkActivity.class));
        // Passes over any other screens started before the main screen.
        Activity main = AccountSteps.open(NavigationActivity.class);
        String title = Language.translateKey("visitors.basic.empty.view.title");
        // Passes only once the visitors section's empty-state title is shown on the main screen.
        StandIn.waitUntil(() -> StandIn.findShown(main.getWindow().getDecorView(), title::equals) != null);
    }

    @Test
    public void aLinkWithoutAMemberOpensOnlyItsSection() {
        DeeplinkNavigator navigator = new DeeplinkNavigator(RuntimeEnvironment.getApplication());
        // Each of these paths maps to a single target: a section without a member, a profile path
        // without its member id, and an unknown path even with a member.
        assertEquals(1, navigator.mapLink("/visitors", null).length);
        assertEquals(1, navigator.mapLink("/profile_user", null).length);
        assertEquals(1, navigator.mapLink("/unknown", BEN).length);
    }
}
