/*
 * Runs the signed-in member's own profile tab end to end against a StandInServer that every test
 * in the class shares. The tests check the order of texts on the profile, that the scroll position
 * survives a refresh on resume, saving an edited free text through a dialog, and a photo upload
 * through the gallery picker and the crop screen. Screens outside the app, such as the system
 * picker, are replaced by feeding activity results back to the main screen by hand. Two helpers at
 * the end find the upload sheet and take the next activity started for a result.
 */
package net.cyritia.de.app.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.server.StandInServer;
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The member's own profile: what it shows, editing a field, uploading a photo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MyProfileJobsTest {

    /**
     * Shared by all tests in the class. The edit and upload tests use a different account from the
     * read-only tests, so their changes do not disturb the other tests.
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
    public void myProfileShowsTextsTagsAndDetailsInTheFieldOrder() {
        NavigationActivity main = People.myProfile("anna@example.org", "anna1234");
        // Waiting for the last expected text means the whole field list has loaded before the
        // snapshot is taken.
        People.waitForText(main, "Architect");
        List<String> texts = StandIn.visibleTexts(main);
        String[] order = {"What Anna is proud of", "I am proud of the small library I built in our backyard.",
                "How Anna would describe themselves", "What matters most to Anna", "Hobbies", "Reading", "Hiking", "Cooking",
                "Music", "Jazz", "Sports", "Swimming", Language.translateKey("profile.field.occupation"), "Architect"};
        // Starts at -1 so the first text may sit at index 0. Each text's first occurrence must
        // come strictly after the previous one, and a missing text gives -1 and fails.
        int last = -1;
        for (String text : order) {
            assertTrue(text + " in " + texts, texts.indexOf(text) > last);
            last = texts.indexOf(text);
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h640dp")
    public void myProfileKeepsItsScrollPositionWhenItRefreshesOnResume() {
        NavigationActivity main = People.myProfile("anna@example.org", "anna1234");
        People.waitForText(main, "What Anna is proud of");
        RecyclerView list = main.findViewById(R.id.rvProfileInfo);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling is applied at layout, so the test waits until the first visible row has
        // actually moved before recording it.
        StandIn.waitUntil(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();

        // Resuming triggers a refresh. The wait for the loading indicator to reach GONE makes sure
        // the reload has finished before the position is compared.
        StandIn.pauseAndResume(main);
        View loading = People.shown(main).requireView().findViewById(R.id.loading_progress);
        StandIn.waitUntil(() -> loading.getVisibility() == View.GONE);
        assertEquals(first, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void aFreeTextEditedInEditModeIsSavedAndShown() {
        NavigationActivity main = People.myProfile("eva@example.org", "eva12345");
        People.waitForText(main, "What Eva is proud of");
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(android.R.id.edit, 0);
        People.waitForText(main, Language.translateKey("myprofile.edit.title"));

        People.tap(People.withText(main.getWindow().getDecorView(), "What Eva is proud of"));
        // Tapping the field in edit mode opens an AlertDialog, and this takes the most recently
        // shown one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        StandIn.waitUntil(() -> true);
        ((EditText) dialog.findViewById(R.id.editText)).setText("My pupils' first school concert.");
        // The positive button saves. The test then waits for the dialog to close and for the new
        // text to appear on the profile.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil(() -> !dialog.isShowing());
        People.waitForText(main, "My pupils' first school concert.");
    }

    /** Native graphics: the crop screen decodes the picked picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoPickedFromTheGalleryIsCroppedUploadedAndShown() throws Exception {
        NavigationActivity main = People.myProfile("eva@example.org", "eva12345");
        People.tap(People.waitForText(main, Language.translateKey("visitors.incomplete.empty.view.photo.upload")));
        // The sheet's view is created after the fragment is added, so both must exist before its
        // button can be clicked.
        StandIn.waitUntil(() -> sheet(main) != null && sheet(main).getView() != null);
        sheet(main).requireView().findViewById(R.id.tv_from_gallery).performClick();

        // The system's picker is outside the app: it hands back a picture's URI.
        ShadowActivity.IntentForResult picker = nextForResult(main);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File picture = new File(main.getCacheDir(), "picked.png");
        // A 400x300 PNG is written to the cache directory. The try-with-resources block closes the
        // file before its URI is handed back as the picker's result.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the result as the system picker would, matched to the intent that started it.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The crop screen keeps the whole picture; the upload follows.
        ShadowActivity.IntentForResult crop = nextForResult(main);
        // The crop screen is started for a result. It is launched by hand, confirmed with its OK
        // button, and its result code and intent are passed back to the main screen.
        Activity cropper = StandIn.launch(crop.intent);
        People.tap(People.withText(cropper.getWindow().getDecorView(), cropper.getString(android.R.string.ok)));
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The upload sheet goes away once the cropped photo is handed over; "1/1" then shows the
        // single uploaded photo.
        StandIn.waitUntil(() -> sheet(main) == null);
        People.waitForText(main, "1/1");
    }

    /**
     * Returns the first PhotoUploadBottomSheet among the main screen's fragments, or null when
     * none is attached.
     */
    private static PhotoUploadBottomSheet sheet(NavigationActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhotoUploadBottomSheet) {
                return (PhotoUploadBottomSheet) f;
            }
        }
        return null;
    }

    private static ShadowActivity.IntentForResult nextForResult(Activity activity) {
        // Waits for a start for a result, without removing it, before taking it from the
        // activity's queue.
        StandIn.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        // Also takes the next intent from the application's record of started activities, so later
        // reads of that record do not return this start again.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
