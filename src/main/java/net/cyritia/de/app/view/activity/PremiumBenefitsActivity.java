/*
 * Shows the premium benefits screen and stores today's date in preferences as ISO text, which
 * Checker later uses to decide whether the screen may appear again. The data binding calls
 * ViewActions for clicks: one opens the paywall and closes the screen, the other logs a skip
 * event. With the "fromTest" extra, skipping or already being premium also opens photo upload.
 */
package net.cyritia.de.app.view.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.spark.common.BaseActivity;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.databinding.ActivityPremiumBenefitsBinding;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

import org.joda.time.LocalDate;

public class PremiumBenefitsActivity extends BaseActivity {
    public static final String KEY_PREMIUM_BENEFITS_SHOWN_AT = "premium_benefits_shown_at";
    private static final int MINUS_DAYS = 4;
    @Inject
    UserModelHelper userModelHelper;
    UiNavigator navigator = new UiNavigator(this);
    @Inject
    AnalyticsFactory analyticsFactory;
    private boolean fromTest;

    /**
     * It is an inner class so that its handlers can reach the activity's navigator,
     * analyticsFactory and fromTest.
     */
    public class ViewActions {
        private static final String SKIP_PREMIUM_BENEFITS = "Skip Premium Benefits";

        public void openPremiumDialog(View v) {
            navigator.showPaywall(false);
            finish();
        }

        public void skip(View v) {
            analyticsFactory.logEvent(SKIP_PREMIUM_BENEFITS);
            if (fromTest) {
                navigator.startPhotoUploadActivity();
                analyticsFactory.logEvent("photoUploadFromRegistrationOpened", "true", "true");
            }
            finish();
        }
    }

    public static class Checker {
        private final SharedPreferencesUtil preferences;
        private final UserModel userModel;

        public Checker(SharedPreferencesUtil preferences, UserModel userModel) {
            this.preferences = preferences;
            this.userModel = userModel;
        }

        public boolean shouldShow() {
            String isoDate = preferences.getString(KEY_PREMIUM_BENEFITS_SHOWN_AT, null);
            LocalDate date = isoDate != null ? LocalDate.parse(isoDate) : null;
            // Shows only to non-premium users who have never seen the screen or saw it at least
            // MINUS_DAYS days ago. For example, if it was shown on the 10th and today is the 14th,
            // the cutoff is the 10th, so it shows; if today is the 13th, the cutoff is the 9th, so
            // it does not.
            return !userModel.isPremium() && (date == null || date.compareTo(LocalDate.now().minusDays(MINUS_DAYS)) <= 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPremiumBenefitsBinding binding = ActivityPremiumBenefitsBinding.inflate(getLayoutInflater());
        binding.setViewActions(new ViewActions());
        setContentView(binding.getRoot());

        // Injection must run before onResume reads userModelHelper and before any click reaches
        // ViewActions.
        BaseApplication.getInstance().getApplicationComponent().inject(this);
        // LocalDate.toString writes yyyy-MM-dd, the form that LocalDate.parse reads back in
        // Checker.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(KEY_PREMIUM_BENEFITS_SHOWN_AT, LocalDate.now().toString())
                .apply();

        BaseApplication.getInstance().firebaseEvent(getApplicationContext(), "Premium Benefits");

        if (getIntent().getExtras() != null) {
            // fromTest stays false when the intent has no extras or lacks the flag.
            fromTest = getIntent().getExtras().getBoolean("fromTest", false);
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The check runs on every resume, so premium status gained while the screen was paused
        // closes it.
        if (userModelHelper.isPremium()) {
            if (fromTest) {
                navigator.startPhotoUploadActivity();
            }
            finish();
        }
    }
}
