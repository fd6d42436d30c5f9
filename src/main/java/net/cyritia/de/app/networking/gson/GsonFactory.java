package net.cyritia.de.app.networking.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.gson.MembershipTypeDeserializer;

/**
 * The one Gson the app shares: the network converter, the Room converters, the preference helpers
 * and the binding adapters all parse with it. Gson is thread-safe, so one instance serves all.
 */
public final class GsonFactory {

    private static volatile Gson instance;

    private GsonFactory() {
    }

    public static Gson getInstance() {
        if (instance == null) {
            synchronized (GsonFactory.class) {
                if (instance == null) {
                    instance = new GsonBuilder()
                            .registerTypeAdapter(UserModel.MembershipType.class, new MembershipTypeDeserializer())
                            .create();
                }
            }
        }
        return instance;
    }
}
