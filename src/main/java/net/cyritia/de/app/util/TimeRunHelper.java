/*
 * Counts, per user and per key, how often a guarded block has run. The counter lives in a
 * preferences file named after the email of the user signed in at construction, so each account
 * keeps its own counts.
 */
package net.cyritia.de.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;

/**
 * Allow to run block of code only specified number of times per user.
 */
public class TimeRunHelper {
    private int count = 0;
    private final SharedPreferences preferences;

    public TimeRunHelper(int count) {
        this.count = count;

        preferences = BaseApplication.getInstance()
                .getSharedPreferences(
                        "preferences_" + RequestModelHelper.Companion.fetch().getEmail(),
                        Context.MODE_PRIVATE
                );
    }

    /**
     * Increments only while the stored value is at most count, so with count 2 successive calls
     * return 1, 2, 3, then 3 on every later call.
     */
    public int call(String key) {
        int storedValue = preferences.getInt(key, 0);

        if (storedValue <= count) {
            storedValue++;

            preferences.edit().putInt(key, storedValue).apply();
        }

        return storedValue;
    }

    public int getState(String key) {
        return preferences.getInt(key, 0);
    }

    public void setState(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
