// Stand-in for the Facebook photo picker library (com.imagepicker.facebook), which no registry here serves.
package com.imagepicker.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo of the member's Facebook albums: its id and the URL of the picture.
 */
public class FacebookPhoto implements Parcelable {

    private final String id;
    private final String source;

    public FacebookPhoto(String id, String source) {
        this.id = id;
        this.source = source;
    }

    protected FacebookPhoto(Parcel in) {
        id = in.readString();
        source = in.readString();
    }

    public String getId() {
        return id;
    }

    /**
     * The URL of the full-size picture.
     */
    public String getSource() {
        return source;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FacebookPhoto> CREATOR = new Creator<FacebookPhoto>() {
        @Override
        public FacebookPhoto createFromParcel(Parcel in) {
            return new FacebookPhoto(in);
        }

        @Override
        public FacebookPhoto[] newArray(int size) {
            return new FacebookPhoto[size];
        }
    };
}
