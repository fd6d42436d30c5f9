/*
 * Counts per-key calls in a SharedPreferences file named after the logged-in email, so each
 * account keeps its own counters; call increments and reports the count, getState reads it,
 * setState overwrites it.
 */
package net.cyritia.de.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;

public class SecondTimeRunHelper {

    private static final int FIRST_CALL = 1;
    private static final int SECOND_CALL = 2;
    private static final int STORED_INT = 3;

    public static final int DONE = STORED_INT;

    private SharedPreferences preferences = BaseApplication.getInstance()
            .getSharedPreferences("preferences_" + RequestModelHelper.fetch().getEmail(), Context.MODE_PRIVATE);

    public int call(String state) {
        int result = preferences.getInt(state, 0);
        // Counting stops once the stored value passes STORED_INT: 0 becomes 1 (FIRST_CALL), 3
        // becomes 4, and a stored 4 is returned with no write.
        if (result <= STORED_INT) {
            result++;
            preferences.edit().putInt(state, result).apply();
        }
        return getCallState(result);
    }

    public int getState(String state) {
        int result = preferences.getInt(state, 0);
        result = getCallState(result);
        return result;
    }

    public void setState(String state, int newState) {
        preferences.edit().putInt(state, newState).apply();
    }

    /**
     * Every branch returns the input unchanged, so callers get the raw stored count.
     */
    private int getCallState(int state) {
        switch (state) {
            case FIRST_CALL:
                state = FIRST_CALL;
                break;
            case SECOND_CALL:
                state = SECOND_CALL;
                break;
            default:
                break;
        }
        return state;
    }

}
