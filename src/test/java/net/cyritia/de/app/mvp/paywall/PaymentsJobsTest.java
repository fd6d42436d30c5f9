package net.cyritia.de.app.mvp.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.TestStore;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.micropayments.ReminderPurchaseDialog;
import net.cyritia.de.app.mvp.AccountSteps;
import net.cyritia.de.app.mvp.membership.view.MembershipActivity;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.registration.view.RegisterActivity;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.view.PaymentTCFooter;
import net.cyritia.de.app.view.LoadingStatus;
import net.cyritia.de.app.view.activity.FullScreenWebViewActivity;
import net.cyritia.de.app.view.activity.PremiumBenefitsActivity;
import net.cyritia.de.server.StandInServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The paywall, membership and premium jobs, each from the app's start against the stand-in server.
 * The store lists its catalog file and sells only as a test sets it (TestStore); the server confirms
 * no payment.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobsTest {

    /**
     * One server for every test in the class: it is started before the first test and stopped
     * after the last, so accounts and data it holds are seen by all tests that run in between.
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

    /**
     * Running the reset on both sides means every test begins with the default catalog and no
     * owned purchases, whether it runs first or after a test that scripted the store differently.
     */
    @Before
    @After // the store's state outlives a test
    public void storeAsByDefault() {
        TestStore.reset();
    }

    /**
     * Keeps only the plan texts: a text matches if it contains " mo.", "%" or "€" anywhere, so "3
     * mo.", "-25%" and "€20.00" all pass, while titles and buttons are dropped.
     */
    static List<String> planTexts(Activity paywall) {
        return StandIn.visibleTexts(paywall).stream()
                .filter(t -> t.matches(".*( mo\\.|%|€).*")).collect(Collectors.toList());
    }

    /** The paywall's error dialog, once it shows. */
    static List<String> errorDialog(PaywallActivity paywall) {
        // The dialog is added asynchronously after the store or server answers, so the test waits
        // for its tag first; reading it earlier would find no fragment and fail on the cast or
        // requireDialog.
        StandIn.waitUntil(() -> paywall.getSupportFragmentManager().findFragmentByTag("PaywallErrorDialog") != null);
        DialogFragment dialog = (DialogFragment) paywall.getSupportFragmentManager().findFragmentByTag("PaywallErrorDialog");
        // A dialog draws in its own window, separate from the activity's, so its texts are read
        // from the dialog's decor view rather than from the paywall.
        return StandIn.visibleTexts(dialog.requireDialog().getWindow().getDecorView());
    }

    @Test
    public void signingInOpensThePaywallWithTheServersPlansAtTheStoresPrices() throws Exception {
        PaywallActivity paywall = PaymentsSteps.signIn("anna@example.org", "anna1234", PaywallActivity.class);

        // Eight texts mean all three plans are shown: the one-month row has a length and a price,
        // and the other two rows add a saving, giving 2 + 3 + 3.
        StandIn.waitUntil(() -> planTexts(paywall).size() == 8);
        // the preselected plan, first in the server's list, shows last; the price per month and the server's saving
        assertEquals(List.of("1 mo.", "€29.99", "3 mo.", "-25%", "€20.00", "6 mo.", "-40%", "€15.00"),
                planTexts(paywall));
    }

    @Test
    public void aPlanPaidAtTheStoreIsVerifiedAndRefusedByTheServer() throws Exception {
        // With the store set to complete the sale, tapping a plan yields a real store purchase
        // that then goes to the server for confirmation.
        TestStore.buyerPays();
        PaywallActivity paywall = PaymentsSteps.signIn("ben@example.org", "ben12345", PaywallActivity.class);

        StandIn.tap(paywall.getWindow().getDecorView(), "6 mo.");
        // Only the title and message are compared; any later texts of the dialog, such as its
        // buttons, are ignored.
        assertEquals(List.of("Error", "Your purchase could not be confirmed. Please try again."), errorDialog(paywall).subList(0, 2));
        // The store still holds the purchase although the server refused it, so refusal happens
        // after the store's sale and does not undo it.
        assertEquals(1, TestStore.owned());
        // no membership screen: the server's answer leaves the member unpaid
        assertFalse(paywall.isFinishing());
        // Premium status is read back from the user model the app saved in shared preferences,
        // which is where the rest of the app looks for it.
        assertFalse(new UserModelHelper(new SharedPreferencesUtil(paywall), new Gson()).isPremium());
    }

    @Test
    public void restoringAPurchaseIsVerifiedAndRefusedByTheServer() throws Exception {
        // Gives the store one owned subscription for this app's package name, so restoring finds a
        // purchase to send to the server.
        TestStore.owns("premium.subs.d.3m", RuntimeEnvironment.getApplication().getPackageName());
        PaywallActivity paywall = PaymentsSteps.signIn("clara@example.org", "clara123", PaywallActivity.class);

        StandIn.tap(paywall.getWindow().getDecorView(), "Restore purchases");
        assertEquals(List.of("Error", "Your purchase could not be confirmed. Please try again."), errorDialog(paywall).subList(0, 2));
        assertFalse(paywall.isFinishing());
    }

    @Test
    public void theMembershipScreenShowsTheStatusAndLeadsToThePaywall() {
        NavigationActivity home = PaymentsSteps.signIn("david@example.org", "david123", NavigationActivity.class);
        // After this sign-in the app also opens the paywall above the home screen; closing it puts
        // the home screen back on top for the drawer.
        PaymentsSteps.reach(PaywallActivity.class).finish();

        AccountSteps.drawer(home, R.id.nav_account_settings);
        StandIn.tap(home.getWindow().getDecorView(), "Membership");
        MembershipActivity membership = PaymentsSteps.reach(MembershipActivity.class);
        ListView rows = membership.findViewById(R.id.lvMemberShip);
        // The membership rows are filled after the server answers, so the texts are read only once
        // the list has rows.
        StandIn.waitUntil(() -> rows.getCount() > 0);
        List<String> texts = StandIn.visibleTexts(membership);
        // Only the last three texts are compared, as these are the membership type row and its
        // button; the screen's earlier texts are left out.
        assertEquals(List.of("Membership type", "Basic", "Become premium"), texts.subList(texts.size() - 3, texts.size()));

        StandIn.tap(rows, "Become premium");
        PaymentsSteps.reach(PaywallActivity.class);
    }

    @Test
    public void thePremiumBenefitsScreenLeadsToThePaywall() {
        // This sign-in leaves the stored session and the paywall behind; the paywall is closed so
        // that the next paywall reached comes from the benefits screen.
        PaymentsSteps.signIn("eva@example.org", "eva12345", PaywallActivity.class).finish();

        // nothing in the app starts this screen: a test starts it as the manifest declares it
        Activity benefits = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), PremiumBenefitsActivity.class));
        StandIn.tap(benefits.getWindow().getDecorView(), "Go premium");
        PaymentsSteps.reach(PaywallActivity.class);
        // The benefits screen closes itself when it hands over to the paywall.
        assertTrue(benefits.isFinishing());
    }

    @Test
    public void aPurchaseStartedADayAgoBringsTheReminderWhichLeadsToThePaywall() throws Exception {
        PaywallActivity paywall = PaymentsSteps.signIn("felix@example.org", "felix123", PaywallActivity.class);
        StandIn.tap(paywall.getWindow().getDecorView(), "1 mo.");
        paywall.finish();

        // a day later, the app starts again
        SharedPreferencesUtil preferences = new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        // Moves the stored start of the purchase 25 hours back, which is 25 × 3,600,000 =
        // 90,000,000 ms, so more than a day has passed when the app checks it.
        preferences.putLong(PaywallViewModel.START_PURCHASE_DATE,
                preferences.getLong(PaywallViewModel.START_PURCHASE_DATE, 0) - 25 * 3_600_000L);
        StandIn.launch(StandIn.launcher());
        PaymentsSteps.reach(NavigationActivity.class); // once the stored session's profile answered
        // The reminder is a plain dialog, not a fragment, so it is found as the latest dialog
        // Robolectric recorded.
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ReminderPurchaseDialog);
        Dialog reminder = ShadowDialog.getLatestDialog();
        // The reminder's first text greets the member by the name from their profile, followed by
        // a comma.
        assertTrue(StandIn.visibleTexts(reminder.getWindow().getDecorView()).get(0).startsWith("Felix, "));

        StandIn.tap(reminder.getWindow().getDecorView(), "Become premium");
        PaymentsSteps.reach(PaywallActivity.class);
        assertFalse(reminder.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a tap finds the link
    public void theTermsFooterLinksTheLegalPagesOfTheCountryPickedAtRegistration() throws Exception {
        // The registration form is opened from the login screen and closed once its country list
        // shows the default country; sign-in then continues on that same login screen, so the
        // country picked there drives the footer's links.
        Activity login = StandIn.launchApp();
        login.findViewById(R.id.btnRegister).performClick();
        Activity register = PaymentsSteps.reach(RegisterActivity.class);
        StandIn.waitUntil(() -> StandIn.visibleTexts(register).contains("Deutschland"));
        register.finish();
        PaywallActivity paywall = PaymentsSteps.signIn(login, "greta@example.org", "greta123", PaywallActivity.class);
        PaymentTCFooter footer = paywall.findViewById(R.id.nonLoggedInFooterTV);
        // The footer is laid out only once it is shown; before that getLayout has nothing to
        // measure.
        StandIn.waitUntil(footer::isShown);

        // a tap on the terms link, where the footer's layout places it
        Spanned text = (Spanned) footer.getText();
        // The first link span is taken as the terms link; the final assertion checks that it opens
        // the terms page.
        URLSpan terms = text.getSpans(0, text.length(), URLSpan.class)[0];
        Layout layout = footer.getLayout();
        // Finds the line that holds the link's first character, since layout offsets are measured
        // per line.
        int line = layout.getLineForOffset(text.getSpanStart(terms));
        int x = 0;
        // Walks x right from 0 until the nearest character boundary at x lies past the link's
        // start. For example, if the link starts at offset 10, the loop stops at the first x whose
        // nearest offset is 11, which lies inside the link's first character.
        while (layout.getOffsetForHorizontal(line, x) <= text.getSpanStart(terms)) {
            x++;
        }
        // One pixel below the line's top, shifted by the top padding, because layout coordinates
        // are relative to the text area, not to the view.
        float y = footer.getTotalPaddingTop() + layout.getLineTop(line) + 1;
        // The link opens only on a DOWN followed by an UP on the same span, so both events are
        // sent. The left padding is added for the same reason as the top padding.
        footer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x + footer.getTotalPaddingLeft(), y, 0));
        footer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + footer.getTotalPaddingLeft(), y, 0));
        FullScreenWebViewActivity page = PaymentsSteps.reach(FullScreenWebViewActivity.class);
        // The web screen receives the server's API base plus "info/gtc" as its URI extra.
        assertEquals(server.apiUrl() + "info/gtc", page.getIntent().getExtras().get("URI").toString());
    }

    // ---------------------------------------------------------------- branches of these jobs

    @Test
    public void withNothingListedAtTheStoreRetryReloadsThePlans() throws Exception {
        // With the store listing nothing, the paywall gets no prices, shows no plans and offers a
        // retry.
        TestStore.listsNothing();
        PaywallActivity paywall = PaymentsSteps.signIn("jonas@example.org", "jonas123", PaywallActivity.class);
        StandIn.waitUntil(() -> StandIn.visibleTexts(paywall).contains("Try again"));
        assertEquals(List.of(), planTexts(paywall));

        TestStore.reset(); // the store lists its catalog again
        StandIn.tap(paywall.getWindow().getDecorView(), "Try again");
        StandIn.waitUntil(() -> planTexts(paywall).size() == 8);
        // Once plans load, the retry text is gone, so it is shown only while loading the plans has
        // failed.
        assertFalse(StandIn.visibleTexts(paywall).contains("Try again"));
    }

    @Test
    public void anUnpaidPurchaseAndNothingToRestoreEndQuietly() throws Exception {
        PaywallActivity paywall = PaymentsSteps.signIn("anna@example.org", "anna1234", PaywallActivity.class);
        StandIn.waitUntil(() -> planTexts(paywall).size() == 8);
        List<LoadingStatus> statuses = new ArrayList<>();
        // observeForever first delivers the current value, which is why the expected list starts
        // with END before any tap.
        paywall.viewModel.getLoadingStatus().observeForever(statuses::add);

        StandIn.tap(paywall.getWindow().getDecorView(), "3 mo.");
        // Tapping a plan without the store completing the sale gives LOADING then END after the
        // first END, with no error in between.
        StandIn.waitUntil(() -> statuses.equals(List.of(LoadingStatus.END, LoadingStatus.LOADING, LoadingStatus.END)));
        StandIn.tap(paywall.getWindow().getDecorView(), "Restore purchases");
        // Restoring with nothing owned adds one more LOADING and END, making five values with END
        // last.
        StandIn.waitUntil(() -> statuses.size() == 5 && statuses.get(4) == LoadingStatus.END);

        // Neither the unpaid purchase nor the empty restore opens an error dialog, and the plans
        // stay on screen.
        assertNull(paywall.getSupportFragmentManager().findFragmentByTag("PaywallErrorDialog"));
        assertEquals(8, planTexts(paywall).size());
    }
}
