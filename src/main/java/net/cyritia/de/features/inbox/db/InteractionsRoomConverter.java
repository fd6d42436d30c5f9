/*
 * Converts User, Profile, lists of Profile and lists of ChatInteractionModel to and from JSON
 * strings, using one shared Gson instance. Each read method turns a null string into an empty
 * default object or an empty ArrayList instead of null. Otherwise it asks Gson for the exact
 * target type through a TypeToken. The write methods pass the value straight to Gson.toJson.
 */
package net.cyritia.de.features.inbox.db;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.networking.gson.GsonFactory;
import net.cyritia.de.features.instantchat.model.ChatInteractionModel;

/**
 * This class provides String <-> Object conversion
 */
public final class InteractionsRoomConverter {

    /**
     * Shared by every method and obtained once, when the class is loaded.
     */
    private final static Gson gson = GsonFactory.getInstance();

    /**
     * The constructor is private because the class is used only through its static methods.
     */
    private InteractionsRoomConverter() {
    }

    public static User stringToUser(String requests) {
        if (requests == null) {
            return new User();
        } else {
            Type listType = new TypeToken<User>() {
            }.getType();
            return gson.fromJson(requests, listType);
        }
    }

    public static String userToString(User user) {
        return gson.toJson(user);
    }

    public static Profile stringToProfile(String requests) {
        if (requests == null) {
            return new Profile();
        } else {
            Type listType = new TypeToken<Profile>() {
            }.getType();
            return gson.fromJson(requests, listType);
        }
    }

    public static String profileToString(Profile user) {
        return gson.toJson(user);
    }

    public static List<Profile> stringToProfileList(String type) {
        if (type == null) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass captures the full generic type. Because of it, Gson
            // builds Profile elements rather than untyped maps for each item in the list.
            Type listType = new TypeToken<List<Profile>>() {
            }.getType();
            return gson.fromJson(type, listType);
        }
    }

    public static String profileListToString(List<Profile> interactionModels) {
        return gson.toJson(interactionModels);
    }

    public static String messageListToString(List<ChatInteractionModel> interactionModels) {
        return gson.toJson(interactionModels);
    }

    public static List<ChatInteractionModel> stringToMessageList(String type) {
        if (type == null) {
            return new ArrayList<>();
        } else {
            Type listType = new TypeToken<List<ChatInteractionModel>>() {
            }.getType();
            return gson.fromJson(type, listType);
        }
    }
}
