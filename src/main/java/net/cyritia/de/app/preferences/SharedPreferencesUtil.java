package net.cyritia.de.app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import com.google.gson.JsonParseException;

import net.cyritia.de.app.networking.gson.GsonFactory;

import timber.log.Timber;

/**
 * Typed access to the app's default SharedPreferences, the same file that
 * PreferenceManager.getDefaultSharedPreferences and the settings screens use, so a value written
 * here can be read there and the other way round. Every write is applied asynchronously.
 */
public class SharedPreferencesUtil {

    private final SharedPreferences preferences;

    public SharedPreferencesUtil(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public String getString(String key, @Nullable String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, @Nullable String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Stores the object as JSON text under the key; null removes the key.
     */
    public void putObject(String key, @Nullable Object value) {
        if (value == null) {
            remove(key);
        } else {
            putString(key, GsonFactory.getInstance().toJson(value));
        }
    }

    /**
     * Returns null when the key is absent or its text is not valid JSON for the class.
     */
    public <T> T getObject(String key, Class<T> type) {
        String json = getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return GsonFactory.getInstance().fromJson(json, type);
        } catch (JsonParseException e) {
            Timber.e(e, "Stored value of %s is not a %s", key, type.getSimpleName());
            return null;
        }
    }
}
