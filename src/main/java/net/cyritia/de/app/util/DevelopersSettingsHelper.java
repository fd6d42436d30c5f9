package net.cyritia.de.app.util;

import android.content.Context;
import android.preference.PreferenceManager;

import net.cyritia.de.app.BaseApplication;

/**
 * Reads the developer settings (R.xml.debug_preferences), which live in the default preferences.
 */
public final class DevelopersSettingsHelper {

    public static final String KEY_ACCESS_OUTSIDE_OFFICE = "access_outside_office";

    private DevelopersSettingsHelper() {
    }

    /**
     * When on, requests carry the service credentials that let a developer reach the test
     * servers from outside the office network.
     */
    public static boolean accessOutsideOffice() {
        return accessOutsideOffice(BaseApplication.getInstance());
    }

    public static boolean accessOutsideOffice(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_ACCESS_OUTSIDE_OFFICE, false);
    }
}
