package net.cyritia.de.app.mvp.feedback;

import static net.cyritia.de.app.StandIn.started;
import static net.cyritia.de.app.mvp.AccountSteps.YES;
import static net.cyritia.de.app.mvp.AccountSteps.answerDialog;
import static net.cyritia.de.app.mvp.AccountSteps.drawer;
import static net.cyritia.de.app.mvp.AccountSteps.open;
import static net.cyritia.de.app.mvp.AccountSteps.settle;
import static net.cyritia.de.app.mvp.AccountSteps.signIn;
import static net.cyritia.de.app.mvp.AccountSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.mvp.login.view.LoginActivity;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.view.activity.BrowserActivity;
import net.cyritia.de.app.view.activity.FullScreenWebViewActivity;
import net.cyritia.de.server.StandInServer;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import zendesk.core.JwtIdentity;
import zendesk.core.Zendesk;
import zendesk.support.Request;
import zendesk.support.Support;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestActivity;
import zendesk.support.requestlist.RequestListActivity;

/** Feedback, support, rating, legal pages, the web views and the debug info, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndInfoJobsTest {

    /**
     * Set in startServer before any test runs and passed to StandIn.stop after the last one; the
     * web-view test builds its expected page addresses from its apiUrl().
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

    /** The requests the support service got so far. */
    private static List<Request> supportRequests() {
        List<Request> all = new ArrayList<>();
        // The list is filled only inside the callback, and an error response becomes an
        // AssertionError carrying the response's reason.
        Support.INSTANCE.provider().requestProvider().getAllRequests(new ZendeskCallback<List<Request>>() {
            @Override
            public void onSuccess(List<Request> requests) {
                all.addAll(requests);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                throw new AssertionError(errorResponse.getReason());
            }
        });
        // Lets queued work run so the callback can fill the list before it is returned; read
        // earlier, the list could still be empty.
        settle();
        return all;
    }

    /** The first view of the given type in a view tree. */
    private static <T extends View> T first(View view, Class<T> type) {
        // The node itself is checked before its children, so a matching root wins; the search then
        // goes depth-first in child order and stops at the first hit.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views, which
        // have no children to read.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        // Reached only when neither the view nor any of its descendants has the type, so the
        // result is null.
        return null;
    }

    /**
     * Fetches the whole list again on each call, so repeated calls also see requests added in
     * between; on an empty list, get(-1) throws IndexOutOfBoundsException.
     */
    private static Request lastRequest() {
        List<Request> requests = supportRequests();
        return requests.get(requests.size() - 1);
    }

    /** After half a minute on the main screen the app asks a long-standing member for a rating. */
    private static Dialog ratingDialog(Activity main) {
        // 31 seconds is just past the half minute, so the delayed prompt is posted without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // The dialog may appear only after the clock jump, so the helper polls until the latest
        // dialog exists and is showing instead of reading it once.
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theRatingDialogLeadsToTheStore() {
        Activity main = signIn("anna@example.org", "anna1234");
        ratingDialog(main).findViewById(R.id.rateAppButton).performClick();
        // The loop keeps calling started() until an ACTION_VIEW intent comes back, skipping any
        // other intents the click started first.
        Intent store = started();
        while (!Intent.ACTION_VIEW.equals(store.getAction())) {
            store = started();
        }
        // The expected link is built from the running package name, so the check holds for any
        // application id.
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }

    @Test
    public void feedbackWithARatingReachesSupport() {
        Activity main = signIn("ben@example.org", "ben12345");
        ratingDialog(main).findViewById(R.id.sendFeedbackButton).performClick();
        Activity feedback = open(SendFeedbackActivity.class);
        ((RatingBar) feedback.findViewById(R.id.feedback_rating_bar)).setRating(4);
        ((EditText) feedback.findViewById(R.id.send_feedback_edit_text)).setText("Nice app, more matches please");
        // The rating and the text are both set before the send action, because the description is
        // built from both.
        shadowOf(feedback).clickMenuItem(R.id.action_send_feedback);
        StandIn.waitUntil(() -> lastRequest().getDescription().contains("more matches please"));
        // The rating appears as the float 4.0 on its own line, followed by the typed text.
        assertEquals("Application rating: 4.0\nDescription: Nice app, more matches please", lastRequest().getDescription());
    }

    @Test
    public void theHelpSectionSendsARequestAndListsItForItsMemberOnly() {
        Activity main = signIn("clara@example.org", "clara123");
        // The feedback drawer item shows the screen with the knowledge-base and my-tickets buttons
        // used below.
        drawer(main, R.id.nav_feedback);
        main.findViewById(R.id.fragment_main_btn_knowledge_base).performClick();
        Activity help = open(HelpCenterActivity.class);
        tap(help, "Contact us");
        Activity request = open(RequestActivity.class);
        // The request form's text field is found by type, as the first EditText under the decor
        // view, not by id.
        first(request.getWindow().getDecorView(), EditText.class).setText("I cannot upload a photo");
        tap(request, "Send");
        // The subject and the tag are set by the app and do not come from the typed text.
        assertEquals("App Ticket", lastRequest().getSubject());
        assertTrue(lastRequest().getTags().contains("mobile_app"));

        main.findViewById(R.id.fragment_main_btn_my_tickets).performClick();
        Activity tickets = open(RequestListActivity.class);
        // The visible texts are joined into one string, so the typed text also matches when it
        // sits inside a longer row.
        StandIn.waitUntil(() -> StandIn.visibleTexts(tickets).toString().contains("I cannot upload a photo"));

        // the next member on this phone does not see them
        drawer(main, R.id.nav_log_out);
        // Logging out goes through a confirmation dialog before the login screen can be used.
        answerDialog(YES);
        StandIn.logIn(open(LoginActivity.class), "eva@example.org", "eva12345");
        Activity next = open(NavigationActivity.class);
        drawer(next, R.id.nav_feedback);
        next.findViewById(R.id.fragment_main_btn_my_tickets).performClick();
        Activity nextTickets = open(RequestListActivity.class);
        // For the second member the list must show its empty-state text, so the first member's
        // ticket is not listed here.
        StandIn.waitUntil(() -> StandIn.visibleTexts(nextTickets).contains("No requests yet"));
    }

    @Test
    public void aVerifiedMemberReportsAnotherWithTheirOwnIdentity() {
        signIn("david@example.org", "david123");
        // Sign-in must already have set a JWT identity on the Zendesk instance, so the report is
        // sent under the member's own identity.
        assertTrue(Zendesk.INSTANCE.getIdentity() instanceof JwtIdentity);
        // The profile screen is opened directly by its start intent for member id 1005, not
        // through the app's lists.
        Activity profile = StandIn.launch(MatchProfileActivity.Companion.getStartIntent(RuntimeEnvironment.getApplication(), "1005"));
        settle();
        // The report item is triggered through the options menu by its id, and the confirmation
        // dialog is answered with YES.
        shadowOf(profile).getOptionsMenu().performIdentifierAction(R.id.report_user, 0);
        answerDialog(YES);
        // Polls for a request tagged as a user report; its subject names the reported id and,
        // after "by", the reporter's id.
        StandIn.waitUntil(() -> lastRequest().getTags().contains("app_user_report"));
        assertEquals("Report of member 1005 by 1004", lastRequest().getSubject());
        assertEquals("David reports Eva.", lastRequest().getDescription());
    }

    @Test
    public void theLegalPagesAndWebViewsShowTheServersPages() {
        Activity main = signIn("felix@example.org", "felix123");
        drawer(main, R.id.nav_company_info);
        // The company-info drawer item loads the imprint into a WebView inside the main activity
        // itself.
        WebView imprint = main.findViewById(R.id.wvStatic);
        assertEquals(server.apiUrl() + "info/imprint", shadowOf(imprint).getLastLoadedUrl());

        // The browser screen takes its target as an encoded url query parameter on a custom-scheme
        // VIEW intent; an address under the server's API is shown in its own WebView.
        Activity browser = StandIn.launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse("cyritia://browser?url=" + Uri.encode(server.apiUrl() + "info/gtc"))).setClass(main, BrowserActivity.class));
        assertEquals(server.apiUrl() + "info/gtc", shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
        // An address outside the server is not shown in the app: the browser screen finishes, and
        // the address is passed on in the next started intent.
        Activity elsewhere = StandIn.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cyritia://browser?url=" + Uri.encode("https://elsewhere.example/")))
                .setClass(main, BrowserActivity.class));
        assertTrue(elsewhere.isFinishing());
        assertEquals("https://elsewhere.example/", started().getDataString());

        // The full-screen page gets its address as a Uri extra named "URI".
        Activity page = StandIn.launch(new Intent(main, FullScreenWebViewActivity.class).putExtra("URI", Uri.parse(server.apiUrl() + "info/privacy")));
        assertEquals(server.apiUrl() + "info/privacy", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // The done button closes the page, which is why the activity reports that it is finishing
        // afterwards.
        page.findViewById(R.id.btnPremiumDone).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void elevenTapsOnTheLogoShowTheDebugInfo() {
        Activity main = signIn("greta@example.org", "greta123");
        // The logo sits in the drawer's first header view, not in the activity layout.
        View logo = ((NavigationView) main.findViewById(R.id.nav_view))
                .getHeaderView(0).findViewById(R.id.logoHeader);
        // Eleven clicks in a row open the debug dialog.
        for (int i = 0; i < 11; i++) {
            logo.performClick();
        }
        // The dialog's first TextView holds the info. Its text fills in later, so the nickname is
        // polled for before the email is checked.
        TextView info = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class);
        StandIn.waitUntil(() -> info.getText().toString().contains("Nickname: Greta"));
        assertTrue(info.getText().toString().contains("Email: greta@example.org"));
    }
}
