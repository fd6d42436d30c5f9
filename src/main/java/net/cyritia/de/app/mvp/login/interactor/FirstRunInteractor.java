package net.cyritia.de.app.mvp.login.interactor;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

/**
 * Reports the app's first run once per installation: the first call logs the event and marks it
 * in preferences, every later call does nothing.
 */
public class FirstRunInteractor {

    static final String KEY_FIRST_RUN_LOGGED = "first_run_logged";
    static final String EVENT_FIRST_RUN = "first_run";

    private final SharedPreferencesUtil sharedPreferences;
    private final AnalyticsFactory analyticsFactory;

    public FirstRunInteractor(SharedPreferencesUtil sharedPreferences, AnalyticsFactory analyticsFactory) {
        this.sharedPreferences = sharedPreferences;
        this.analyticsFactory = analyticsFactory;
    }

    /**
     * @return true when this call logged the first run
     */
    public boolean logFirstRun() {
        if (sharedPreferences.getBoolean(KEY_FIRST_RUN_LOGGED, false)) {
            return false;
        }
        sharedPreferences.putBoolean(KEY_FIRST_RUN_LOGGED, true);
        analyticsFactory.logEvent(EVENT_FIRST_RUN);
        return true;
    }
}
