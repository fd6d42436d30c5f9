/*
 * Drives the navigation screen: it maps drawer selections to view calls, loads the user's profile
 * and dashboard on an io thread and hands results back on the main thread, and gates one-off
 * purchase-reminder and rating prompts with boolean flags in shared preferences. attachView must
 * come before any call that reaches mvpView. detachView clears both the view and the interactor.
 * The profile, dashboard and rating callbacks check isCurrentViewAttached before touching the
 * view.
 */
package net.cyritia.de.app.mvp.navigation.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem;
import net.cyritia.de.app.mvp.navigation.view.NavigationMvpView;
import net.cyritia.de.app.mvp.people.PeopleFragment;
import net.cyritia.de.app.mvp.profilenew.ProfileNewInteractor;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.util.ConnectivityHelper;

public class NavigationPresenter implements NavigationMvpPresenter {

    /**
     * The reminder flag defaults to false when absent and the rating flag to true, so the reminder
     * needs an explicit opt-in while the rating prompt starts enabled.
     */
    public static final String SHOULD_DISPLAY_PURCHASE_REMINDER = "shouldDisplayPurchaseReminder";
    public static final String SHOULD_DISPLAY_APP_RATING = "appRating";

    /**
     * Written by loadDashBoard and read by isAccountValidated.
     */
    private static final String IS_ACCOUNT_VERIFIED = "isAccountVerified";

    private static final String TAG = "NavigationPresenter";

    /**
     * 1000*60*60*24 is 86,400,000, which fits in an int, so the product does not overflow before
     * it is widened to long.
     */
    private static final long ONE_DAY_IN_MS = 1000 * 60 * 60 * 24;

    private NavigationMvpView mvpView;

    private ProfileNewInteractor profileNewInteractor;

    protected SharedPreferencesUtil sharedPreferences;

    private UserModelHelper userModelHelper;

    @Inject
    public NavigationPresenter(SharedPreferencesUtil sharedPreferences, ProfileNewInteractor profileNewInteractor,
                               UserModelHelper userModelHelper) {
        this.sharedPreferences = sharedPreferences;
        this.profileNewInteractor = profileNewInteractor;
        this.userModelHelper = userModelHelper;
    }

    /****
     * MVP View
     ****/


    @Override
    public void attachView(NavigationMvpView mvpView) {
        this.mvpView = mvpView;
    }


    @Override
    public void detachView() {
        this.mvpView = null;
        profileNewInteractor = null;
    }

    /****
     * MVP Presenter
     ****/

    @Override
    public void onMenuItemSelected(DrawerMenuItem drawerMenuItem) {
        // The premium check runs before the switch and returns early, so a blocked selection is
        // not logged as an analytics event.
        if (drawerMenuItem.isPremiumContent() && !userModelHelper.isPremium()) {
            mvpView.showPremiumDialog();
            return;
        }

        // Each of the fifteen enum constants has a case, and there is no default branch.
        switch (drawerMenuItem) {
            case MATCHES:
                mvpView.showMatches();
                break;
            case KISMET:
                mvpView.showKismet();
                break;
            case PROFILE_VISITORS:
                mvpView.showProfileVisitors();
                break;
            case LIKES:
                mvpView.showLikes();
                break;
            case INBOX:
                mvpView.showInbox();
                break;
            case MY_PROFILE:
                mvpView.showMyProfile();
                break;
            case MY_ACCOUNT:
                mvpView.showMyAccount();
                break;
            case FEEDBACK:
                mvpView.showFeedback();
                break;
            case COMPANY_INFO:
                mvpView.showCompanyInfo();
                break;
            case PRIVACY_POLICY:
                mvpView.showPrivacyPolicy();
                break;
            case TERMS_AND_CONDITIONS:
                mvpView.showTermsAndConditions();
                break;
            case LOG_OUT:
                mvpView.showLogoutConfirmationDialog();
                break;
            case SEARCH_CRITERIA:
                mvpView.showOpenSearch();
                break;
            case PUSH_NOTIFICATIONS:
                mvpView.showPushSettings();
                break;
            case SEARCH_SETTINGS:
                mvpView.showSearchSettings();
                break;
        }
        // The logged content type is the translated label, so the same entry is reported with
        // different values under different languages; mvpView.getContext() requires an attached
        // view.
        BaseApplication.getInstance().firebaseEvent(mvpView.getContext(), "drawer_item_selected", "content_type", drawerMenuItem.getText());
    }

