package net.cyritia.de.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;

/**
 * Lets a block of code (an info dialog, a confirmation) run only once per user: isFirstCall is true
 * the first time it is asked for a key, and records the call.
 */
public class OneTimeRunHelper {

    /**
     * One preferences file per user email, as for the other run helpers.
     */
    private final SharedPreferences preferences = BaseApplication.getInstance()
            .getSharedPreferences("preferences_" + RequestModelHelper.fetch().getEmail(), Context.MODE_PRIVATE);

    public boolean isFirstCall(String key) {
        boolean firstCall = preferences.getBoolean(key, true);
        if (firstCall) {
            setFirstCall(key, false);
        }
        return firstCall;
    }

    /**
     * Sets whether the next isFirstCall for the key is the first one.
     */
    public void setFirstCall(String key, boolean firstCall) {
        preferences.edit().putBoolean(key, firstCall).apply();
    }
}
