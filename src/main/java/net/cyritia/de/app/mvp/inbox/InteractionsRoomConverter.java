/*
 * Room type converters that store enum, object and list fields of conversation rows as JSON text
 * through the shared Gson from GsonFactory. Writing calls gson.toJson. Reading parses with a
 * TypeToken type, and a null column yields a default instead of null: EMPTY for the enums, an
 * Expiration with the current time for both dates, an empty list, or a new User or Profile. The
 * class holds only static members, and its private constructor stops instances.
 */
package net.cyritia.de.app.mvp.inbox;

import android.arch.persistence.room.TypeConverter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.cyritia.de.app.mvp.inbox.model.ConversationModel;
import net.cyritia.de.app.mvp.message.Direction;
import net.cyritia.de.app.mvp.message.InteractionModel;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.networking.gson.GsonFactory;

public final class InteractionsRoomConverter {

    /**
     * One shared Gson used by every converter, so its settings decide the stored JSON format.
     */
    private static Gson gson = GsonFactory.getInstance();

    private InteractionsRoomConverter() {
    }

    @TypeConverter
    public static ConversationModel.ConversationState stringToConversationState(String state) {
        if (state == null) {
            return ConversationModel.ConversationState.EMPTY;
        } else {
            // The anonymous subclass captures the target type as a java.lang.reflect.Type for
            // gson.fromJson.
            final Type type = new TypeToken<ConversationModel.ConversationState>() {
            }.getType();
            return gson.fromJson(state, type);
        }
    }

    @TypeConverter
    public static String conversationStateToString(ConversationModel.ConversationState state) {
        return gson.toJson(state);
    }

    @TypeConverter
    public static ConversationModel.ConversationType stringToConversationType(String state) {
        if (state == null) {
            return ConversationModel.ConversationType.EMPTY;
        } else {
            final Type type = new TypeToken<ConversationModel.ConversationType>() {
            }.getType();
            return gson.fromJson(state, type);
        }
    }

    @TypeConverter
    public static String conversationTypeToString(ConversationModel.ConversationType state) {
        return gson.toJson(state);
    }

    @TypeConverter
    public static Direction stringToDirection(String state) {
        if (state == null) {
            return Direction.EMPTY;
        } else {
            final Type type = new TypeToken<Direction>() {
            }.getType();
            return gson.fromJson(state, type);
        }
    }

    @TypeConverter
    public static String directionToString(Direction state) {
        return gson.toJson(state);
    }

    @TypeConverter
    public static ConversationModel.Expiration stringToExpiration(String state) {
        if (state == null) {
            // Both dates are set to the moment of reading, so each read of a null column produces
            // different values.
            return new ConversationModel.Expiration(new Date(), new Date());
        } else {
            final Type type = new TypeToken<ConversationModel.Expiration>() {
            }.getType();
            return gson.fromJson(state, type);
        }
    }

    @TypeConverter
    public static String expirationToString(ConversationModel.Expiration state) {
        return gson.toJson(state);
    }

    @TypeConverter
    public static List<InteractionModel> stringToInteractionModel(String state) {
        if (state == null) {
            return new ArrayList<>();
        } else {
            // The TypeToken keeps the element type, so Gson builds InteractionModel objects rather
            // than generic maps.
            final Type type = new TypeToken<List<InteractionModel>>() {
            }.getType();
            return gson.fromJson(state, type);
        }
    }

    @TypeConverter
    public static String interactionModelToString(List<InteractionModel> state) {
        // The whole list is stored as one JSON array in a single column.
        return gson.toJson(state);
    }

    @TypeConverter
    public static User stringToUser(String state) {
        if (state == null) {
            return new User();
        } else {
            final Type type = new TypeToken<User>() {
            }.getType();
            return gson.fromJson(state, type);
        }
    }

    @TypeConverter
    public static String userToString(User state) {
        return gson.toJson(state);
    }

    @TypeConverter
    public static Profile stringToProfile(String state) {
        if (state == null) {
            return new Profile();
        } else {
            final Type type = new TypeToken<Profile>() {
            }.getType();
            return gson.fromJson(state, type);
        }
    }

    @TypeConverter
    public static String profileToString(Profile state) {
        return gson.toJson(state);
    }

    @TypeConverter
    public static List<Profile> stringToProfileList(String state) {
        if (state == null) {
            return new ArrayList<>();
        } else {
            final Type type = new TypeToken<List<Profile>>() {
            }.getType();
            // As with the InteractionModel list, the generic TypeToken makes the elements Profile
            // instances.
            return gson.fromJson(state, type);
        }
    }

    @TypeConverter
    public static String profileListToString(List<Profile> state) {
        return gson.toJson(state);
    }
}
