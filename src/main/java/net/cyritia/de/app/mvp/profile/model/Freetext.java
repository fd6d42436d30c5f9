/*
 * Carries one free-text profile entry, which Gson fills through the SerializedName keys and which
 * is passed between Android components as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so a change to one must be mirrored in the other.
 */
package net.cyritia.de.app.mvp.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.TreeMap;

import net.cyritia.de.app.mvp.profile.model.service.PartMember;

public class Freetext implements Serializable,Parcelable {

    @SerializedName("key")
    public String key;

    @SerializedName("liked")
    public Boolean liked;

    @SerializedName("value")
    public String value;

    @SerializedName("state")
    public String state;

    @SerializedName("since")
    public long likedSince;

    @SerializedName("text")
    public String likedText;

    @SerializedName("parts")
    public TreeMap<String, PartMember> parts;

    public Freetext() {}

    public static final Creator<Freetext> CREATOR = new Creator<Freetext>() {
        @Override
        public Freetext createFromParcel(Parcel in) {
            return new Freetext(in);
        }

        @Override
        public Freetext[] newArray(int size) {
            return new Freetext[size];
        }
    };

    public Freetext(Parcel in) {
        key = in.readString();
        // A null liked was written as 0, so it comes back as false, never as null.
        liked = in.readByte() != 0;
        value = in.readString();
        state = in.readString();
        likedSince = in.readLong();
        likedText = in.readString();

        // parts crosses the Parcel as a JSON string. The TypeToken keeps the generic TreeMap type,
        // so the keys stay sorted, and a null map written by Gson as "null" reads back as null.
        parts = new Gson().fromJson(in.readString(), new TypeToken<TreeMap<String, PartMember>>() {}.getType());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        // Boolean.TRUE.equals tolerates a null liked, where unboxing it would throw.
        dest.writeByte((byte) (Boolean.TRUE.equals(liked) ? 1 : 0));
        dest.writeString(value);
        dest.writeString(state);
        dest.writeLong(likedSince);
        dest.writeString(likedText);
        dest.writeString(new Gson().toJson(parts));

    }
}
