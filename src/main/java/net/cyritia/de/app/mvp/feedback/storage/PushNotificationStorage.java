/*
 * Wraps one private SharedPreferences file holding a single string key. hasPushIdentifier treats a
 * missing or empty value as no identifier. storePushIdentifier and clear write asynchronously
 * through apply.
 */
package net.cyritia.de.app.mvp.feedback.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the push identifier this installation registered for support notifications.
 */
public class PushNotificationStorage {

    private static final String PREFERENCES = "push_notification_storage";
    private static final String KEY_PUSH_IDENTIFIER = "push_identifier";

    private final SharedPreferences preferences;

    public PushNotificationStorage(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public boolean hasPushIdentifier() {
        String identifier = getPushIdentifier();
        // An empty string counts as absent, just like null.
        return identifier != null && !identifier.isEmpty();
    }

    public String getPushIdentifier() {
        return preferences.getString(KEY_PUSH_IDENTIFIER, null);
    }

    public void storePushIdentifier(String identifier) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right afterwards already sees the new identifier.
        preferences.edit().putString(KEY_PUSH_IDENTIFIER, identifier).apply();
    }

    public void clear() {
        // The key is removed rather than set to an empty value, so getPushIdentifier falls back to
        // its null default.
        preferences.edit().remove(KEY_PUSH_IDENTIFIER).apply();
    }
}