    @Override
    public Fragment getPeopleFragmentInstance(FragmentManager fragmentManager, int mode) {
        // An existing fragment under the "PeopleFragment" tag is reused and switched to the
        // requested tab instead of being recreated; the cast assumes that tag holds a
        // PeopleFragment.
        Fragment fragment = fragmentManager.findFragmentByTag("PeopleFragment");
        if (fragment == null) {
            fragment = PeopleFragment.Companion.newInstance(mode);
        } else {
            ((PeopleFragment) fragment).showTab(mode);
        }
        return fragment;
    }

    @Override
    public void loadMyProfile(Context context) {
        // The request runs on the io scheduler and its result is observed on the main thread.
        profileNewInteractor.getUserProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(profile -> {
                    // The tag and photo caches are updated even when the view is gone; an empty
                    // photo list sets the uploaded-photo flag to false.
                    userModelHelper.cacheTags(profile.getTags());
                    userModelHelper.setHasUploadedPhoto(!profile.getPhotos().isEmpty());
                    if (isCurrentViewAttached()) {
                        mvpView.onMyProfile(profile);
                    }
                }, Throwable::printStackTrace);
    }

    private boolean isCurrentViewAttached() {
        return mvpView != null;
    }

    @Override
    public void loadDashBoard() {
        profileNewInteractor.getDashboard().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(dashboard -> {
            // The stored value is the inverse of getShouldAccountBeVerified and does not come from
            // the dashboard itself: true there stores false, and isAccountValidated then returns
            // false.
            sharedPreferences.putBoolean(IS_ACCOUNT_VERIFIED, !userModelHelper.getShouldAccountBeVerified());
            if (isCurrentViewAttached()) {
                mvpView.showBadgesAndLoadData(dashboard);
            }
        }, Throwable::printStackTrace);
    }

    @Override
    public boolean isAccountValidated() {
        // Defaults to true, so before the first dashboard load the account counts as validated.
        return sharedPreferences.getBoolean(IS_ACCOUNT_VERIFIED, true);
    }

    @Override
    public void checkForPaymentReminder() {
        // With no stored start date the default 0 makes the difference the whole current epoch
        // time, so the one-day test passes and only the other two conditions decide.
        long purchaseDateInMs = sharedPreferences.getLong("startPurchaseDate", 0);
        long currentDateInMs = System.currentTimeMillis();
        long differenceBetweenDatesInMs = currentDateInMs - purchaseDateInMs;

        // All three must hold. For a purchase start one hour ago the difference is 3,600,000 ms,
        // below 86,400,000, so no dialog is shown.
        if (!userModelHelper.isPremium() && (differenceBetweenDatesInMs > ONE_DAY_IN_MS) && sharedPreferences.getBoolean(SHOULD_DISPLAY_PURCHASE_REMINDER, false)) {
            mvpView.showReminderPurchaseDialog();
            // The flag is cleared right after showing, so the reminder appears once until
            // something sets the flag again.
            sharedPreferences.putBoolean(SHOULD_DISPLAY_PURCHASE_REMINDER, false);
        }
    }

    @Override
    public void checkForRating() {
        // The flag and connectivity are checked locally before any request is made.
        if (shouldWeDisplayRating() && ConnectivityHelper.INSTANCE.isConnected()) {
            profileNewInteractor.checkForRating().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(emptyModel -> {
                // The flag is cleared only when the dialog is actually shown, so an unsuccessful
                // response or a detached view leaves it set and the check runs again on the next
                // call.
                if (isCurrentViewAttached() && emptyModel.success) {
                    mvpView.showRatingDialog();
                    sharedPreferences.putBoolean(SHOULD_DISPLAY_APP_RATING, false);
                }
            }, Throwable::printStackTrace);
        }
    }

    @Override
    public boolean shouldWeDisplayRating() {
        return sharedPreferences.getBoolean(SHOULD_DISPLAY_APP_RATING, true);
    }
}
