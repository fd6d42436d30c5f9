/*
 * Room type converters that store list-valued columns as JSON text using one shared Gson instance.
 * Each list type has a pair of methods: a reader that turns a stored string into an ArrayList, and
 * a writer that turns the list back into JSON.
 */
package net.cyritia.de.app.mvp.matches;

import androidx.room.TypeConverter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.cyritia.de.app.mvp.profile.model.Freetext;
import net.cyritia.de.app.mvp.profile.model.Photo;
import net.cyritia.de.app.mvp.profile.model.Tag;
import net.cyritia.de.app.networking.gson.GsonFactory;

public final class MatchesRoomConverter {

  /**
   * The only state in the class; every converter is static and the constructor is private.
   */
  private static final Gson gson = GsonFactory.getInstance();

  private MatchesRoomConverter() {
    // not instantiable
  }


  @TypeConverter
  public static ArrayList<Photo> stringToPhotoList(String data) {
    // A null column reads back as an empty list, not null, so a null list written by
    // photoListToString comes back as an empty list after a round trip.
    if (data == null) {
      return new ArrayList<>();
    }

    // The anonymous TypeToken subclass keeps the element type Photo at runtime, which erasure
    // would otherwise drop; without it Gson could not know which objects to build.
    Type listType = new TypeToken<ArrayList<Photo>>() {
    }.getType();

    return gson.fromJson(data, listType);
  }

  @TypeConverter
  public static String photoListToString(ArrayList<Photo> someObjects) {
    return someObjects == null ? null : gson.toJson(someObjects);
  }

  @TypeConverter
  public static ArrayList<Freetext> stringToFreeTexts(String data) {
    if (data == null) {
      return new ArrayList<>();
    }

    Type listType = new TypeToken<ArrayList<Freetext>>() {
    }.getType();

    return gson.fromJson(data, listType);
  }

  @TypeConverter
  public static String freeTextsToString(ArrayList<Freetext> someObjects) {
    return someObjects == null ? null : gson.toJson(someObjects);
  }

  @TypeConverter
  public static ArrayList<String> stringToFreeTextsGroups(String data) {
    if (data == null) {
      return new ArrayList<>();
    }

    Type listType = new TypeToken<ArrayList<String>>() {
    }.getType();

    return gson.fromJson(data, listType);
  }

  @TypeConverter
  public static String freeTextsGroupsToString(ArrayList<String> someObjects) {
    return gson.toJson(someObjects);
  }

  @TypeConverter
  public static ArrayList<Tag> stringToTags(String data) {
    if (data == null) {
      return new ArrayList<>();
    }

    Type listType = new TypeToken<ArrayList<Tag>>() {
    }.getType();

    return gson.fromJson(data, listType);
  }

  @TypeConverter
  public static String tagsToString(ArrayList<Tag> someObjects) {
    return someObjects == null ? null : gson.toJson(someObjects);
  }
}
