// Stand-in for the com.appboy names of the Braze SDK (com.appboy:android-sdk-ui), which no registry
// here serves; they hand on to the served Braze SDK (com.braze), which renamed them.
package com.appboy;

import android.content.Context;

import com.appboy.models.outgoing.AppboyProperties;
import com.braze.Braze;
import com.braze.configuration.BrazeConfig;

public class Appboy {
    private final Braze braze;

    private Appboy(Braze braze) {
        this.braze = braze;
    }

    public static boolean configure(Context context, BrazeConfig config) {
        return Braze.configure(context, config);
    }

    public static Appboy getInstance(Context context) {
        return new Appboy(Braze.getInstance(context));
    }

    public void changeUser(String userId) {
        braze.changeUser(userId);
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
        braze.logCustomEvent(eventName, properties == null ? null : properties.toBrazeProperties());
    }
}
