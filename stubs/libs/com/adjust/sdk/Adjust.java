// Stand-in for the Adjust SDK 4.x (com.adjust.sdk:adjust-android), which no registry here serves.
package com.adjust.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The attribution service, which can't be had here: it starts from a valid config and keeps the
 * events tracked after that; without a server no attribution ever arrives.
 */
public final class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static boolean resumed;
    private static final List<AdjustEvent> trackedEvents = Collections.synchronizedList(new ArrayList<>());

    private Adjust() {
    }

    /** A second call is ignored, as is an invalid config. */
    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        if (config != null) {
            Log.w(TAG, "Adjust already initialised");
            return;
        }
        if (adjustConfig == null || !adjustConfig.isValid()) {
            Log.e(TAG, "AdjustConfig not initialised correctly");
            return;
        }
        config = adjustConfig;
    }

    /** Events tracked before onCreate are dropped, as by the real SDK. */
    public static void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.e(TAG, "Adjust not initialised correctly");
            return;
        }
        if (event != null && event.eventToken != null) {
            trackedEvents.add(event);
        }
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }
}
