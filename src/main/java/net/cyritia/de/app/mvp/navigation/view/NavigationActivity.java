/*
 * Runs the main signed-in screen, which has a side drawer, a bottom tab bar and one fragment
 * container, and sends picks from both to fragments or to other screens. onCreate injects
 * dependencies, attaches the presenter and builds the drawer. It then reads the requested
 * DrawerMenuItem from saved state or the launch intent, and startContent either opens account
 * verification or switches to that section. onResume asks the presenter for the profile and the
 * dashboard. The results come back through the NavigationMvpView callbacks onMyProfile and
 * showBadgesAndLoadData, which fill the ViewState counters that the drawer rows and tab badges
 * observe. Local broadcasts and the chat web socket also change those counters or the section,
 * while the fields profile, isProfileLoaded, isPaywallLoaded and isVerificationDisplayed decide
 * when the photowall, paywall or verification screens appear.
 */
package net.cyritia.de.app.mvp.navigation.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.espresso.IdlingResource;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.spark.common.BaseActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.dagger.module.ActivityModule;
import net.cyritia.de.app.databinding.NavigationRowCounterBinding;
import net.cyritia.de.app.databinding.ProfileSidebarBadgeBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.micropayments.ReminderPurchaseDialog;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.feedback.view.ZendeskHelpFragment;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.myaccount.view.MyAccountFragment;
import net.cyritia.de.app.mvp.navigation.model.Dashboard;
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem;
import net.cyritia.de.app.mvp.navigation.presenter.NavigationPresenter;
import net.cyritia.de.app.mvp.opensearch.view.OpenSearchFragment;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.mvp.profile.view.MyProfileFragment;
import net.cyritia.de.app.mvp.rating.AppRatingDialog;
import net.cyritia.de.app.mvp.webpage.WebFragment;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.support.ZendeskManager;
import net.cyritia.de.app.util.AccountUtils;
import net.cyritia.de.app.util.StringUtils;
import net.cyritia.de.app.util.espresso.EspressoIdlingResource;
import net.cyritia.de.app.view.activity.PremiumBenefitsActivity;
import net.cyritia.de.app.view.dialog.EasterEggDialog;
import net.cyritia.de.features.kismet.ui.KismetOverviewFragment;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;
import net.elteria.component.android.chat.inbox.view.InboxFragment;

import org.joda.time.DateTime;
import org.threeten.bp.LocalDateTime;

public class NavigationActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, NavigationMvpView {

    /**
     * Broadcast action registered in onStart; the receiver treats any registered action other than
     * the two badge actions as this redirect and reads the DrawerMenuItem extra.
     */
    public final static String INTENT_ACTION_REDIRECT_TO_MENU = "navigation_redirect";
    /**
     * Key for the DrawerMenuItem both in start intents and in the saved instance state bundle, so
     * one lookup in onCreate serves both sources.
     */
    public final static String INTENT_DRAWER_MENU_ITEM_EXTRA = "menu_item";
    public static final String SHOW_SEARCH_MATCHES = "showSearchMatches";
    public static final String ACTION_UPDATE_BADGES = "net.cyritia.de.action.UPDATE_BADGES";

    /**
     * Carries the new count under KEY_KISMET_COUNT; a missing extra is read as 0, which hides the
     * badge.
     */
    public static final String ACTION_UPDATE_KISMET_BADGE = "net.cyritia.de.action.UPDATE_KISMET_BADGE";
    public static final String KEY_KISMET_COUNT = "net.cyritia.de.key.kismet_count";
    /**
     * Same text as the literal "fromTest" that switchToSection reads from the intent.
     */
    public static final String FROM_TEST = "fromTest";
    public static final String FROM_REGISTRATION = "FROM_REGISTRATION";

    /**
     * The CountDownTimer ticks every 1000 ms, but onTick does nothing, so only the 30000 ms total
     * matters: the rating check runs 30 seconds after the timer starts unless onStop cancels it
     * first.
     */
    private static final long APP_RATING_TIME_PERIOD = 1000;
    private static final long TIME_NEEDED_FOR_APP_RATING = 30000;

    /**
     * The logo easter egg needs ten counted taps, and the window for them is five seconds from the
     * first tap.
     */
    private static final int TEN_CONSTANT = 10;
    private static final int FIVE_CONSTANT = 5;

    /**
     * Tags attached to the bottom tabs in setupTabs and matched as strings by the tab listener and
     * setSelectedTab, so each value must stay distinct.
     */
    private static final String TAG_MATCHES_TAB = "tag_matches_tab";
    private static final String TAG_KISMET_TAB = "tag_kismet_tab";
    private static final String TAG_INBOX_TAB = "tag_inbox_tab";
    private static final String TAG_OPEN_SEARCH_TAB = "tag_open_search_tab";
    private static final String TAG_PROFILE_TAB = "tag_profile_tab";

    /**
     * Fill rates are percentages. 100 hides the drawer fill-rate row, anything below 50 raises the
     * profile picture badge, and -1 is passed to the formatter when no profile exists.
     */
    private static final int FILL_RATE_COMPLETED = 100;
    private static final int PROFILE_FILL_RATE_HALF_COMPLETED = 50;
    private static final int FILL_RATE_NOT_RECEIVED = -1;
    private static final String LANGUAGE_MY_PROFILE_TITLE = "myprofile.title";
    private static final String TAG = NavigationActivity.class.getSimpleName();
    public static final String INBOX_TITLE = "inbox.title";
    public static final String OPEN_SEARCH_TITLE = "filtered.search.title";
    public static final String GET_PREMIUM = "paywall.middle.text.2";

    public Toolbar toolbar;

    private CircleImageView profilePicture;
    private AppCompatButton becomePremiumButton;
    private TextView title;
    private TextView subtitle;
    private LinearLayout fillRateLayout;
    private ProgressBar fillRateProgress;
    private TextView fillRateText;

    /**
     * Last checked drawer item; it is unchecked when another selectable item is picked, and its id
     * is saved in onSaveInstanceState to restore the section.
     */
    private MenuItem previousMenuItem;

