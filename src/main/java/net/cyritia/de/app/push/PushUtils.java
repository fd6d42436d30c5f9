package net.cyritia.de.app.push;

import android.content.Context;
import android.preference.PreferenceManager;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;

/**
 * The app's push (Firebase) project belongs to the default server. Debug builds may switch to
 * another server, which cannot reach this app through push.
 */
public class PushUtils {

    private final Context context;

    public PushUtils(Context context) {
        this.context = context;
    }

    /**
     * True when the server chosen in the login screen's server list (or the default, if none was
     * chosen) is the one the app's Firebase project belongs to.
     */
    public boolean doesSelectedServerMatchFirebaseApplication() {
        int defaultServerIndex = context.getResources().getInteger(R.integer.default_server_index);
        int selectedServerIndex = PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(BaseApplication.SELECT_URL_INDEX, defaultServerIndex);
        return selectedServerIndex == defaultServerIndex;
    }
}
