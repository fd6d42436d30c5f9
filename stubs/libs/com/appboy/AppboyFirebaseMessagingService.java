// Stand-in for the com.appboy names of the Braze SDK (com.appboy:android-sdk-ui), which no registry
// here serves; they hand on to the served Braze SDK (com.braze), which renamed them.
package com.appboy;

import android.content.Context;

import com.braze.push.BrazeFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class AppboyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        handleBrazeRemoteMessage(this, remoteMessage);
    }

    /** Shows a Braze push; returns false for a message that did not come from Braze. */
    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        return BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, remoteMessage);
    }
}
