/*
 * Robolectric tests that drive the open search tab, its filter page and the search criteria
 * screens through the real UI, against one server started for the whole class. Each test signs in,
 * moves through the screens and checks the texts they show. Screens that an activity starts are
 * taken from the application's started-activity queue and launched by hand. Their results are
 * handed back with receiveResult, because Robolectric does not run that round trip itself. Nothing
 * in this class resets the server between tests, so whatever one test saves is still there for the
 * next.
 */
package net.cyritia.de.app.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.AccountSteps;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.opensearch.view.FilterPageActivity;
import net.cyritia.de.app.mvp.opensearch.view.OpenSearchFragment;
import net.cyritia.de.app.mvp.searchsettings.view.SearchCriteriaActivity;
import net.cyritia.de.app.mvp.searchsettings.view.SearchSubCriteriaActivity;
import net.cyritia.de.server.StandInServer;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Open search with its filter page, and the search criteria the matches follow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class SearchJobsTest {

    /**
     * Kept static so that the class teardown stops the same instance that the class setup started.
     */
    private static StandInServer server;

    /**
     * Runs once before any test of the class, so all four tests talk to one server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start();
    }

    /**
     * Runs once after the last test; a test that fails still reaches it.
     */
    @AfterClass
    public static void stopServer() throws Exception {
        StandIn.stop(server);
    }

    /**
     * Signs in, selects the bottom tab at index 2 and returns the main screen once that tab has
     * shown its fragment. The index depends on the order of the bottom tabs.
     */
    private static NavigationActivity openSearch() {
        NavigationActivity main = People.signIn("anna@example.org", "anna1234");
        TabLayout tabs = main.findViewById(R.id.tab_layout_bottom);
        tabs.getTabAt(2).select();
        // Selecting the tab does not switch the fragment at once, so the test polls until the
        // shown fragment is the open search one.
        StandIn.waitUntil(() -> People.shown(main) instanceof OpenSearchFragment);
        return main;
    }

    @Test
    public void openSearchShowsMembersWithinTheDefaultFiltersAndOpensAProfile() {
        NavigationActivity main = openSearch();
        // Up to 450 km from Berlin, online this week, with a photo: Felix and Ben, not Jonas (Vienna).
        People.waitForText(main, "Felix, ");
        People.waitForText(main, "Ben, ");
        // The absence is checked only after both expected rows have appeared, so the list has
        // loaded; checked earlier, an empty list would pass as well.
        assertNull(People.withText(main.getWindow().getDecorView(), "Jonas, "));

        // The click goes to the card view inside the row, the view that opens the profile, not to
        // the name text.
        People.row(main.getWindow().getDecorView(), "Ben, ").findViewById(R.id.cv_open_search).performClick();
        // Robolectric records started intents instead of opening them; getNextStartedActivity
        // takes the oldest one off the queue.
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MatchProfileActivity.class.getName(), profile.getComponent().getClassName());
    }

    @Test
    public void theFilterPageWidensTheSearch() {
        NavigationActivity main = openSearch();
        People.waitForText(main, "Felix, ");
        shadowOf(main).clickMenuItem(R.id.filter);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent is kept in open so that the filter page's result can later be delivered
        // against it.
        Activity filter = StandIn.launch(open);
        assertEquals(FilterPageActivity.class, filter.getClass());

        // Any distance, online this month.
        // Untouched, the slider stands at "up to 450 km"; dragged to its right end it means any distance.
        assertEquals(Language.translateKey("search.filter.distance_4"),
                ((TextView) filter.findViewById(R.id.filter_distance_value)).getText().toString());
        View distance = filter.findViewById(R.id.distance_seek_bar);
        // A drag from the middle of the slider to its right edge, sent as down, move and up; all
        // three events use the same y of 1, so the finger stays on the bar.
        distance.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, distance.getWidth() / 2f, 1, 0));
        distance.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, distance.getWidth(), 1, 0));
        distance.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, distance.getWidth(), 1, 0));
        // The value label follows the drag, so the test waits until it reads the any-distance
        // text.
        People.waitForText(filter, Language.translateKey("search.filter.distance_5"));
        ((RadioButton) filter.findViewById(R.id.this_month_button)).setChecked(true);
        filter.findViewById(R.id.apply_filters).performClick();
        // Applying the filters finishes the page; it does not hand anything back to the main
        // screen by itself.
        assertTrue(filter.isFinishing());
        // Delivers RESULT_OK without data to the main screen, as Android would when the filter
        // page closes.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);

        // Both rows that the default filters kept out have to show up now.
        People.waitForText(main, "Jonas, ");
        People.waitForText(main, "David, ");
    }

    @Test
    public void aSearchCriterionIsSavedAndShownWhenTheCategoryOpensAgain() {
        // This test signs in as a different member from the others in the class.
        NavigationActivity main = People.signIn("clara@example.org", "clara123");
        AccountSteps.drawer(main, R.id.search_settings);
        Activity criteria = StandIn.follow(main);
        assertEquals(SearchCriteriaActivity.class, criteria.getClass());
        String smoking = Language.translateKey("search.criteria.category.SMOKING_AND_DRINKING");
        // The categories are only tapped once the loading indicator is no longer visible.
        StandIn.waitUntil(() -> criteria.findViewById(R.id.loading_progress).getVisibility() != View.VISIBLE);

        People.tap(People.withText(criteria.getWindow().getDecorView(), smoking));
        // The category screen opens through an intent that is launched by hand, and open is kept
        // for the result.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity category = StandIn.launch(open);
        assertEquals(SearchSubCriteriaActivity.class, category.getClass());
        ((RadioButton) People.waitForText(category, Language.translateKey("profile.field.smokingHabits.answer.3"))).setChecked(true);
        category.findViewById(R.id.search_category_save).performClick();
        // Passes the category screen's own result code and data back to the criteria screen, which
        // then loads again; the next line waits for that load to end.
        shadowOf(criteria).receiveResult(open, shadowOf(category).getResultCode(), shadowOf(category).getResultIntent());
        StandIn.waitUntil(() -> criteria.findViewById(R.id.loading_progress).getVisibility() != View.VISIBLE);

        // Opening the same category again has to show the saved answer as checked.
        People.tap(People.withText(criteria.getWindow().getDecorView(), smoking));
        Activity again = StandIn.follow(criteria);
        assertTrue(((RadioButton) People.waitForText(again, Language.translateKey("profile.field.smokingHabits.answer.3"))).isChecked());

        // the age category shows the range the server holds, both ages in the text
        People.tap(People.withText(criteria.getWindow().getDecorView(), Language.translateKey("search.criteria.category.AGE_AND_BODY_HEIGHT")));
        // The age category is expected to show both ends of the range in one text.
        People.waitForText(StandIn.follow(criteria), "18 to 95 years");
    }

    @Test
    public void theAgePickerOpensAgainAfterBackClosedIt() {
        NavigationActivity main = People.signIn("anna@example.org", "anna1234");
        AccountSteps.drawer(main, R.id.search_settings);
        Activity criteria = StandIn.follow(main);
        StandIn.waitUntil(() -> criteria.findViewById(R.id.loading_progress).getVisibility() != View.VISIBLE);
        People.tap(People.withText(criteria.getWindow().getDecorView(), Language.translateKey("search.criteria.category.AGE_AND_BODY_HEIGHT")));
        Activity category = StandIn.follow(criteria);
        People.waitForText(category, "18 to 95 years");

        // The first tap opens the age picker, and ShadowDialog hands back the most recent dialog.
        People.tap(category.findViewById(R.id.search_criteria_age_picker));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.onBackPressed();
        // The dialog may not close at once after back, so the test polls until it is no longer
        // showing.
        StandIn.waitUntil(() -> !picker.isShowing());

        People.tap(category.findViewById(R.id.search_criteria_age_picker));
        // The second tap has to create a new dialog; a second tap that reused the closed one would
        // fail here.
        assertNotSame(picker, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
