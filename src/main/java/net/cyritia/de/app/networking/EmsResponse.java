package net.cyritia.de.app.networking;

import com.google.gson.JsonElement;

import net.cyritia.de.app.networking.model.UserModel;

/**
 * The envelope the backend wraps every answer in: "r" holds the payload and "u", when present,
 * the signed-in member. Either may be missing.
 */
public class EmsResponse {
    public JsonElement r;
    public UserModel u;
}
