// Stand-in for OpenUDID (org.OpenUDID), which no registry here serves.
package org.OpenUDID;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * A device id shared by the apps on a device. Here no other app can be asked, so the id is this
 * app's own: made once from 64 random bits and kept in the "openudid_prefs" preferences.
 */
public final class OpenUdidManager {
    private static final String PREFS_NAME = "openudid_prefs";
    private static final String PREF_KEY = "openudid";
    private static String openUdid;

    private OpenUdidManager() {
    }

    public static synchronized void sync(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String stored = preferences.getString(PREF_KEY, null);
        if (stored == null) {
            stored = Long.toHexString(new SecureRandom().nextLong());
            preferences.edit().putString(PREF_KEY, stored).apply();
        }
        openUdid = stored;
    }

    public static synchronized boolean isInitialized() {
        return openUdid != null;
    }

    /** Null until sync has run. */
    public static synchronized String getOpenUdid() {
        return openUdid;
    }
}
