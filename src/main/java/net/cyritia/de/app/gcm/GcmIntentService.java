/*
 * Handles incoming cloud messages on the IntentService worker thread, turning each data message
 * into a local broadcast or a status bar notification. onHandleIntent filters the intent, wraps
 * its extras in an IncomingPushMessage and passes it to handleIncomingMessage. That method picks a
 * target activity from the message's target type. createPendingIntent, fireNotification and
 * notifyNotification then build and post the notification. The wakeful intent is completed at the
 * end of every call.
 */
package net.cyritia.de.app.gcm;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.gcm.model.IncomingPushMessage;
import net.cyritia.de.app.mvp.message.ChatActivity;
import net.cyritia.de.app.mvp.message.MessageFragment;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.profile.view.ProfileActivity;
import net.cyritia.de.app.push.Notifier;

@Deprecated
public class GcmIntentService extends IntentService {
    /**
     * Every notification from this service is posted under this one id, so each new one replaces
     * the one before it in the drawer.
     */
    public static final int NOTIFICATION_ID = 1;
    public static final String TAG = "GcmIntentService";
    /**
     * The value under this key is only logged; the message object is built from the whole extras
     * bundle.
     */
    public static final String GCM_KEY_PAYLOAD = "message";

    public GcmIntentService() {
        super(GcmIntentService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        Bundle extras = intent.getExtras();
        String messageType = gcm.getMessageType(intent);

        // Only non-empty data messages are handled. Any other message type, such as a deleted or
        // send-error notice, skips straight to completing the intent.
        if ((!extras.isEmpty()) && (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType))) {
            String payload = extras.getString(GCM_KEY_PAYLOAD);
            Log.d(TAG, "payload '" + GCM_KEY_PAYLOAD + "' -> " + payload);
            handleIncomingMessage(new IncomingPushMessage(extras));
        }
        // Geraet in Wartezustand versetzen.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    /**
     * Returns null on malformed JSON after logging the error, so callers must check the result.
     */
    @Nullable
    private IncomingPushMessage parseIncomingMessage(String payload) {
        try {
            return new Gson().fromJson(payload, IncomingPushMessage.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "Unable to parse GCM Message from push.", e);
            return null;
        }
    }

    private void handleIncomingMessage(IncomingPushMessage incomingPushMessage) {
        // id fuer die benachrichtigungen im drawer wird aus alert hash generiert
        // dadurch werden gleiche nachrichten nicht als einzelne sondern nur als 1 im drawer angezeigt
        int notificationId = incomingPushMessage.getAps().getAlert().hashCode();

        // PROFILE and the default case always notify. CONVERSATION notifies only when
        // MessageFragment is not visible; otherwise the open screen is told through a local
        // broadcast and no notification is shown.
        switch (incomingPushMessage.getEdTarget()) {
            case PROFILE:
                fireNotification(createPendingIntent(notificationId,
                        ProfileActivity.getStartIntent(this, incomingPushMessage.getEdR())),
                    incomingPushMessage.getAps().getAlert());
                break;
            case CONVERSATION:
                boolean isMessageFragmentVisible =
                      ((BaseApplication) getApplicationContext()).hasVisibleClass(MessageFragment.class);

                if (isMessageFragmentVisible) {
                    // The action "new_message" and the extra "conversation_id" must match what the
                    // receiving fragment listens for, or the message is silently lost.
                    Intent intent = new Intent("new_message");
                    intent.putExtra("conversation_id", incomingPushMessage.getEdR());
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

                    Log.d(TAG, "broadcast sent to open conversation " + incomingPushMessage.getEdR());
                } else {
                    fireNotification(createPendingIntent(notificationId,
                              ChatActivity.getStartIntent(this, incomingPushMessage.getEdR())),
                          incomingPushMessage.getAps().getAlert());
                }
                break;
            default:
                fireNotification(
                      createPendingIntent(notificationId,
                            NavigationActivity.getStartIntent(this)),
                      incomingPushMessage.getAps().getAlert());
        }
    }

    /**
     * The alert hash is the request code. With FLAG_UPDATE_CURRENT, two alerts with identical text
     * share one PendingIntent, and the later one replaces the earlier intent's extras.
     * FLAG_ONE_SHOT lets that intent be used only once.
     */
    private PendingIntent createPendingIntent(int notificationId, Intent baseIntent) {
        return PendingIntent.getActivity(this,
                notificationId,
                baseIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void fireNotification(PendingIntent pendingIntent,
                                  CharSequence alert) {
        // The string resource is passed as the channel id, so it must equal the id of the channel
        // that Notifier creates.
        Notification messageNotification =
                new NotificationCompat.Builder(this, getString(R.string.acc_channel_general_name))
                        .setContentTitle(alert)
                        .setSmallIcon(R.drawable.ic_notify_common)
                        .setContentIntent(pendingIntent).build();

        notifyNotification(messageNotification);
    }

    private void notifyNotification(Notification messageNotification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // From Android O a notification needs an existing channel, so the channel is created
            // before every notify; creating an existing channel again changes nothing.
            Notifier.createNotificationChannel(this);

            if (manager != null) {
                manager.notify(NOTIFICATION_ID, messageNotification);
            }
        } else {
            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID,
                    messageNotification);
        }
    }
}
