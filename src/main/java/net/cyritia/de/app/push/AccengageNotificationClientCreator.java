/*
 * Customizes notifications for the push SDK by retargeting their tap action. Only getNotification
 * does any work. It reads the "a4surl" entry of the push bundle and parses it as an intent URI.
 * When that intent names NavigationActivity as its component, it sets the notification's
 * contentIntent to launch that intent and returns the notification. In every other case, including
 * a parse error, it returns null. Every other hook also returns null.
 */
package net.cyritia.de.app.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.ad4screen.sdk.service.modules.push.NotificationClientCreator;
import com.crashlytics.android.Crashlytics;

import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;

public class AccengageNotificationClientCreator
        implements NotificationClientCreator {

    @Override
    public Intent getMainIntent(Context context, Bundle bundle) {
        return null;
    }

    @Override
    public Notification getNotification(
            Context context, Notification notification, Bundle bundle) {
        try {
            String url = bundle.getString("a4surl");
            // Flags 0 parse the string as a plain intent URI; a malformed string throws here and
            // is handled by the catch below.
            Intent i = Intent.parseUri(url, 0);
            // Intents without an explicit component are skipped, so URIs that only carry an action
            // or data never reach the class name check.
            if (i.getComponent() != null) {
                String className = i.getComponent().getClassName();
                // forward url to deeplink-activity
                if (className.equals(NavigationActivity.class.getName())) {
                    // Using url.hashCode() as the request code gives different URLs separate
                    // PendingIntents; with flags 0, an existing PendingIntent for the same code
                    // and intent is reused as is.
                    notification.contentIntent = PendingIntent.getActivity(
                            context,
                            url.hashCode(),
                            i,
                            0);
                    return notification;
                }
            }

        } catch (Exception e) {
            // Any failure is reported to Crashlytics and then falls through to the null return.
            Crashlytics.logException(e);
        }

        return null;
    }

    @Override
    public NotificationCompat.Builder getNotificationBuilder(
            Context context, NotificationCompat.Builder builder, Bundle bundle) {
        return null;
    }

    @Override
    public String getLargeIconUrl(Context context, Bundle bundle) {
        return null;
    }

    @Override
    public Bitmap getLargeIcon(Context context, Bundle bundle) {
        return null;
    }

    @Override
    public Intent getIntentForButton(Context context, int i, Bundle bundle) {
        return null;
    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context, Bundle bundle) {
        return null;
    }

    @Override
    public TaskStackBuilder getTaskStackBuilderForButton(Context context, int i, Bundle bundle) {
        return null;
    }
}
