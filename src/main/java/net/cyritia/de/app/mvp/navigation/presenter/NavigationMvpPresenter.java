package net.cyritia.de.app.mvp.navigation.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem;
import net.cyritia.de.app.mvp.navigation.view.NavigationMvpView;

/**
 * What the app shell asks of its presenter: section changes, the member's header data and the
 * badges, and the purchase reminder and rating prompts.
 */
public interface NavigationMvpPresenter {

    void attachView(NavigationMvpView mvpView);

    void detachView();

    void onMenuItemSelected(DrawerMenuItem drawerMenuItem);

    /**
     * The people host (matches, likes, visitors) showing the tab of the given mode.
     */
    Fragment getPeopleFragmentInstance(FragmentManager fragmentManager, int mode);

    void loadMyProfile(Context context);

    void loadDashBoard();

    boolean isAccountValidated();

    void checkForPaymentReminder();

    void checkForRating();

    boolean shouldWeDisplayRating();
}
