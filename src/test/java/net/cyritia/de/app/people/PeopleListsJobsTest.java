/*
 * Runs the people lists end to end against a StandInServer that every test in the class shares.
 * The lists covered are the matches list with its new and earlier sections, smiles sent from a
 * row, the likes sections with their show-all screen, and the visitors page. Each test signs in
 * through People, moves through the drawer or the list, and checks the order or presence of
 * visible texts. Some tests also change server state: they send smiles, discard members, or switch
 * a maintenance flag that is reset in a finally block.
 */
package net.cyritia.de.app.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.IOException;
import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.AccountSteps;
import net.cyritia.de.app.mvp.likes.view.LikesShowAllActivity;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.paywall.PaywallActivity;
import net.cyritia.de.server.Members;
import net.cyritia.de.server.StandInServer;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The people lists: browse matches, smile from the list, likes with show-all, visitors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class PeopleListsJobsTest {

    /**
     * Shared by every test in the class. Smiles and discards made by one test therefore remain for
     * the tests that run after it.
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
    public void matchesShowTodaysMatchesThenEarlierOnesAndOpenAProfile() {
        NavigationActivity main = People.signIn("anna@example.org", "anna1234");
        People.waitForText(main, "Felix, ");
        List<String> texts = StandIn.visibleTexts(main);
        // The new-matches header carries a count, here "2", formatted into its translated text.
        int newHeader = texts.indexOf(Language.translateKey("matches.section.header.new", null, "2"));
        int earlierHeader = texts.indexOf(Language.translateKey("matches.section.header.previous"));
        assertTrue(texts.toString(), newHeader >= 0 && earlierHeader > newHeader);
        // People.at matches by prefix, so "Felix, " finds the row whatever age follows. It must
        // sit between the two headers.
        assertTrue(People.at(texts, "Felix, ") > newHeader && People.at(texts, "Felix, ") < earlierHeader);
        assertTrue(People.at(texts, "Ben, ") > earlierHeader && People.at(texts, "Jonas, ") > earlierHeader);

        People.row(main.getWindow().getDecorView(), "Felix, ").findViewById(R.id.cv_new_match).performClick();
        // Clicking the card only records the start. The intent is read here and then launched by
        // hand to show the profile.
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MatchProfileActivity.class.getName(), profile.getComponent().getClassName());
        Activity shown = StandIn.launch(profile);
        People.waitForText(shown, "Felix, ");
    }

    @Test
    public void matchesShowWhenNoWildcardsAreLeft() throws IOException {
        // Discards each of the three listed members for this account, so the matches list must
        // still load and show a match once no wildcards are left.
        for (String woman : List.of("anna", "clara", "eva")) {
            Members.get(server, "david@example.org", "david123", "secure/kismet/discard?r=" + Members.id(server, woman + "@example.org"));
        }
        People.waitForText(People.signIn("david@example.org", "david123"), "Anna, ");
    }

    @Test
    public void aSmileFromTheListIsSentOnceAndStaysAfterAReload() {
        NavigationActivity main = People.signIn("anna@example.org", "anna1234");
        // Searching from the root view finds the row inside the window's whole view tree, not only
        // under the found text.
        View ben = People.row(People.waitForText(main, "Ben, ").getRootView(), "Ben, ");
        ben.findViewById(R.id.smiles_layout).performClick();
        People.waitForText(main, Language.translateKey("profile.send.smile.success", null, "Ben"));

        // A second tap tells that the smile went out already; a reload shows it sent.
        ben.findViewById(R.id.smiles_layout).performClick();
        People.waitForText(main, Language.translateKey("likes.empty.cell.you.like.detail"));
        // Pulling the list down reloads it.
        Fragment matches = People.shown(main).getChildFragmentManager().getFragments().get(0);
        SwipeRefreshLayout pull = matches.requireView().findViewById(R.id.swipeRefresh);
        ((SwipeRefreshLayout.OnRefreshListener) matches).onRefresh();
        StandIn.waitUntil(() -> !pull.isRefreshing() && People.withText(pull, "Ben, ") != null);
        // The row is looked up again after the reload because the list rebuilds its rows.
        ImageView sent = People.row(pull, "Ben, ").findViewById(R.id.previous_match_first_smile);
        // The smile icon is checked through the drawable resource it was created from, which is
        // the green smile for a smile that was sent.
        assertEquals(R.drawable.ic_smile_green, shadowOf(sent.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void likesShowThreePerSectionAndShowAllListsTheRest() {
        NavigationActivity main = People.signIn("felix@example.org", "felix123");
        AccountSteps.drawer(main, R.id.nav_likes);
        People.waitForText(main, Language.translateKey("likes.header.likes.you"));
        // Four members like Felix: the section shows three of them and "show all".
        List<String> texts = StandIn.visibleTexts(main);
        int header = texts.indexOf(Language.translateKey("likes.header.likes.you"));
        // Counts texts after the header that look like a name and an age, for example "Clara, 29"
        // matches "\\w+, \\d+".
        long shown = texts.subList(header, texts.size()).stream().filter(t -> t.matches("\\w+, \\d+")).count();
        assertEquals(3, shown);

        People.row(main.getWindow().getDecorView(), Language.translateKey("likes.count.cell.text")).performClick();
        Activity all = StandIn.follow(main);
        assertEquals(LikesShowAllActivity.class, all.getClass());
        // The show-all screen lists all four members who like this account, including the one the
        // section left out.
        for (String member : new String[]{"Clara, ", "David, ", "Eva, ", "Greta, "}) {
            People.waitForText(all, member);
        }
    }

    @Test
    public void aShowAllListThatFailsToReloadTellsTheErrorAndStaysOpen() {
        NavigationActivity main = People.signIn("felix@example.org", "felix123");
        AccountSteps.drawer(main, R.id.nav_likes);
        People.waitForText(main, Language.translateKey("likes.header.likes.you"));
        People.row(main.getWindow().getDecorView(), Language.translateKey("likes.count.cell.text")).performClick();
        Activity all = StandIn.follow(main);
        People.waitForText(all, "Clara, ");
        // The flag makes the shared backend fail requests. It is reset in finally so that a
        // failing assertion cannot leave later tests in maintenance mode.
        server.backend().maintenance = true;
        try {
            ((SwipeRefreshLayout.OnRefreshListener) all).onRefresh();
            People.waitForText(all, Language.translateKey("common.ajax.error.default.title"));
            // The error is shown on the open screen, and the screen does not finish because of the
            // failed reload.
            assertFalse(all.isFinishing());
        } finally {
            server.backend().maintenance = false;
        }
    }

    @Test
    public void visitorsAreLockedWithoutPremiumAndTheOfferOpensThePaywall() {
        NavigationActivity main = People.signIn("anna@example.org", "anna1234");
        AccountSteps.drawer(main, R.id.nav_profile_visitors);
        People.waitForText(main, Language.translateKey("visitors.basic.empty.view.title"));
        People.tap(People.waitForText(main, Language.translateKey("visitors.basic.empty.get.premium")));
        // Following the start from the main screen shows that the premium offer opens the paywall.
        assertEquals(PaywallActivity.class, StandIn.follow(main).getClass());
    }
}
