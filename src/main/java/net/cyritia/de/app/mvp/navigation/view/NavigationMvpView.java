package net.cyritia.de.app.mvp.navigation.view;

import net.cyritia.de.app.mvp.MvpView;
import net.cyritia.de.app.mvp.matches.MatchesFragment;
import net.cyritia.de.app.mvp.navigation.model.Dashboard;
import net.cyritia.de.app.mvp.profile.model.Profile;

/**
 * The app shell (drawer, bottom tabs, header) as NavigationPresenter drives it. Each show method
 * opens one section.
 *
 * The shell is also the matches list's tab listener: the visitors teaser in that list switches to
 * the visitors tab.
 */
public interface NavigationMvpView extends MvpView, MatchesFragment.ChangeTabListener {

    void updateDashboardAndUserData();

    void showMatches();

    void showKismet();

    void showProfileVisitors();

    void showLikes();

    void showInbox();

    void showOpenSearch();

    void showMyProfile();

    void showMyAccount();

    void showPushSettings();

    void showFeedback();

    void showCompanyInfo();

    void showPrivacyPolicy();

    void showTermsAndConditions();

    void showLogoutConfirmationDialog();

    void showSearchSettings();

    void showReminderPurchaseDialog();

    void showRatingDialog();

    void showPremiumDialog();

    void onMyProfile(Profile profile);

    void showBadgesAndLoadData(Dashboard dashboard);

    @Override
    default void goToProfileVisitors() {
        showProfileVisitors();
    }
}
