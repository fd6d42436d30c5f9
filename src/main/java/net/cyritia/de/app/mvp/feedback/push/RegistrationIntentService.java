package net.cyritia.de.app.mvp.feedback.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import net.cyritia.de.app.mvp.feedback.storage.PushNotificationStorage;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.BaseModel;

import retrofit2.Response;
import timber.log.Timber;

/**
 * Registers this installation for push messages in the background: gets the device's messaging
 * token, hands it to the backend (secure/registerdevice) and, once accepted, stores it as the push
 * identifier. A failure leaves no identifier, so the next attempt registers again.
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    public static void start(Context context) {
        context.startService(new Intent(context, RegistrationIntentService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
            if (token == null || token.isEmpty()) {
                return;
            }
            Response<BaseModel> response = EmsApi.Companion.create().registerDevice(token).execute();
            if (response.isSuccessful()) {
                new PushNotificationStorage(this).storePushIdentifier(token);
            } else {
                Timber.w("Push registration refused: %d", response.code());
            }
        } catch (Exception e) {
            Timber.e(e, "Push registration failed");
        }
    }
}
