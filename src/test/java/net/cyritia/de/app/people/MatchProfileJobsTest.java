/*
 * Runs a match's profile, the photo gallery and image loading end to end in Robolectric against a
 * StandInServer. The server is shared by every test in the class, so server-side changes persist
 * from test to test. Each test signs in through People, drives the screens by taps and clicks, and
 * then checks what the screens or the server show. The remote config override set by one test is
 * cleared after each test. The class qualifiers give a very tall screen, so long lists lay out
 * without scrolling.
 */
package net.cyritia.de.app.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.RemoteValues;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.AccountSteps;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.profile.view.MyProfileFragment;
import net.cyritia.de.app.mvp.profile.view.ProfileActivity;
import net.cyritia.de.app.view.activity.gallery.GalleryActivity;
import net.cyritia.de.server.StandInServer;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A match's profile in its new and legacy forms, the photo gallery and the image URLs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MatchProfileJobsTest {

    /**
     * Started once before the first test and stopped after the last. Likes, favourites and deleted
     * photos therefore carry over between tests in this class.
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
     * Clears every remote config override after each test, so the legacy-profile switch cannot
     * leak into tests that expect the new profile.
     */
    @After
    public void backToTheDefaultRemoteConfig() {
        RemoteValues.clear();
    }

    /** Signs in and taps a match in the list; returns the profile screen that opens. */
    private static Activity openMatch(String email, String password, String match) {
        NavigationActivity main = People.signIn(email, password);
        People.tap(People.waitForText(main, match));
        // Picks up the activity that the tap on the list row started from the main screen.
        return StandIn.follow(main);
    }

    @Test
    public void theNewProfileLikesATextAndSendsASmileThatStayAfterReopening() {
        // The trailing ", " makes People.matches compare only the start of the text, so the row
        // matches whatever age follows the nickname.
        Activity profile = openMatch("anna@example.org", "anna1234", "Ben, ");
        assertEquals(MatchProfileActivity.class, profile.getClass());
        // People.row climbs to the list row, so the like button found belongs to this text block
        // and not to another block on the profile.
        CompoundButton like = People.row(People.waitForText(profile, "What Ben is proud of"), "What Ben is proud of")
                .findViewById(R.id.like_button);
        People.tap(like);
        // After a successful like, the button stays checked and also becomes disabled, so it
        // cannot be liked twice.
        StandIn.waitUntil(() -> like.isChecked() && !like.isEnabled());

        profile.findViewById(R.id.left_fab_button).performClick();
        People.waitForText(profile, Language.translateKey("profile.send.smile.success", null, "Ben"));
        People.tap(profile.findViewById(R.id.star));
        People.waitForText(profile, "Added to your favourites.");

        // Relaunching from the same intent builds a fresh screen. The checked state must then come
        // from the server, not from the old view.
        Activity again = StandIn.launch(profile.getIntent());
        CompoundButton liked = People.row(People.waitForText(again, "What Ben is proud of"), "What Ben is proud of")
                .findViewById(R.id.like_button);
        assertTrue(liked.isChecked());
    }

    @Test
    public void theLegacyProfileMarksAFavouriteAndSendsASmile() {
        // With this flag set to "false" the list opens the legacy ProfileActivity, as the next
        // assertion confirms.
        RemoteValues.set("Match_profile_new", "false");
        Activity profile = openMatch("anna@example.org", "anna1234", "Jonas, ");
        assertEquals(ProfileActivity.class, profile.getClass());
        People.waitForText(profile, "How Jonas would describe themselves");
        ImageView star = profile.findViewById(R.id.favorite_icon);
        star.performClick();
        People.waitForText(profile, Language.translateKey("profile.favorite.add.success", null, "Jonas"));

        profile.findViewById(R.id.smile).performClick();
        People.waitForText(profile, Language.translateKey("profile.send.smile.success", null, "Jonas"));
    }

    @Test
    public void theGalleryOfMyPhotosDeletesOne() {
        NavigationActivity main = People.myProfile("clara@example.org", "clara123");
        TabLayout tabs = main.findViewById(R.id.tab_layout_bottom);
        // The pager counter shows photo 1 of 3 before the deletion.
        People.waitForText(main, "1/3");
        People.tap(main.findViewById(R.id.pager));
        Activity gallery = StandIn.follow(main);
        assertEquals(GalleryActivity.class, gallery.getClass());

        gallery.findViewById(R.id.gallery_action_button).performClick();
        AccountSteps.answerDialog(AccountSteps.YES);
        // the gallery shows nothing when the deletion is done: the server's count tells
        StandIn.waitUntil(() -> photoCount() == 2);
        gallery.finish();
        // The profile, opened again, shows what the server kept.
        tabs.getTabAt(0).select();
        StandIn.waitUntil(() -> !(People.shown(main) instanceof MyProfileFragment));
        tabs.getTabAt(4).select();
        // Three photos minus the deleted one leaves "1/2".
        People.waitForText(main, "1/2");
    }

    @Test
    public void theGalleryRebuiltFromItsSavedStateKeepsTheProfilePhotoButtonChecked() {
        NavigationActivity main = People.myProfile("anna@example.org", "anna1234");
        People.waitForText(main, "1/2");
        People.tap(main.findViewById(R.id.pager));
        // Only the intent is taken here. Building the activity by hand gives the test control over
        // its lifecycle, including save and destroy.
        Intent opened = StandIn.started();
        ActivityController<GalleryActivity> gallery = Robolectric.buildActivity(GalleryActivity.class, opened).setup();
        ((Checkable) gallery.get().findViewById(R.id.gallery_set_profile)).setChecked(true);
        Bundle saved = new Bundle();
        // Follows the system's order: the state is saved after pause and before stop and destroy.
        gallery.pause().saveInstanceState(saved).stop().destroy();
        // the process is killed: the state comes back from a parcel
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // Rewinds the parcel; without this, createFromParcel would read from the end of the
        // written data.
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        // The same launch intent plus the restored bundle rebuilds the gallery, which must restore
        // the checked profile-photo toggle.
        GalleryActivity again = Robolectric.buildActivity(GalleryActivity.class, opened).setup(read).get();
        assertTrue(((Checkable) again.findViewById(R.id.gallery_set_profile)).isChecked());
    }

    /**
     * Wraps the IOException in an unchecked exception so the method can be called inside the
     * waitUntil lambda, which cannot throw checked exceptions.
     */
    private static int photoCount() {
        try {
            return AccountSteps.serverGet(server, "secure/myprofile/get").get("photoCount").getAsInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Native graphics: the picture's pixels are decoded. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDrawerShowsTheMembersPictureFromTheImageUrl() {
        NavigationActivity main = People.signIn("anna@example.org", "anna1234");
        ImageView picture = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0)
                .findViewById(R.id.navigation_profile_picture);
        // Anna's profile photo: a portrait on #c98b6b (the app decodes pictures as RGB 565).
        StandIn.waitUntil(() -> picture.getDrawable() instanceof BitmapDrawable
                && Color.alpha(((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0)) != 0);
        // The wait above also requires a non-transparent corner pixel, so this read sees the
        // decoded picture and not an empty bitmap.
        int corner = ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0);
        int expected = Color.parseColor("#c98b6b");
        // RGB 565 keeps 5 bits for red and blue and 6 for green, so each channel can drift by up
        // to 7. For example, red 0xc9 = 201 is stored at a level near 200. The hex string in the
        // failure message shows the pixel that was actually read.
        assertTrue(Integer.toHexString(corner), Math.abs(Color.red(corner) - Color.red(expected)) < 8
                && Math.abs(Color.green(corner) - Color.green(expected)) < 8 && Math.abs(Color.blue(corner) - Color.blue(expected)) < 8);
    }
}
