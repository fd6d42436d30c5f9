/*
 * Static helpers for the signed-in user. The current account name is cached in a static field and
 * persisted in the default shared preferences. Google accounts are looked up by name through
 * AccountManager, and email and password strings are checked against patterns. Logout deactivates
 * the push registration, when one is stored, before handing off to the application.
 */
package net.cyritia.de.app.util;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.gcm.GcmManager;

public final class AccountUtils {
    private static final String KEY_ACCOUNT_NAME = "account_name";

    /**
     * Matched against the whole string: 6 to 35 characters, none a line terminator, with at least
     * one ASCII letter or digit; e.g. abc12! passes, !!!!!! fails, and 36 characters fail.
     */
    private static final String PASSWORD_PATTERN = "((?=.*[a-zA-Z0-9]).{6,35})";

    /**
     * Set only by setAccountName and cleared by removeAccount; while it is null, getAccountName
     * reads preferences on every call, so a name saved before a process restart is still found.
     */
    private static String mCurrentUser = null;

    private AccountUtils() {

    }

    /**
     * Returns the Google account with the given name, or null if there is none
     * or the accounts permission is not granted.
     */
    public static Account getGoogleAccountByName(final Context ctx, final String accountName) {
        if (accountName != null) {
            final AccountManager manager = AccountManager.get(ctx);
            Account[] accounts;
            // Without GET_ACCOUNTS the method returns null without querying, the same result as an
            // unknown name, so callers cannot tell the two cases apart.
            if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.GET_ACCOUNTS)
                    == PackageManager.PERMISSION_GRANTED) {

                accounts = manager.getAccountsByType("com.google");
            } else {
                return null;
            }
            for (final Account account : accounts) {
                if (accountName.equals(account.name)) {
                    return account;
                }
            }
        }
        return null;
    }

    public static String getAccountName(final Context ctx) {
        if (mCurrentUser != null) {
            return mCurrentUser;
        } else {
            final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
            return sp.getString(KEY_ACCOUNT_NAME, null);
        }
    }

    public static void setAccountName(final Context ctx, final String accountName) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString(KEY_ACCOUNT_NAME, accountName);
        // apply writes in the background, but the cache is set on the next line, so getAccountName
        // returns the new name at once.
        editor.apply();
        mCurrentUser = accountName;
    }

    public static void removeAccount(final Context ctx) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
        final SharedPreferences.Editor editor = sp.edit();
        editor.remove(AccountUtils.KEY_ACCOUNT_NAME);
        editor.apply();
        // Clearing the cache as well as the preference keeps getAccountName from returning the
        // removed name.
        mCurrentUser = null;
    }

    public static boolean validateEmail(final String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }

        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Validate password with regular expression
     *
     * @return true for valid password, false for invalid password
     */
    public static boolean validatePassword(final String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }

        // The pattern is compiled again on every call.
        final Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
        final Matcher matcher = pattern.matcher(password);

        return matcher.matches();
    }

    /**
     * User logout
     */
    public static void doLogout(final FragmentActivity activity) {
        final GcmManager manager = new GcmManager(activity);
        final String deviceToken = manager.getRegistrationId(activity);
        // Deactivation is skipped when the stored registration id is empty; the application logout
        // runs in both cases.
        if (!deviceToken.isEmpty()) {
            manager.deactivateGcmService();
        }
        BaseApplication.getInstance().logout();
    }
}
