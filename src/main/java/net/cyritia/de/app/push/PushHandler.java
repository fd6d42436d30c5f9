/*
 * Intercepts incoming push messages: those without a content_type extra go to the superclass
 * handler, while typed ones are decoded from string extras, checked against the user's
 * notification settings and handed to the Notifier, then a local UPDATE_BADGES broadcast is sent.
 * Settings come from the application's default SharedPreferences captured at construction, and
 * each one defaults to true when unset, so notifications stay on until the user turns them off.
 */
package net.cyritia.de.app.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.LocalBroadcastManager;

import com.ad4screen.sdk.GCMHandler;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.message.InteractionModel;
import net.cyritia.de.app.mvp.profile.model.Profile;

/**
 * Own PushHandler implementation to customize how push messages are handled.
 */
public class PushHandler extends GCMHandler {

    private final Notifier notifier;
    private final SharedPreferences sharePrefs;

    public PushHandler() {
        this(Notifier.getInstance());
    }

    /**
     * The notifier can be passed in here, but preferences still come from the application
     * instance, not from any context.
     */
    @VisibleForTesting
    PushHandler(final Notifier notifier) {
        this.notifier = notifier;
        sharePrefs = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
    }

    @Override
    protected void processPush(final Context context, final Intent intent) {
        final Gson gson = new GsonBuilder().setPrettyPrinting().create();

        final String contentType = intent.getStringExtra("content_type");

        if (contentType == null) {
            // we can not handle it, leave that to the super
            super.processPush(context, intent);
        } else {
            final String title = intent.getStringExtra("title");
            final Profile sender = gson.fromJson(intent.getStringExtra("sender"), Profile.class);

            if (isAllowedNotification(context, contentType)) {
                if ("PROFILEVIEW".equalsIgnoreCase(contentType)) {
                    // Profile views carry no interaction payload, so null and a visible content
                    // flag are passed.
                    notifier.add(context, contentType, null, title, sender, false);
                } else {
                    final InteractionModel interaction = gson.fromJson(intent.getStringExtra("interaction"), InteractionModel.class);
                    // parseBoolean gives true only for "true" in any letter case, so an absent or
                    // malformed extra leaves the content shown.
                    final boolean contentHidden = Boolean.parseBoolean(intent.getStringExtra("contentHidden"));
                    notifier.add(context, contentType, interaction, title, sender, contentHidden);
                }
            }

            // Sent for every typed push, including ones the settings suppressed, so badge counts
            // refresh either way.
            final Intent updateBadgesIntent = new Intent("net.cyritia.de.action.UPDATE_BADGES");
            LocalBroadcastManager.getInstance(BaseApplication.getInstance()).sendBroadcast(updateBadgesIntent);
        }
    }

    /**
     * The master switch wins first, then the per-type key decides; the switch matches case
     * exactly, so a type like "profileview" or any unlisted type reaches the final return and is
     * allowed.
     */
    private boolean isAllowedNotification(final Context context, final String contentType) {
        if (getBoolean(context, R.string.enable_all)) {
            return true;
        }
        switch (contentType) {
            case "MESSAGE":
                return getBoolean(context, R.string.messages);
            case "SMILE":
                return getBoolean(context, R.string.smiles);
            case "PHOTOLIKE":
                return getBoolean(context, R.string.photo_like);
            case "TEXTLIKE":
                return getBoolean(context, R.string.text_like);
            case "PHOTOPOKE":
                return getBoolean(context, R.string.photo_poke);
            case "PROFILEVIEW":
                return getBoolean(context, R.string.profile_view);
        }

        return true;
    }

    private boolean getBoolean(final Context context, final int key) {
        return sharePrefs.getBoolean(context.getString(key), true);
    }
}
