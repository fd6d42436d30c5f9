/*
 * Starts the app's screens from one stored Context. Each Intent is built either with the target
 * screen's own intent helper or directly from the class and its extras. Most methods call
 * startActivity on that context. Methods that take a Fragment or Activity start the screen for a
 * result, so the answer is delivered to that caller. Several entries open the navigation screen
 * and pick its section with a menu_item extra. redirectNavigationActivity instead sends a local
 * broadcast to a navigation screen that is already running.
 */
package net.cyritia.de.app.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.imagepicker.facebook.view.FacebookGalleryActivity;
import com.spark.common.model.matchprofile.MatchProfilePhoto;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.feedback.SendFeedbackActivity;
import net.cyritia.de.app.mvp.forceupdate.ForceUpdateActivity;
import net.cyritia.de.app.mvp.gdpr.VerifyPageActivity;
import net.cyritia.de.app.mvp.login.view.LoginActivity;
import net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity;
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.notifications.NotificationSettingsActivity;
import net.cyritia.de.app.mvp.opensearch.view.FilterPageActivity;
import net.cyritia.de.app.mvp.paywall.PaywallActivity;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.mvp.profile.view.ProfileActivity;
import net.cyritia.de.app.mvp.psytest.view.PsyTestActivity;
import net.cyritia.de.app.mvp.registration.view.RegisterActivity;
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes;
import net.cyritia.de.app.mvp.searchsettings.view.SearchCriteriaActivity;
import net.cyritia.de.app.mvp.searchsettings.view.SearchSubCriteriaActivity;
import net.cyritia.de.app.mvp.settings.view.DebugSettingsActivity;
import net.cyritia.de.app.view.activity.gallery.GalleryActivity;
import net.cyritia.de.features.icebreaker.view.IcebreakerActivity;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;
import net.elteria.component.android.chat.instantchat.view.ChatActivity;
import net.elteria.component.android.photoupload.photowall.view.PhotowallActivity;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileActivity;

import timber.log.Timber;

public class UiNavigator {

    private static final String TAG = "UiNavigator";
    /**
     * Context for building and launching intents; the fragment constructor sets it to the host
     * activity.
     */
    private final Context activityContext;

    /**
     * Request code for the Facebook photo picker, public so the calling activity can match it in
     * onActivityResult.
     */
    public static final int FACEBOOK_PHOTO_REQUEST = 773;

    public UiNavigator(Context activityContext) {
        this.activityContext = activityContext;
    }

    @Inject
    public UiNavigator(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // object must be created after attachment.
        activityContext = fragment.requireActivity();
    }

    public void startLoginActivity() {
        Timber.d("--> startLoginActivity()");
        Intent intent = LoginActivity.getStartIntent(activityContext);
        activityContext.startActivity(intent);
    }

    public void startLoginActivityAfterLogout() {
        Intent intent = LoginActivity.getStartIntentFromLogout(activityContext);
        activityContext.startActivity(intent);
    }

    public void startLoginActivityFromDeepLink(String path, String userId) {
        Intent intent = LoginActivity.getStartIntentFromDeepLink(activityContext, path, userId);
        activityContext.startActivity(intent);
    }

    public void startForgotPasswordActivity(String email) {
        Intent intent = ForgotPasswordActivity.getStartIntent(activityContext, email);
        activityContext.startActivity(intent);
    }

    public void startNavigationActivity(WebSocketService socketService) {
        Timber.d("--> startNavigationActivity()");
        Intent intent = NavigationActivity.getStartIntent(activityContext);
        activityContext.startActivity(intent);
    }

    public void startNavigationActivityAfterPsyTest() {
        Timber.d("--> startNavigationActivity()");
        Intent intent = NavigationActivity.getStartIntent(activityContext);
        // Differs from startNavigationActivity only by this extra, which the navigation screen
        // reads when it starts.
        intent.putExtra("showSearchMatches", true);
        activityContext.startActivity(intent);
    }

    public void startRegistrationFlow() {
        Timber.d("--> startRegistrationFlow()");
        Intent intent = RegisterActivity.getSecondIntent(activityContext);
        activityContext.startActivity(intent);
    }

    public void startPreRegistrationFlow() {
        // Keeps the existing back stack by default.
        startPreRegistrationFlow(false);
    }

