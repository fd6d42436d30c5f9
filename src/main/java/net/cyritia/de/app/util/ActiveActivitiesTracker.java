package net.cyritia.de.app.util;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

/**
 * Helps to track foreground and background - for the events, that matters only on the front.
 */
public final class ActiveActivitiesTracker {

    /**
     * Number of started activities not yet stopped. A value of 0 means the app is in the
     * background.
     */
    private static int sActiveActivities;

    private ActiveActivitiesTracker() {

    }

    public static void activityStarted() {
        // Fires only on the 0 to 1 transition, once per return to the foreground.
        if (sActiveActivities == 0) {
            // Go out of background
            final AdjustEvent event = new AdjustEvent("rvth2d");
            Adjust.trackEvent(event);
        }
        sActiveActivities++;
    }

    public static void activityStopped() {
        // Must be paired with activityStarted, or the count drifts and the foreground event
        // misfires.
        sActiveActivities--;
    }
}