    @Inject
    public NavigationPresenter mvpPresenter;
    @Inject
    UserModelHelper userModelHelper;
    @Inject
    NavigationViewModel viewModel;
    @Inject
    ZendeskManager zendeskManager;
    @Inject
    @SuppressLint("VisibleForTests")
    public EasterEggDialog easterEggDialog;

    @Inject
    public AppRatingDialog appRatingDialog;
    @Inject
    AnalyticsFactory analyticsFactory;
    @Inject
    SharedPreferencesUtil preferencesUtil;
    @Inject
    public WebSocketService webSocketChatModel;

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private TabLayout tabLayoutBottom;

    private CountDownTimer appRatingTimer;
    private UiNavigator uiNavigator;

    /**
     * Shared by the drawer row bindings and the tab badge callbacks; it is final so both keep
     * observing the same observable objects for the whole activity life.
     */
    private final ViewState viewState = new ViewState();

    /**
     * Section requested by the intent or saved state; null means Matches.
     */
    private DrawerMenuItem drawerMenuItem;
    /**
     * Set by the first profile; switchToSection only shows photowall or paywall once this is true,
     * otherwise onMyProfile does it.
     */
    private boolean isProfileLoaded;
    private Profile profile;
    private boolean fromTest;

    /**
     * Set by initNavigationData so that verifyAccountAndLoadData does not repeat the initial
     * navigation on every dashboard reload.
     */
    private boolean isPaywallLoaded = false;
    /**
     * Set when startContent opens verification; while true, verifyAccountAndLoadData neither opens
     * verification nor loads navigation data.
     */
    private boolean isVerificationDisplayed = false;


    /**
     * No section and no task flags; onCreate then reads a null item and opens Matches.
     */
    public static Intent getStartIntent(Context context) {
        return getStartIntent(context, null, false);
    }

    /**
     * With clearOldInstance the intent starts a new task and clears the old one, so this activity
     * becomes the task root; a null menuItem is stored as a null extra and read back as null.
     */
    public static Intent getStartIntent(Context context, DrawerMenuItem menuItem, boolean clearOldInstance) {
        Intent intent = new Intent(context, NavigationActivity.class);
        if (clearOldInstance) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.putExtra(INTENT_DRAWER_MENU_ITEM_EXTRA, menuItem);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        // Injection has to come before the first use of any @Inject field, such as zendeskManager
        // and mvpPresenter just below.
        BaseApplication.getInstance().getApplicationComponent().plus(new ActivityModule(this)).inject(this);

        zendeskManager.initZendesk();
        mvpPresenter.attachView(this);
        uiNavigator = new UiNavigator(this);

        // The toolbar field must be set before initNavigationDrawer, because the drawer toggle is
        // built with it.
        toolbar = findViewById(R.id.toolbar);
        initNavigationDrawer();
        // navigationView must be set before startContent and initAppInformation, which both read
        // its menu or header.
        navigationView = findViewById(R.id.nav_view);
        updateMenuItemTextsAndIcons(navigationView.getMenu());
        navigationView.setNavigationItemSelectedListener(this);
        // Header view at index 0 holds all the drawer header widgets looked up in iniViews.
        iniViews(navigationView.getHeaderView(0));
        // Saved state wins over the launch intent, so after a recreation the last checked section
        // comes back instead of the one first requested.
        if (savedInstanceState != null) {
            drawerMenuItem = (DrawerMenuItem) savedInstanceState.getSerializable(INTENT_DRAWER_MENU_ITEM_EXTRA);
        } else {
            drawerMenuItem = (DrawerMenuItem) getIntent().getSerializableExtra(INTENT_DRAWER_MENU_ITEM_EXTRA);
        }
        startContent();
        initAppInformation();
        tabLayoutBottom = (TabLayout) findViewById(R.id.tab_layout_bottom);
        initAppRatingJob();
        setupChatListener();
    }

    @Override
    protected Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    /**
     * Either opens the verification screen, with isVerificationDisplayed blocking later automatic
     * navigation, or switches to the requested section at once. The tab layout is looked up before
     * setupTabs, which dereferences it. When initNavigationData runs here, tabLayoutBottom is
     * still unset on first creation, so the tab selection inside showMatches is skipped by its
     * null check.
     */
    public void startContent() {
        if (userModelHelper.getShouldAccountBeVerified()) {
            isVerificationDisplayed = true;
            uiNavigator.showVerifyPageActivity();
        } else {
            initNavigationData();
        }
        initAppInformation();
        tabLayoutBottom = (TabLayout) findViewById(R.id.tab_layout_bottom);
        setupTabs();
        initAppRatingJob();
    }

    private void iniViews(View headerView) {
        becomePremiumButton = headerView.findViewById(R.id.btnDrawerGreen);
        becomePremiumButton.setText(Language.translateKey(GET_PREMIUM));
        title = headerView.findViewById(R.id.navigation_title);
        subtitle = headerView.findViewById(R.id.navigation_subtitle);
        profilePicture = headerView.findViewById(R.id.navigation_profile_picture);
        fillRateLayout = headerView.findViewById(R.id.fill_rate_layout);
        fillRateProgress = headerView.findViewById(R.id.fill_rate_progress);
        fillRateText = headerView.findViewById(R.id.fill_rate_text);

        // Premium button opens the paywall; the fill-rate row opens My Profile and closes the
        // drawer.
        becomePremiumButton.setOnClickListener(view -> showPremiumDialog());
        fillRateLayout.setOnClickListener(view -> {
            showMyProfile();
            drawerLayout.closeDrawer(GravityCompat.START);
        });
    }