    public void startPreRegistrationFlow(boolean noBackstack) {
        Timber.d("--> startPreRegistrationFlow()");
        Intent intent = RegisterActivity.getStartIntent(activityContext);
        if (noBackstack) {
            // With CLEAR_TOP, if a registration screen is already in the task, the activities
            // above it are closed instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activityContext.startActivity(intent);
    }

    public void startPsyTest() {
        Timber.d("--> startPsyTest()");
        Intent intent = PsyTestActivity.getStartIntent(activityContext);
        activityContext.startActivity(intent);
    }

    public void showUserProfileForResult(Activity activity, User user, boolean newMatchProfile) {
        // A null user is ignored. Otherwise the user is marked visited before the screen opens,
        // even if no result ever comes back.
        if (user == null) return;
        user.setVisited(true);
        // The flag picks either the match profile screen, which takes the id as a string, or the
        // profile screen. The result comes back to this activity under the fixed code 2122.
        activity.startActivityForResult(
                newMatchProfile
                        ? MatchProfileActivity.Companion.getStartIntent(
                                activity, user.getUserId().toString())
                        : ProfileActivity.getStartIntent(activity, user.getUserId()),
                2122);
    }

    public void showUserProfileForResult(
            Fragment fragment,
            User user,
            boolean newMatchProfile,
            boolean isOpenSearch,
            int requestCode) {
        if (user == null) return;
        user.setVisited(true);
        // Makes the same choice as the activity variant, but the result goes to the fragment under
        // the caller's requestCode, which the profile screen also receives in its intent.
        fragment.startActivityForResult(
                newMatchProfile
                        ? MatchProfileActivity.Companion.getStartIntent(
                                fragment.requireActivity(), user.getUserId().toString())
                        : ProfileActivity.getStartIntent(
                                fragment.getActivity(), user.getUserId().toString(), requestCode),
                requestCode);
    }

    public void showOpenSearch() {
        Timber.d("--> startNavigationActivity()");
        Intent intent =
                NavigationActivity.getStartIntent(
                        activityContext, DrawerMenuItem.SEARCH_CRITERIA, true);
        activityContext.startActivity(intent);
    }

    public void showProfile(Boolean clearStack) {
        Timber.d("--> startNavigationActivity()");
        // Passes no menu item to the helper and sets the section with the menu_item extra instead,
        // with fromTest false.
        Intent intent = NavigationActivity.getStartIntent(activityContext, null, clearStack);
        intent.putExtra("fromTest", false);
        intent.putExtra("menu_item", DrawerMenuItem.MY_PROFILE);
        activityContext.startActivity(intent);
    }

    public void showProfile(Intent extraIntent) {
        Timber.d("--> startNavigationActivity()");
        Intent intent = NavigationActivity.getStartIntent(activityContext);
        intent.putExtra("menu_item", DrawerMenuItem.MY_PROFILE);
        if (extraIntent != null) {
            // The extra intent travels under EXTRA_INTENT for the navigation screen to handle; a
            // null one is left out.
            intent.putExtra(Intent.EXTRA_INTENT, extraIntent);
        }
        activityContext.startActivity(intent);
    }

    public void showAccount() {
        Timber.d("--> startNavigationActivity()");
        Intent intent = NavigationActivity.getStartIntent(activityContext, null, true);
        intent.putExtra("menu_item", DrawerMenuItem.MY_ACCOUNT);
        activityContext.startActivity(intent);
    }

    public void showMatches(Intent extraIntent, boolean fromTest) {
        Timber.d("--> startNavigationActivity()");
        Intent intent = NavigationActivity.getStartIntent(activityContext);
        intent.putExtra("menu_item", DrawerMenuItem.MATCHES);
        intent.putExtra("fromTest", fromTest);
        // setFlags replaces any flags the helper set with NEW_TASK alone, unlike the addFlags
        // calls elsewhere in this class.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extraIntent != null) {
            intent.putExtra(Intent.EXTRA_INTENT, extraIntent);
        }
        activityContext.startActivity(intent);
    }

    public void showKismet() {
        Intent intent =
                NavigationActivity.getStartIntent(activityContext, DrawerMenuItem.KISMET, true);
        activityContext.startActivity(intent);
    }

    public void showFeedback() {
        Timber.d("--> startNavigationActivity()");
        Intent intent =
                NavigationActivity.getStartIntent(activityContext, DrawerMenuItem.FEEDBACK, true);
        activityContext.startActivity(intent);
    }

    public void showChat(Long relationId) {
        // Uses the same id both as the relation id text and as the conversation id; relationId
        // must not be null, or toString throws.
        Intent intent =
                ChatActivity.Companion.getStartIntent(
                        activityContext, relationId.toString(), relationId);
        activityContext.startActivity(intent);
    }

    public void showChat(String relationId, Long conversationId) {
        Intent chatIntent = ChatActivity.Companion.getStartIntent(activityContext, relationId, conversationId);
        activityContext.startActivity(chatIntent);
    }

    private String getString(int resId) {
        return activityContext.getString(resId);
    }

    public void showPaywall(boolean fromSales) {
        activityContext.startActivity(PaywallActivity.getIntent(activityContext));
    }

    public void showProfileGallery(Profile profile, int position, boolean fromProfile) {
        Intent intent =
                GalleryActivity.Companion.getGalleryIntent(
                        activityContext, profile, position, fromProfile);
        activityContext.startActivity(intent);
    }

