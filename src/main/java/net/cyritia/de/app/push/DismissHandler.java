/*
 * Receives the broadcast fired when a per-sender or summary notification is swiped away, and
 * forwards its sender id to Notifier.dismissNotifications. The no-argument constructor is the one
 * Android uses and binds the Notifier singleton. The package-level one lets tests inject a
 * Notifier.
 */
package net.cyritia.de.app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.VisibleForTesting;

public class DismissHandler extends BroadcastReceiver {

    public static final String EXTRA_SENDER_ID = "sender_id";

    private final Notifier notifier;

    public DismissHandler() {
        this(Notifier.getInstance());
    }

    @VisibleForTesting
    DismissHandler(Notifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Notifier.buildDeleteIntent stores this extra as a Long, where -1 marks the summary
        // notification; a missing extra yields null here.
        Long senderId = (Long) intent.getSerializableExtra(EXTRA_SENDER_ID);
        notifier.dismissNotifications(context, senderId);
    }
}