    /**
     * Only creates the timer. checkForAppRatingDialog starts it on resume and onStop cancels it,
     * and start() counts the full 30 s again. For example, a stop at 20 s means no rating check,
     * and the next resume waits another full 30 s.
     */
    private void initAppRatingJob() {
        appRatingTimer = new CountDownTimer(TIME_NEEDED_FOR_APP_RATING, APP_RATING_TIME_PERIOD) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mvpPresenter.checkForRating();
            }
        };
    }

    private void initNavigationDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle is registered as a listener and synced below so the toolbar icon follows the
        // drawer state.
        drawerLayout.addDrawerListener(toggle);

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Refreshes the premium button and fill-rate row on every drawer open, because
                // premium status or profile may have changed since the last open.
                updateSidebarLayouts();
                analyticsFactory.logEvent("navigationDrawer", "navigationDrawerOpen", "Opened");
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        toggle.syncState();
    }

    /**
     * Called after each dashboard load. An unvalidated account opens verification unless it is
     * already shown. Otherwise the initial section and paywall load only if initNavigationData has
     * not run yet and verification is not shown.
     */
    private void verifyAccountAndLoadData() {
        if (!mvpPresenter.isAccountValidated() && !isVerificationDisplayed) {
            uiNavigator.showVerifyPageActivity();
        } else if (!isPaywallLoaded && !isVerificationDisplayed) {
            initNavigationData();
        }
    }

    /**
     * Switches to the requested section, then shows the paywall if the current intent asks for it;
     * the flag stops verifyAccountAndLoadData from running this again.
     */
    private void initNavigationData() {
        switchToSection(drawerMenuItem, getIntent());
        showPaywallIfRequested(getIntent());
        isPaywallLoaded = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so redirects and badge updates are
        // handled only while the activity is visible.
        IntentFilter filter = new IntentFilter();
        filter.addAction(INTENT_ACTION_REDIRECT_TO_MENU);
        filter.addAction(ACTION_UPDATE_BADGES);
        filter.addAction(ACTION_UPDATE_KISMET_BADGE);
        LocalBroadcastManager
                .getInstance(this)
                .registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        // Cancelling keeps the rating check from firing while the activity is in the background.
        if (appRatingTimer != null) {
            appRatingTimer.cancel();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The paywall is handled before the section switch. setIntent is not called, so
        // getIntent() keeps returning the older intent for later readers such as showMyProfile.
        showPaywallIfRequested(intent);
        // instanceof also rejects a missing extra, so an intent without a section changes nothing
        // beyond the paywall check.
        if (intent.getSerializableExtra(INTENT_DRAWER_MENU_ITEM_EXTRA) instanceof DrawerMenuItem) {
            switchToSection((DrawerMenuItem) intent.getSerializableExtra(INTENT_DRAWER_MENU_ITEM_EXTRA), intent);
            showPhotowallAndPaywall();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading both on every resume keeps the header, badges and counters current after other
        // screens changed them; the timer check comes after.
        mvpPresenter.loadMyProfile(this);
        updateDashboardAndUserData();
        checkForAppRatingDialog();
    }

    /**
     * Starts the app rating timer if the presenter says the rating should be displayed.
     */
    private void checkForAppRatingDialog() {
        if (mvpPresenter.shouldWeDisplayRating() && appRatingTimer != null) {
            appRatingTimer.start();
        }
    }

    private void showPaywallIfRequested(Intent intent) {
        // The paywall is shown only for a true "showPaywall" extra. The intent is then swapped for
        // a plain start intent, so later getIntent() reads no longer see the flag, nor the menu
        // item and fromTest extras.
        if (intent != null && intent.getBooleanExtra("showPaywall", false)) {
            uiNavigator.showPaywall(false);
            setIntent(getStartIntent(this));
        }
    }

    private void switchToSection(DrawerMenuItem item, Intent intent) {
        if (item != null) {
            // Goes through onNavigationItemSelected as if the user tapped the drawer row, so the
            // presenter and the checked state are updated the same way.
            onNavigationItemSelected(navigationView.getMenu().findItem(item.getId()));
        } else {
            // With no requested section, the first menu item is recorded as checked and Matches is
            // shown directly.
            previousMenuItem = navigationView.getMenu().getItem(0);
            showMatches();
        }
        if (intent != null) {
            fromTest = intent.getBooleanExtra("fromTest", false);
        }
        // Before the first profile arrives the photowall and paywall decision waits; onMyProfile
        // makes it when the profile lands.
        if (isProfileLoaded) {
            showPhotowallAndPaywall();
        }
    }

    private void showPhotowallAndPaywall() {
        // Picks one outcome. With both flags the combined photowall-then-paywall flow starts; with
        // only photowall the photo upload starts; with only paywall the paywall opens; with
        // neither, a fromTest launch still opens photo upload. Only the two photowall branches
        // update the last login time.
        boolean shouldShowPaywall = (new PremiumBenefitsActivity.Checker(preferencesUtil, userModelHelper.get())).shouldShow();
        boolean shouldShowPhotowallUpload = userModelHelper.shouldShowPhotowall();
        if (shouldShowPhotowallUpload && shouldShowPaywall) {
            userModelHelper.updateLastLogin(LocalDateTime.now());
            uiNavigator.startPhotowallAndPaywallActivities();
        } else if (shouldShowPhotowallUpload) {
            userModelHelper.updateLastLogin(LocalDateTime.now());
            uiNavigator.startPhotoUploadActivity();
        } else if (shouldShowPaywall) {
            uiNavigator.showPaywall(false);
        } else if (fromTest) {
            uiNavigator.startPhotoUploadActivity();
        }
    }

    private void initAppInformation() {
        final View header = navigationView.getHeaderView(0);
        View logoView = header.findViewById(R.id.logoHeader);
        if (logoView != null) {
            logoView.setClickable(true);
            logoView.setOnClickListener(new View.OnClickListener() {

                // Tap state lives in the listener itself, so a new listener from another call
                // starts counting from zero.
                int clickTimes = 0;
                Toast toast;
                DateTime startTime;


                @Override
                public void onClick(View v) {
                    // Trace from a fresh start: tap 1 sets startTime and leaves clickTimes 1. Taps
                    // 4 to 10 show toasts counting "7" down to "1", and tap 11 sees clickTimes 10
                    // and opens the dialog. This check runs before the time check, so tap 11 opens
                    // the dialog even if it comes late.
                    if (clickTimes == TEN_CONSTANT) {
                        easterEggDialog.show();
                    }
                    // Resets when there has been no earlier tap, when more than five seconds have
                    // passed since the first tap of the series, or after the dialog count was
                    // reached; the window is measured from the series start, not from the last
                    // tap.
                    if (startTime == null || new DateTime().isAfter(startTime.plusSeconds(FIVE_CONSTANT)) || clickTimes >= TEN_CONSTANT) {
                        startTime = new DateTime();
                        clickTimes = 0;
                    }

                    String showText = String.format(Locale.ENGLISH, "You have to click %d", TEN_CONSTANT - clickTimes);

                    // No hint for the first three taps (clickTimes 0 to 2), so casual taps on the
                    // logo show nothing.
                    if (clickTimes > 2 && clickTimes < TEN_CONSTANT) {
                        toast = Toast.makeText(getApplicationContext(), showText, Toast.LENGTH_SHORT);

                        toast.setText(showText);
                        toast.show();

                    }
                    clickTimes++;
                }


            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter stop referring to this destroyed view.
        mvpPresenter.detachView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without a checked item nothing is stored, so onCreate reads null and falls back to
        // Matches.
        if (previousMenuItem != null) {
            outState.putSerializable(INTENT_DRAWER_MENU_ITEM_EXTRA, DrawerMenuItem.fromId(previousMenuItem.getItemId()));
        }
    }

    /**
     * Updates view containing payment status and fill rate layout
     */
    private void updateSidebarLayouts() {
        // Non-premium users see the premium button, and their fill-rate row is left as it is. For
        // premium users with a loaded profile, a fill rate of 80 shows the row with start-aligned
        // texts, while 100 hides it and centres the title and subtitle.
        becomePremiumButton.setVisibility(userModelHelper.isPremium() ? View.GONE : View.VISIBLE);
        if (userModelHelper.isPremium() && profile != null) {
            if (profile.getFillRate() != FILL_RATE_COMPLETED) {
                initFillRateLayout();
                alignHeaderData(Gravity.START);
            } else {
                fillRateLayout.setVisibility(View.GONE);
                alignHeaderData(Gravity.CENTER_HORIZONTAL);
            }
        }
    }

    /**
     * Sets fresh WRAP_CONTENT params whose gravity positions the title and subtitle inside their
     * LinearLayout parent.
     */
    private void alignHeaderData(int gravity) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = gravity;
        title.setLayoutParams(params);
        subtitle.setLayoutParams(params);
    }

    /**
     * Sets value of fill rate progress indicator and string with fill rate value.
     */
    private void initFillRateLayout() {
        // Reads profile before the null check below, so callers must have a loaded profile;
        // updateSidebarLayouts checks this.
        fillRateProgress.setProgress(profile.getFillRate());
        fillRateLayout.setVisibility(View.VISIBLE);
        int fillRate = profile != null ? profile.getFillRate() : FILL_RATE_NOT_RECEIVED;
        String fillRateValue = StringUtils.getFormattedFillRate(fillRate);

        // The size span covers only the formatted value; the translated label and the space are
        // joined afterwards, so they keep the default text size.
        SpannableString spannableString = new SpannableString(fillRateValue);
        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.side_bar_fill_rate_size)),
                0, fillRateValue.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        CharSequence fillRateString = TextUtils.concat(
                Language.translateKey("sidebar.fill.rate"), " ", spannableString);
        fillRateText.setText(fillRateString);
    }

    /**
     * Update all the menu items texts and icons
     */
    private void updateMenuItemTextsAndIcons(Menu menu) {
        // Every DrawerMenuItem id must exist in the menu, or findItem returns null. A null icon
        // from the enum keeps the icon defined in the menu resource.
        for (DrawerMenuItem menuItem : DrawerMenuItem.values()) {
            MenuItem item = menu.findItem(menuItem.getId());
            item.setTitle(menuItem.getText());
            Drawable icon = menuItem.getIcon(this);
            if (icon != null) {
                item.setIcon(icon);
            }
            updateSideBarBadges(item);
        }
        // Removal runs after the loop, so the loop can still find the search-criteria item. An
        // empty setup list keeps the item here, while setupTabs removes the open-search tab in
        // that case.
        List<SetupList> matchSearching = ConfigDataHelper.getInstance().getConfig().getSetupList();
        if (!matchSearching.isEmpty() && !matchSearching.get(0).isMatchSearching()) {
            menu.removeItem(R.id.nav_search_criteria);
        }
    }

    /**
     * Inflates a new row bound to the given counter, so later set() calls on ViewState update the
     * drawer row through data binding without touching the menu.
     */
    private View getLayoutForBadges(ObservableInt count) {
        final NavigationRowCounterBinding navigationRowCounterBinding = NavigationRowCounterBinding.inflate(LayoutInflater.from(this));
        navigationRowCounterBinding.setBadgeCounter(count);
        return navigationRowCounterBinding.getRoot();
    }

    /**
     * Badge visibility follows the observable boolean. Tapping the badge opens a short info dialog
     * with translated title, message and OK button.
     */
    private View getLayoutForProfilePictureBadge(ObservableBoolean showPicBadge) {
        final ProfileSidebarBadgeBinding navigationRowCounterBinding = ProfileSidebarBadgeBinding.inflate(LayoutInflater.from(this));
        navigationRowCounterBinding.setBadgeVisibility(showPicBadge);
        navigationRowCounterBinding.setOnClickListener(v ->
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(Language.translateKey("sidebar.profile.info.title"));
            builder.setMessage(Language.translateKey("sidebar.profile.info.message"));
            builder.setPositiveButton(Language.translateKey("kismet.delete.alert.ok.button"),
                    (dialog, which) -> dialog.dismiss());
            builder.show();
        });
        return navigationRowCounterBinding.getRoot();
    }

    /**
     * Maps drawer ids to ViewState counters; My Profile gets the picture badge instead of a
     * number, and other items get no action view.
     */
    private void updateSideBarBadges(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.nav_matches: {
                menuItem.setActionView(getLayoutForBadges(viewState.suggestionsCount));
                break;
            }
            case R.id.nav_kismet: {
                menuItem.setActionView(getLayoutForBadges(viewState.wildcardsCount));
                break;
            }
            case R.id.nav_inbox: {
                menuItem.setActionView(getLayoutForBadges(viewState.messagesCount));
                break;
            }
            case R.id.nav_profile_visitors: {
                menuItem.setActionView(getLayoutForBadges(viewState.visitorsCount));
                break;
            }
            case R.id.nav_my_profile: {
                menuItem.setActionView(getLayoutForProfilePictureBadge(viewState.profilePicBadge));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The order matters: an open drawer closes first. A root-like screen exits or pops, and
        // any other screen goes back to the first tab instead of leaving.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            AnalyticsFactory.leaveBreadCrumb(TAG, "onBackPressed", "from drawer");
        } else if (isMatchesFragment() || isKismetProfileFragment() || isBackFragment()) {
            // An empty back stack gives -1; then finishAffinity closes this activity and those
            // below it with the same affinity, instead of popping.
            int pos = getSupportFragmentManager().getBackStackEntryCount() - 1;
            if (pos < 0) {
                ActivityCompat.finishAffinity(this);
                AnalyticsFactory.leaveBreadCrumb(TAG, "onBackPressed", "from MatchesFragment");
            } else {
                super.onBackPressed();
                AnalyticsFactory.leaveBreadCrumb(TAG, "onBackPressed", "from others");
            }
        } else {
            // Selecting the first tab fires the tab listener, which shows Matches; if that tab is
            // already selected, only the empty reselect callback runs.
            tabLayoutBottom.selectTab(tabLayoutBottom.getTabAt(0));
            AnalyticsFactory.leaveBreadCrumb(TAG, "onBackPressed", "not from MatchesFragment");
        }

    }

    private boolean isMatchesFragment() {
        // startFragment tags fragments with their class simple name, so this finds a fragment of a
        // class named PeopleFragment.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("PeopleFragment");
        return fragment != null;
    }

    private boolean isKismetProfileFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("KismetProfileFragment");
        return fragment != null;
    }

    /**
     * Looks only at the top back stack entry. For example, an entry named "photo_back" counts,
     * while an unnamed entry or an empty stack does not.
     */
    private boolean isBackFragment() {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        int pos = count - 1;
        if (pos < 0) {
            return false;
        }
        FragmentManager.BackStackEntry backStackEntry = fm.getBackStackEntryAt(pos);
        String entryName = backStackEntry.getName();
        if (entryName != null) {
            return entryName.contains("back");
        }
        return false;
    }

    /**
     * Hands a section to the presenter from code; unlike onNavigationItemSelected it leaves the
     * checked drawer item unchanged.
     */
    public void setNavigationItem(DrawerMenuItem menuItem) {
        drawerLayout.closeDrawer(GravityCompat.START);
        mvpPresenter.onMenuItemSelected(menuItem);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);

        DrawerMenuItem menuItem = DrawerMenuItem.fromId(item.getItemId());
        mvpPresenter.onMenuItemSelected(menuItem);

        // Non-selectable items such as actions do not take the checked state, and picking the
        // current item again does not toggle it off.
        if (menuItem.isSelectable && previousMenuItem != item) {
            item.setCheckable(true);
            item.setChecked(true);
            if (previousMenuItem != null) {
                previousMenuItem.setChecked(false);
            }
            previousMenuItem = item;
        }
        // Returning true asks NavigationView to show the item as selected.
        return true;
    }

    @Override
    public void updateDashboardAndUserData() {
        // The loaded dashboard comes back through showBadgesAndLoadData.
        mvpPresenter.loadDashBoard();
    }

    @Override
    public void showMatches() {
        // The trace covers building and posting the transaction, not its execution, because
        // commitAllowingStateLoss runs the transaction later.
        final Trace trace = FirebasePerformance.startTrace("showSuggestions");
        // select() fires the tab listener, which calls showMatches again. That nested call finds
        // the tab already selected, so only the empty reselect callback runs and the recursion
        // stops after one level.
        setSelectedTab(TAG_MATCHES_TAB);
        showTabLayoutBottom();
        navigationView.setCheckedItem(R.id.nav_matches);
        if (toolbar != null) {
            toolbar.setSubtitle(null);
        }
        analyticsFactory.logEvent("matchesTab", "matchesTab",
                String.format(Locale.getDefault(), "click on %s tab", "Matches"));
        Fragment fragment = mvpPresenter.getPeopleFragmentInstance(getSupportFragmentManager(), 0);
        // Only Matches clears the whole back stack, which makes it the root section that
        // onBackPressed can exit from.
        startFragment(fragment, null, true);
        trace.stop();
    }

    @Override
    public void showKismet() {
        final Trace trace = FirebasePerformance.startTrace("showKismet");
        setSelectedTab(TAG_KISMET_TAB);
        showTabLayoutBottom();
        setTitle(DrawerMenuItem.KISMET.getText());

        // Reuses an instance tagged by startFragment when one exists, so startFragment can return
        // early for an already added Kismet screen.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(KismetOverviewFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new KismetOverviewFragment();
        }
        analyticsFactory.logEvent("kismetTab", "kismetTab",
                String.format(Locale.getDefault(), "click on %s tab", "Kismet"));
        startFragment(fragment);
        trace.stop();
    }

    @Override
    public void showProfileVisitors() {
        final Trace trace = FirebasePerformance.startTrace("showProfileVisitors");
        // Visitors has no tab of its own, so the Matches tab is marked; the presenter builds the
        // people fragment with index 2.
        setSelectedTab(TAG_MATCHES_TAB);
        showTabLayoutBottom();
        if (toolbar != null) {
            toolbar.setSubtitle(null);
        }
        analyticsFactory.logEvent("visitorTab", "visitorTab",
                String.format(Locale.getDefault(), "click on %s tab", "Visitors"));
        Fragment fragment = mvpPresenter.getPeopleFragmentInstance(getSupportFragmentManager(), 2);
        startFragment(fragment);
        trace.stop();
    }

    @Override
    public void showLikes() {
        final Trace trace = FirebasePerformance.startTrace("showLikes");
        // Likes also marks the Matches tab and asks the presenter for the people fragment with
        // index 1.
        setSelectedTab(TAG_MATCHES_TAB);
        showTabLayoutBottom();
        if (toolbar != null) {
            toolbar.setSubtitle(null);
        }
        analyticsFactory.logEvent("likesTab", "likesTab",
                String.format(Locale.getDefault(), "click on %s tab", "Likes"));
        Fragment fragment = mvpPresenter.getPeopleFragmentInstance(getSupportFragmentManager(), 1);
        startFragment(fragment);
        trace.stop();
    }

    @Override
    public void showInbox() {
        final Trace trace = FirebasePerformance.startTrace("showInbox");
        setSelectedTab(TAG_INBOX_TAB);
        showTabLayoutBottom();
        setTitle(Language.translateKey(INBOX_TITLE));
        if (toolbar != null) {
            toolbar.setSubtitle(null);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(InboxFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = InboxFragment.Companion.newInstance();
        }
        analyticsFactory.logEvent("inboxTab", "inboxTab",
                String.format(Locale.getDefault(), "click on %s tab", "Inbox"));
        startFragment(fragment);
        trace.stop();
    }

    @Override
    public void showOpenSearch() {
        final Trace trace = FirebasePerformance.startTrace("showOpenSearch");
        // If setupTabs removed the open-search tab, no tag matches and no tab gets selected.
        setSelectedTab(TAG_OPEN_SEARCH_TAB);
        showTabLayoutBottom();
        setTitle(Language.translateKey(OPEN_SEARCH_TITLE));
        if (toolbar != null) {
            toolbar.setSubtitle(null);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(OpenSearchFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = OpenSearchFragment.Companion.newInstance(2);
        }
        analyticsFactory.logEvent("openSearchTab", "openSearchTab",
                String.format(Locale.getDefault(), "click on %s tab", "Open search"));
        startFragment(fragment);
        trace.stop();
    }

    @Override
    public void showMyProfile() {
        final Trace trace = FirebasePerformance.startTrace("showMyProfile");
        setSelectedTab(TAG_PROFILE_TAB);
        showTabLayoutBottom();
        setTitle(Language.translateKey(LANGUAGE_MY_PROFILE_TITLE));
        if (toolbar != null) {
            toolbar.setSubtitle(null);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(MyProfileFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = MyProfileFragment.newInstance();
        }
        // When the launch intent carries an EXTRA_INTENT, all its extras become the fragment's
        // arguments.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(Intent.EXTRA_INTENT)) {
            fragment.setArguments(getIntent().getExtras());
        }
        analyticsFactory.logEvent("myProfileTab", "myProfileTab",
                String.format(Locale.getDefault(), "click on %s tab", "My profile"));
        startFragment(fragment);
        trace.stop();
    }

    @Override
    public void showMyAccount() {
        final Trace trace = FirebasePerformance.startTrace("showMyAccount");
        // Account and the info pages are not tabs, so the bottom bar is hidden while they show and
        // each tab section shows it again.
        hideTabLayoutBottom();
        setTitle(DrawerMenuItem.MY_ACCOUNT.getText());
        if (toolbar != null) {
            toolbar.setSubtitle(null);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(MyAccountFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new MyAccountFragment();
        }
        analyticsFactory.logEvent("myAccountTab", "myAccountTab",
                String.format(Locale.getDefault(), "click on %s tab", "My account"));
        startFragment(fragment);
        trace.stop();
    }

    @Override
    public void showPushSettings() {
        final Trace trace = FirebasePerformance.startTrace("showPushSettings");
        analyticsFactory.logEvent("pushSettingsTab", "pushSettingsTab",
                String.format(Locale.getDefault(), "click on %s tab", "Push settings"));
        // Opens another screen and leaves the fragment container as it is.
        uiNavigator.showNotificationPreferences();
        drawerLayout.closeDrawer(GravityCompat.START);
        trace.stop();
    }

    @Override
    public void showFeedback() {
        final Trace trace = FirebasePerformance.startTrace("showFeedback");
        hideTabLayoutBottom();
        setTitle(DrawerMenuItem.FEEDBACK.getText());
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ZendeskHelpFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ZendeskHelpFragment();
        }
        analyticsFactory.logEvent("feedbackTab", "feedbackTab",
                String.format(Locale.getDefault(), "click on %s tab", "Feedback"));
        startFragment(fragment);
        trace.stop();
    }

    @Override
    public void showCompanyInfo() {
        final Trace trace = FirebasePerformance.startTrace("showCompanyInfo");
        // Without config info URLs a toast appears and nothing changes, but the trace is still
        // stopped.
        if (!isInfoUrlsEmpty()) {
            hideTabLayoutBottom();
            setTitle(DrawerMenuItem.COMPANY_INFO.getText());
            if (toolbar != null) {
                toolbar.setSubtitle(null);
            }
            WebFragment webFragment = WebFragment.newInstance(ConfigDataHelper.getInfoUrls().getImprint());
            analyticsFactory.logEvent("companyInfoTab", "companyInfoTab",
                    String.format(Locale.getDefault(), "click on %s tab", "Company info"));
            startFragment(webFragment);
        }
        trace.stop();
    }

    @Override
    public void showPrivacyPolicy() {
        final Trace trace = FirebasePerformance.startTrace("showPrivacyPolicy");
        if (!isInfoUrlsEmpty()) {
            hideTabLayoutBottom();
            setTitle(DrawerMenuItem.PRIVACY_POLICY.getText());
            if (toolbar != null) {
                toolbar.setSubtitle(null);
            }
            WebFragment webFragment = WebFragment.newInstance(ConfigDataHelper.getInfoUrls().getPrivacy());
            analyticsFactory.logEvent("privacyPolicyTab", "privacyPolicyTab",
                    String.format(Locale.getDefault(), "click on %s tab", "Privacy policy"));
            startFragment(webFragment);
        }
        trace.stop();
    }

    @Override
    public void showTermsAndConditions() {
        final Trace trace = FirebasePerformance.startTrace("showTermsAndConditions");
        if (!isInfoUrlsEmpty()) {
            hideTabLayoutBottom();
            setTitle(DrawerMenuItem.TERMS_AND_CONDITIONS.getText());
            if (toolbar != null) {
                toolbar.setSubtitle(null);
            }
            WebFragment webFragment = WebFragment.newInstance(ConfigDataHelper.getInfoUrls().getGtc());
            analyticsFactory.logEvent("termsConditionsTab", "termsConditionsTab",
                    String.format(Locale.getDefault(), "click on %s tab", "Terms and conditions"));
            startFragment(webFragment);
        }
        trace.stop();
    }

    private boolean isInfoUrlsEmpty() {
        // Only a null InfoUrls object counts as empty; the single URLs are not checked. The toast
        // is a side effect of the check.
        if (ConfigDataHelper.getInfoUrls() == null) {
            Toast.makeText(this, Language.getInstance().translate("common.ajax.error.418.title"), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    @Override
    public void showLogoutConfirmationDialog() {
        // On confirmation the login screen starts, the session is logged out and this activity
        // finishes.
        LogoutDialogFragment dialogFragment = LogoutDialogFragment.newInstance(() -> {
            uiNavigator.startLoginActivityAfterLogout();
            AccountUtils.doLogout(NavigationActivity.this);
            finish();
        });
        dialogFragment.show(getSupportFragmentManager(), "dialog");
        analyticsFactory.logEvent("logOutTab", "logOutTab",
                String.format(Locale.getDefault(), "click on %s tab", "Log out"));
    }

    @Override
    public void showSearchSettings() {
        analyticsFactory.logEvent("searchSettings", "searchSettingsTab",
                String.format(Locale.getDefault(), "click on %s tab", "Search settings"));
        uiNavigator.showSearchCriteriaActivity();
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void showReminderPurchaseDialog() {
        // Needs a loaded profile with a nickname; requireNonNull throws on a null nickname.
        // onMyProfile sets profile before asking the presenter for the payment reminder.
        new ReminderPurchaseDialog(this, uiNavigator, Objects.requireNonNull(profile.getNickname()), analyticsFactory).show();
        analyticsFactory.logEvent("purchaseReminderDialog",
                "purchaseReminderDialog", "reminderDisplayed");
    }

    @Override
    public void showRatingDialog() {
        appRatingDialog.show();
    }

    @Override
    public void showPremiumDialog() {
        uiNavigator.showPaywall(false);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onMyProfile(Profile profile) {
        //show photowall and or paywall dialog
        if (this.profile == null) {
            showPhotowallAndPaywall();
        }
        this.profile = profile;
        isProfileLoaded = true;
        // For example, no photo gives a badge at any fill rate; with a photo, 40 gives a badge and
        // 60 does not.
        viewState.profilePicBadge.set(!profile.getHasProfilePhoto() || profile.getFillRate() < PROFILE_FILL_RATE_HALF_COMPLETED);
        initHeaderData(profile);
        updateSidebarLayouts();
        mvpPresenter.checkForPaymentReminder();
    }

    private void initHeaderData(User currentUser) {
        title.setText(StringUtils.getFormattedNicknameAndAge(currentUser.getNickname(), currentUser.getAge()));
        subtitle.setText(currentUser.getCity());
        // The placeholder silhouette follows the gender of the user from userModelHelper, not the
        // passed profile.
        int customDefaultSilhouette = userModelHelper.get().gender.equals("f") ?
                R.drawable.ic_silo_female : R.drawable.ic_silo_male;
        // With both cache policies off, the picture is fetched again on every header refresh, so a
        // changed photo shows up at once.
        Picasso.get().load(currentUser.profileImage(User.PROFILE_IMAGE_SIZE))
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .fit()
                .centerCrop()
                .placeholder(ContextCompat.getDrawable(this, customDefaultSilhouette))
                .into(profilePicture);
    }

    @Override
    public void showBadgesAndLoadData(Dashboard dashboard) {
        // Each set() updates the drawer rows and tab badges bound to these counters; then
        // navigation may load for the first time.
        viewState.messagesCount.set(dashboard.getMessagesCount());
        viewState.suggestionsCount.set(dashboard.getSuggestionsCount());
        viewState.visitorsCount.set(dashboard.getVisitorsCount());
        viewState.wildcardsCount.set(dashboard.getKismetCount());
        viewState.profileFillRate.set(dashboard.getFillRate());
        verifyAccountAndLoadData();

    }

    /**
     * ObservableInt and ObservableBoolean notify only when the value changes, so setting an equal
     * count refreshes nothing. empty is not changed in this class, so tabs bound to it get no
     * badge updates.
     */
    public static class ViewState {
        public final ObservableInt messagesCount = new ObservableInt(0);
        public final ObservableInt suggestionsCount = new ObservableInt(0);
        public final ObservableInt visitorsCount = new ObservableInt(0);
        public final ObservableInt wildcardsCount = new ObservableInt(0);
        public final ObservableInt profileFillRate = new ObservableInt(0);
        public final ObservableInt empty = new ObservableInt(0);
        public final ObservableBoolean profilePicBadge = new ObservableBoolean(false);
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Actions are compared ignoring case; the final branch handles the redirect action and
            // needs the drawer view to exist.
            if (ACTION_UPDATE_BADGES.equalsIgnoreCase(intent.getAction())) {
                NavigationActivity.this.updateDashboardAndUserData();
            } else if (ACTION_UPDATE_KISMET_BADGE.equalsIgnoreCase(intent.getAction())) {
                // Sets the Kismet badge straight from the broadcast, without a dashboard reload.
                int kismetCount = intent.getIntExtra(KEY_KISMET_COUNT, 0);
                viewState.wildcardsCount.set(kismetCount);
            } else if (navigationView != null) {
                DrawerMenuItem drawerMenuItem = (DrawerMenuItem) intent.getSerializableExtra(INTENT_DRAWER_MENU_ITEM_EXTRA);
                Menu sideMenu = navigationView.getMenu();
                NavigationActivity.this.onNavigationItemSelected(sideMenu.findItem(drawerMenuItem.getId()));
            }

        }
    };

    /**
     * Set up tab layout tags, icons, badges and listeners for specific tabs.
     */
    private void setupTabs() {
        // Tabs are taken by position, so the layout must define them in this order: matches,
        // kismet, open search, inbox, profile. Each must have a custom view. Tags are set before
        // the optional removal, so the remaining tabs keep theirs.
        int position = 0;
        TabLayout.Tab matchesTab = tabLayoutBottom.getTabAt(position++);
        matchesTab.setTag(TAG_MATCHES_TAB);
        setValues(matchesTab.getCustomView(), R.drawable.bottom_navigation_view_matches_icon, viewState.suggestionsCount);

        TabLayout.Tab kismetTab = tabLayoutBottom.getTabAt(position++);
        kismetTab.setTag(TAG_KISMET_TAB);
        setValues(kismetTab.getCustomView(), R.drawable.bottom_navigation_view_discover_icon, viewState.wildcardsCount);

        final TabLayout.Tab openSearchTab = tabLayoutBottom.getTabAt(position++);
        openSearchTab.setTag(TAG_OPEN_SEARCH_TAB);
        setValues(openSearchTab.getCustomView(), R.drawable.bottom_navigation_search_icon, viewState.empty);

        TabLayout.Tab inboxTab = tabLayoutBottom.getTabAt(position++);
        inboxTab.setTag(TAG_INBOX_TAB);
        setValues(inboxTab.getCustomView(), R.drawable.bottom_navigation_view_inbox_icon, viewState.messagesCount);

        TabLayout.Tab myProfileTab = tabLayoutBottom.getTabAt(position);
        myProfileTab.setTag(TAG_PROFILE_TAB);
        setValues(myProfileTab.getCustomView(), R.drawable.bottom_navigation_view_profile_icon, viewState.empty);

        List<SetupList> matchSearching = ConfigDataHelper.getInstance().getConfig().getSetupList();
        // The open-search tab is removed when the setup list is empty or its first entry has match
        // searching off.
        if (matchSearching.isEmpty() || !matchSearching.get(0).isMatchSearching()) {
            tabLayoutBottom.removeTab(openSearchTab);
        }

        tabLayoutBottom.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab needs the tag set above, since toString() is called on it.
                switch (tab.getTag().toString()) {
                    case TAG_MATCHES_TAB:
                        showMatches();
                        analyticsFactory.logEvent(
                                "navigation_bar_bottom_open_matches",
                                "content_type",
                                "opened"
                        );
                        break;
                    case TAG_KISMET_TAB:
                        showKismet();
                        analyticsFactory.logEvent(
                                "navigation_bar_bottom_open_discover",
                                "content_type",
                                "opened"
                        );
                        break;
                    case TAG_OPEN_SEARCH_TAB:
                        showOpenSearch();
                        analyticsFactory.logEvent(
                                "navigation_bar_bottom_open_search",
                                "content_type",
                                "opened"
                        );
                        break;
                    case TAG_INBOX_TAB:
                        // The inbox open is tracked before the inbox screen is shown.
                        viewModel.trackInboxOpen();
                        showInbox();
                        analyticsFactory.logEvent(
                                "navigation_bar_bottom_open_inbox",
                                "content_type",
                                "opened"
                        );
                        break;
                    case TAG_PROFILE_TAB:
                        showMyProfile();
                        analyticsFactory.logEvent(
                                "navigation_bar_bottom_open_my_profile",
                                "content_type",
                                "opened"
                        );
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Do nothing
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Do nothing
            }
        });
    }

    public void setupChatListener() {
        // Observing with this activity as lifecycle owner delivers events only while it is started
        // and drops the observers when it is destroyed.
        webSocketChatModel.connect();
        webSocketChatModel.getMessageStream().observe(this, message -> {
            // Each socket message raises the inbox badge by one, until the next dashboard load
            // replaces it with the loaded count.
            viewState.messagesCount.set(viewState.messagesCount.get() + 1);
        });

        webSocketChatModel.getErrorStream().observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(@Nullable Throwable throwable) {
                // Every error other than a CancellationException logs the user out and closes this
                // screen; cancellations are ignored.
                if (!(throwable instanceof CancellationException)) {
                    uiNavigator.startLoginActivityAfterLogout();
                    AccountUtils.doLogout(NavigationActivity.this);
                    finish();
                }
            }
        });
    }

    /**
     * Selects the bottom tab whose tag matches the given one
     *
     * @param tabTag name of the tag matching the TabLayout tab
     */
    private void setSelectedTab(String tabTag) {
        // The null check matters: during the first startContent the sections are shown before
        // tabLayoutBottom is looked up.
        if (tabLayoutBottom != null) {
            final int tabCount = tabLayoutBottom.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                final TabLayout.Tab tabAt = tabLayoutBottom.getTabAt(i);
                if (tabAt != null && tabTag.equals(tabAt.getTag())) {
                    tabAt.select();
                }
            }
        }
    }

    /**
     * Shortcut without a back stack name and without clearing the back stack.
     */
    public void startFragment(Fragment fragment) {
        startFragment(fragment, null, false);
    }


    void startFragment(Fragment fragment, String backStackName, Boolean clearBackStack) {

        // Passing a null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry.
        if (clearBackStack) {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // A reused instance that is already added means the section is on screen, so nothing is
        // replaced.
        if (fragment.isAdded()) {
            return;
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The class simple name is the tag the show methods use to find and reuse existing
        // instances.
        ft.replace(R.id.container, fragment, fragment.getClass().getSimpleName());
        if (backStackName != null) {
            ft.addToBackStack(backStackName);
        }

        // Allowing state loss lets calls that arrive after onSaveInstanceState, such as broadcasts
        // or socket errors, commit without throwing; such a transaction may be lost if the
        // activity is restored.
        ft.commitAllowingStateLoss();
    }

    private void setValues(View view, int drawableResource, ObservableInt text) {

        TextView textView = view.findViewById(R.id.tvBadge);
        ImageView icon = view.findViewById(R.id.icTab);
        // The callback fires only on later changes, not for the current value, so the first look
        // of the badge comes from the layout. For example, 3 shows "3", and 0 hides the badge.
        text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int count = text.get();
                textView.setText(String.valueOf(count));
                if (count > 0) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        });

        icon.setImageResource(drawableResource);
    }

    /**
     * Null-guarded like setSelectedTab, because sections can be shown before the tab layout is
     * found.
     */
    public void hideTabLayoutBottom() {
        if (tabLayoutBottom != null) {
            tabLayoutBottom.setVisibility(View.GONE);
        }
    }

    public void showTabLayoutBottom() {
        if (tabLayoutBottom != null) {
            tabLayoutBottom.setVisibility(View.VISIBLE);
        }
    }

    @VisibleForTesting
    public IdlingResource getIdlingResource() {
        // Exposes the shared Espresso idling resource so UI tests can wait for background work.
        return EspressoIdlingResource.getIdlingResource();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