    public void showMatchProfileGallery(
            Long relationId,
            List<MatchProfilePhoto> photos,
            String nickname,
            int position,
            boolean fromProfile) {
        Intent intent =
                GalleryActivity.Companion.getGalleryIntent(
                        activityContext,
                        relationId,
                        (ArrayList<MatchProfilePhoto>) photos,
                        position,
                        nickname,
                        fromProfile);
        activityContext.startActivity(intent);
    }

    public void showProfileGalleryForResult(
            Fragment fragment, int requestCode, Profile profile, int position, boolean fromProfile) {
        // The intent is built from the stored context, while the result returns to the given
        // fragment under requestCode.
        fragment.startActivityForResult(
                GalleryActivity.Companion.getGalleryIntent(
                        activityContext, profile, position, fromProfile),
                requestCode);
    }

    public void redirectNavigationActivity(DrawerMenuItem menuItem) {
        // Sent only through LocalBroadcastManager, so it reaches only receivers registered with it
        // in this process. If no navigation screen has registered, nothing happens.
        Intent intent = new Intent("navigation_redirect");
        intent.putExtra("menu_item", menuItem);
        LocalBroadcastManager.getInstance(activityContext).sendBroadcast(intent);
    }

    public void startDebugSettings() {
        Intent intent = DebugSettingsActivity.getStartIntent(activityContext);
        activityContext.startActivity(intent);
    }

    public void startPhotoUploadActivity() {
        Intent intent = new Intent(activityContext, PhotowallActivity.class);
        activityContext.startActivity(intent);
    }

    public void startPhotowallAndPaywallActivities() {
        // Both screens start in one go. With no flags, the photo wall, started second, ends up
        // above the paywall, so the user sees it first and reaches the paywall on going back.
        showPaywall(false);
        startPhotoUploadActivity();
    }

    public void startFacebookActivityWithResult(Activity activity) {
        Intent intent = new Intent(activityContext, FacebookGalleryActivity.class);
        // The result comes back to the passed activity under FACEBOOK_PHOTO_REQUEST, while the
        // intent is built from the stored context.
        activity.startActivityForResult(intent, FACEBOOK_PHOTO_REQUEST);
    }

    public void showAppInGooglePlay(Context context, Intent intent) {
        // Starts the caller's own intent with the given context rather than the stored one.
        context.startActivity(intent);
    }

    public void showAppInBrowser(Context context, Uri uri) {
        // ACTION_VIEW lets the system pick an app that handles the uri, such as a browser for web
        // links.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void openFeedbackScreen() {
        Intent intent = new Intent(activityContext, SendFeedbackActivity.class);
        activityContext.startActivity(intent);
    }

    public void openFilterPage(Fragment fragment, int requestCode) {

        Intent startOpenSearchIntent = new Intent(activityContext, FilterPageActivity.class);

        fragment.startActivityForResult(startOpenSearchIntent, requestCode);
    }

    public void showNotificationPreferences() {
        Intent intent = new Intent(activityContext, NotificationSettingsActivity.class);
        activityContext.startActivity(intent);
    }

    public void showVerifyPageActivity() {
        Intent intent = new Intent(activityContext, VerifyPageActivity.class);
        // CLEAR_TASK, which works only together with NEW_TASK, removes every activity from the
        // task, so going back cannot return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activityContext.startActivity(intent);
    }

    public void showSearchCriteriaActivity() {
        Intent intent = new Intent(activityContext, SearchCriteriaActivity.class);
        activityContext.startActivity(intent);
    }

    public void showSearchCategoryActivity(
            Activity activity, String title, SearchAttributes attributes, int requestCode) {
        Intent intent = new Intent(activityContext, SearchSubCriteriaActivity.class);
        Bundle extras = new Bundle();

        extras.putString("searchCategoryTitle", title);
        extras.putParcelable("selectedSearchAttributes", attributes);
        intent.putExtras(extras);
        // The result returns to the given activity under requestCode, while the intent is built
        // from the stored context.
        activity.startActivityForResult(intent, requestCode);
    }

    public void showForceUpdateActivity(String playStoreUrl) {
        Intent intent = new Intent(activityContext, ForceUpdateActivity.class);
        intent.putExtra("ARG_PLAYSTORE_LINK", playStoreUrl);
        // NEW_TASK with CLEAR_TOP closes any screens above an existing force-update screen in its
        // task before showing it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityContext.startActivity(intent);
    }

    public void showIcebreakerActivity(
            Fragment fragment, String opener, Long partnerId, String name, String city, int request) {
        // The result returns to the fragment under the given request code.
        fragment.startActivityForResult(
                IcebreakerActivity.Companion.getIntent(
                        fragment.getContext(), opener, partnerId, name, city),
                request);
        // Called right after starting, so the slide animation replaces the default transition;
        // getActivity is null for a detached fragment, which would throw here.
        fragment.getActivity()
                .overridePendingTransition(
                        R.anim.slide_in_bottom, R.anim.slide_out_up);
    }
}
