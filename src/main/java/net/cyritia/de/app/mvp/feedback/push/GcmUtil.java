package net.cyritia.de.app.mvp.feedback.push;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import timber.log.Timber;

/**
 * Play Services checks for push registration.
 */
public final class GcmUtil {

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private GcmUtil() {
    }

    /**
     * True when Play Services are available. When they are missing but the member can fix that
     * (install or update), the system dialog offering it is shown.
     */
    public static boolean checkPlayServices(Activity activity) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int resultCode = availability.isGooglePlayServicesAvailable(activity);
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        }
        if (availability.isUserResolvableError(resultCode)) {
            availability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
        } else {
            Timber.w("Play Services not supported on this device: %d", resultCode);
        }
        return false;
    }
}
