package net.cyritia.de.app.mvp.psytest;

import static net.cyritia.de.app.StandIn.logIn;
import static net.cyritia.de.app.StandIn.started;
import static net.cyritia.de.app.mvp.AccountSteps.loginForm;
import static net.cyritia.de.app.mvp.AccountSteps.position;
import static net.cyritia.de.app.mvp.AccountSteps.registerOnServer;
import static net.cyritia.de.app.mvp.AccountSteps.serverGet;
import static net.cyritia.de.app.mvp.AccountSteps.settle;
import static net.cyritia.de.app.mvp.AccountSteps.startedScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.psytest.view.PsyTestActivity;
import net.cyritia.de.server.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The personality test, row by row as a new member answers it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class PersonalityTestJobsTest {

    /**
     * One server for all tests in the class; each test registers its own email so their members
     * stay apart.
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

    /** A new member's first login opens the test; its intro's button shows the questions. */
    private static Activity test(String email) throws Exception {
        // The member exists on the server before the app logs in, so the first login starts the
        // test instead of registration.
        registerOnServer(server, email, "secret12", "de_DE");
        logIn(loginForm(), email, "secret12");
        Activity test = StandIn.launch(started());
        assertEquals(PsyTestActivity.class, test.getClass());
        // The test screen opens on an intro; its next button has to be tapped before any question
        // rows exist.
        nextChapter(test);
        return test;
    }

    private static void nextChapter(Activity test) {
        // The next button is looked up on every check because it may not exist yet while the
        // screen loads.
        StandIn.waitUntil(() -> test.findViewById(R.id.mBtnPsyNext) != null && test.findViewById(R.id.mBtnPsyNext).isShown());
        test.findViewById(R.id.mBtnPsyNext).performClick();
        settle();
    }

    /** The row of the question with the given key, once the list shows it. */
    private static View row(Activity test, String key) {
        // The found row is kept in a one-element array because the lambda can only write through
        // an effectively final reference.
        View[] found = new View[1];
        StandIn.waitUntil(() -> {
            settle();
            RecyclerView list = test.findViewById(R.id.recyclerView);
            // Only rows attached as child views are scanned; the class's tall screen qualifier
            // gives the list room to attach more rows at once.
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                // Compares the content description as a string, so a row with none reads as "null"
                // and never matches a key.
                if (key.equals(String.valueOf(list.getChildAt(i).getContentDescription()))) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        // The row must show its question text, not just exist, before it is used.
        assertNotEquals("", ((TextView) found[0].findViewById(R.id.textView)).getText().toString());
        return found[0];
    }

    private static void type(View row, String text) {
        ((TextView) row.findViewById(R.id.editText)).setText(text);
        // The row's button confirms the typed text; the row does not take the text without it.
        row.findViewById(R.id.button).performClick();
        settle();
    }

    private static void pick(View row, int position) {
        ((Spinner) row.findViewById(R.id.spinner)).setSelection(position);
        settle();
    }

    private static void birthday(Activity test, int year, int month, int day) {
        // Tapping the birthday field opens a date picker dialog, found below as the latest dialog.
        row(test, "Q1002_BIRTHDAY").findViewById(R.id.editText).performClick();
        settle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's months count from 0, so June is passed as 6 and becomes 5.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Drags the slider's thumb to the right end and lifts it. */
    private static void slide(View row) {
        // Presses at the bar's last pixel and half its height, then lifts 50 ms later at the same
        // point, so the thumb ends at the right end.
        View bar = row.findViewById(R.id.rangeBar);
        long now = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bar.getWidth() - 1, y, 0));
        settle();
    }

    /** Opens the address dialog of the address row and picks the country with the given name. */
    private static View addressDialog(Activity test, String country) {
        // The address row's button opens the country dialog as a fragment tagged
        // CountrySelectionDialog.
        row(test, "Q1303_VALIDATE_ZIP_CITY_ID").findViewById(R.id.button).performClick();
        settle();
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) test).getSupportFragmentManager().findFragmentByTag("CountrySelectionDialog");
        View chooser = dialog.requireView();
        Spinner countries = chooser.findViewById(R.id.spinnerCountries);
        // Waits for more than one country before picking, then selects the entry whose shown name
        // matches.
        StandIn.waitUntil(() -> countries.getCount() > 1);
        countries.setSelection(position(countries.getAdapter(), country));
        settle();
        return chooser;
    }

    /** Types a zip code into the dialog's digit cells. */
    private static void zip(View chooser, String digits) {
        ViewGroup cells = chooser.findViewById(R.id.zipContainer);
        // i walks every child of the zip container, while d advances only on digit cells, so any
        // other children in between are skipped. For example, "10115" fills the first five
        // EditText cells in order.
        for (int i = 0, d = 0; i < cells.getChildCount(); i++) {
            if (cells.getChildAt(i) instanceof EditText) {
                ((TextView) cells.getChildAt(i)).setText(String.valueOf(digits.charAt(d++)));
            }
        }
        settle();
    }

    /** Takes the city the zip code found and closes the dialog. */
    private static void city(View chooser) {
        Spinner cities = chooser.findViewById(R.id.spinnerCities);
        StandIn.waitUntil(() -> cities.isShown() && cities.getCount() > 0);
        // Takes the last city in the list the zip code produced, then closes the dialog with its
        // done button.
        cities.setSelection(cities.getCount() - 1);
        settle();
        chooser.findViewById(R.id.btnDone).performClick();
        settle();
    }

    private static void genders(Activity test) {
        // The member's own gender and the gender searched for are separate rows, each answered by
        // one button.
        row(test, "Q1001_USERGENDER").findViewById(R.id.register_btn_female).performClick();
        row(test, "Q1304_SEARCHED_GENDER").findViewById(R.id.register_btn_male).performClick();
    }

    /**
     * Chapter one takes the genders, a birthday of 15 June 1992 and a nickname, and is then
     * closed.
     */
    private static void chapterOne(Activity test, String nickname) {
        genders(test);
        birthday(test, 1992, 6, 15);
        type(row(test, "Q1003_USERNAME"), nickname);
        done(test);
    }

    /**
     * The last attached child without a content description is the chapter's closing row; waiting
     * for it ensures the list has been laid out to its end.
     */
    private static void done(Activity test) {
        RecyclerView list = test.findViewById(R.id.recyclerView);
        StandIn.waitUntil(() -> {
            settle();
            View last = list.getChildAt(list.getChildCount() - 1);
            return last != null && last.getContentDescription() == null;
        });
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.button).performClick();
        settle();
    }

    @Test
    public void aNewMemberAnswersEveryChapterAndReachesTheMatches() throws Exception {
        Activity test = test("jana@example.org");
        chapterOne(test, "Jana");

        nextChapter(test);
        View chooser = addressDialog(test, "Deutschland");
        zip(chooser, "10115");
        city(chooser);
        // Picks the height at position 50 of its spinner.
        pick(row(test, "Q1010_USER_HEIGHT"), 50);
        type(row(test, "OCCUPATION_TITLE"), "Gardener");
        pick(row(test, "SMOKING_HABITS"), 0);
        pick(row(test, "WISH_FOR_CHILDREN_V3"), 2);
        pick(row(test, "RELIGION"), 2);
        done(test);

        nextChapter(test);
        slide(row(test, "Q2001_SOCIABLE"));
        slide(row(test, "Q2002_ADVENTUROUS"));
        slide(row(test, "Q2003_TIDY"));
        // Taps the second cell of the hobbies table's first row, then confirms the choice with the
        // row's button.
        TableLayout hobbies = row(test, "HOBBIES").findViewById(R.id.table);
        ((TableRow) hobbies.getChildAt(0)).getChildAt(1).performClick();
        row(test, "HOBBIES").findViewById(R.id.button).performClick();
        type(row(test, "Q102AFREETEXT"), "Plants");
        // A text as short as "Plants" leaves the free-text button disabled; the longer sentence
        // typed next is accepted.
        assertFalse(row(test, "Q102AFREETEXT").findViewById(R.id.button).isEnabled());
        type(row(test, "Q102AFREETEXT"), "Plants, music and long walks by the river.");
        type(row(test, "Q103AFREETEXT"), "My friends and my family.");
        done(test);

        // After the last chapter, the app opens the navigation screen.
        assertEquals(NavigationActivity.class.getName(), startedScreen());
        // The server's profile shows the answers arrived: the nickname, the status and the city
        // found for zip 10115.
        com.google.gson.JsonObject profile = serverGet(server, "secure/myprofile/get");
        assertEquals("Jana", profile.get("nickname").getAsString());
        assertEquals("REGISTERED", profile.get("status").getAsString());
        assertEquals("Berlin", profile.get("city").getAsString());
    }

    @Test
    public void theAddressIsFoundByCountryZipAndCity() throws Exception {
        Activity test = test("karl@example.org");
        chapterOne(test, "Karl");
        nextChapter(test);
        View austria = addressDialog(test, "\u00d6sterreich");
        // A zip code with no cities makes the dialog show its no-cities text and offer nothing to
        // take.
        zip(austria, "9999");
        StandIn.waitUntil(() -> austria.findViewById(R.id.tvNoCitiesFound).isShown());
        ((DialogFragment) ((FragmentActivity) test).getSupportFragmentManager().findFragmentByTag("CountrySelectionDialog")).dismiss();
        View germany = addressDialog(test, "Deutschland");
        zip(germany, "20095");
        city(germany);
        // The address row's button shows the city taken in the dialog.
        assertTrue(((TextView) row(test, "Q1303_VALIDATE_ZIP_CITY_ID").findViewById(R.id.button)).getText().toString().contains("Hamburg"));
    }

    @Test
    public void theRowsCheckTheirInputAndShowTheServersFieldErrors() throws Exception {
        Activity test = test("lena@example.org");
        genders(test);
        row(test, "Q1002_BIRTHDAY").findViewById(R.id.editText).performClick();
        settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's latest allowed date is 18 years before now, checked within one minute
        // because the calendar is read after the picker set its limit.
        Calendar adult = Calendar.getInstance();
        adult.add(Calendar.YEAR, -18);
        assertEquals(adult.getTimeInMillis(), picker.getDatePicker().getMaxDate(), 60_000);
        picker.dismiss();
        birthday(test, 1992, 6, 15);
        // This nickname is already taken on the server, so closing the chapter shows the server's
        // field error under the row.
        type(row(test, "Q1003_USERNAME"), "Anna");
        done(test);
        StandIn.waitUntil(() -> row(test, "Q1003_USERNAME").findViewById(R.id.errorMsg).isShown());
        assertEquals("This nickname is already taken.", ((TextView) row(test, "Q1003_USERNAME").findViewById(R.id.errorMsg)).getText().toString());
        type(row(test, "Q1003_USERNAME"), "Lena");
        done(test);

        nextChapter(test);
        View berlin = addressDialog(test, "Deutschland");
        zip(berlin, "10115");
        city(berlin);
        pick(row(test, "Q1010_USER_HEIGHT"), 50);
        View occupation = row(test, "OCCUPATION_TITLE");
        TextView field = occupation.findViewById(R.id.editText);
        // A title with digits leaves the occupation button disabled.
        field.setText("R2D2 mechanic");
        assertFalse(occupation.findViewById(R.id.button).isEnabled());
        // The semicolon is removed as it is typed, and the remaining text enables the button.
        field.setText("Nurse; midwife");
        assertEquals("Nurse midwife", field.getText().toString());
        assertTrue(occupation.findViewById(R.id.button).isEnabled());
    }
}
