/*
 * Holds one profile photo's metadata as read by Gson and passed around as a Parcelable, and
 * defines its identity and display order. Equality and hashing use contentId alone, so two objects
 * with the same id but a different state or title count as one in sets and maps. compareTo puts
 * profile photos first, then approved ones, then those in review, with the newest since first
 * inside each group.
 */
package net.cyritia.de.app.mvp.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import net.cyritia.de.app.mvp.profilenew.util.PhotoStatus;

import org.joda.time.DateTime;

public class Photo implements Comparable<Photo>, Serializable, Parcelable {

    @SerializedName(value = "isProfilePicture", alternate = {"profile"})
    public boolean profile;

    @SerializedName("title")
    public String title;

    @SerializedName("state")
    public String state;

    @SerializedName("contentId")
    public long contentId;

    @SerializedName("since")
    public long since;

    @SerializedName("liked")
    public boolean wasLiked;

    /**
     * A default photo counts as approved and is timestamped now, so it sorts ahead of unapproved
     * ones.
     */
    public Photo() {
        contentId = 0L;
        wasLiked = false;
        profile = false;
        title = "";
        state = PhotoStatus.PERMANENT_APPROVED.name();
        since = DateTime.now().getMillis();
    }

    /**
     * Field order here must match writeToParcel exactly: id, liked, profile, title, state, since.
     */
    protected Photo(Parcel in) {
        contentId = in.readLong();
        wasLiked = in.readByte() != 0;
        profile = in.readByte() != 0;
        title = in.readString();
        state = in.readString();
        since = in.readLong();
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(contentId);
        dest.writeByte((byte) (wasLiked ? 1 : 0));
        dest.writeByte((byte) (profile ? 1 : 0));
        dest.writeString(title);
        dest.writeString(state);
        dest.writeLong(since);

    }

    /**
     * Copies every field except state, so the receiver keeps its own approval status.
     */
    public void updateWithPhoto(Photo photo) {

        this.title = photo.title;
        this.contentId = photo.contentId;
        this.wasLiked = photo.wasLiked;
        this.profile = photo.profile;
        this.since = photo.since;
    }

    public boolean isApproved() {
        return state != null && state.equals(PhotoStatus.PERMANENT_APPROVED.name());
    }

    public boolean isInReview() {
        return state != null && (state.equals(PhotoStatus.UNRELEASED.name()) || state.equals(PhotoStatus.NEW.name()));
    }

    public boolean isRejected() {
        return state != null && state.equals(PhotoStatus.REJECTED.name());
    }

    @Override
    public int hashCode() {
        // The long id is truncated to int, so ids that differ only above 32 bits share a hash but
        // still differ under equals.
        return (int) contentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Photo photo = (Photo) o;

        if (contentId != photo.contentId) return false;

        return true;
    }

    @Override
    public int compareTo(Photo another) {
        // A negative result means this sorts first, and a profile photo wins before state is even
        // checked. Example: two approved non-profile photos with since 200 and 100 reach the since
        // step, which returns -1 so the newer one leads.
        if (this.profile != another.profile) {
            return this.profile ? -1 : 1;
        }
        else if (this.isApproved() != another.isApproved()) {
            return this.isApproved() ? -1 : 1;
        }
        else if (this.isApproved() && this.isApproved() == another.isApproved()) {
            return this.since == another.since ? 0 : this.since > another.since ? -1 : 1;
        } else if (this.isInReview() != another.isInReview()) {
            return this.isInReview() ? -1 : 1;
        }
        return this.since == another.since ? 0 : this.since > another.since ? -1 : 1;
    }
}
