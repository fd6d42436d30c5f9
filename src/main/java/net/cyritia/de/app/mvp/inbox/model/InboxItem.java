/*
 * Inbox entry that can be passed between Android components as a Parcelable and that works out
 * which profile image URL to show for its sender. The no-argument constructor fills placeholder
 * values, and the private Parcel constructor rebuilds an item written by writeToParcel through
 * CREATOR. Both sides depend on the same field order.
 */
package net.cyritia.de.app.mvp.inbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.Misc;
import net.cyritia.de.app.util.UpsellHooks;

/**
 * An item to display a message from the inbox.
 * <p>
 * An inbox-item always contains an id of the profile, which the user received a message from.
 * It also contains an indicator, if the received message was already read by the user,
 * a timestamp for sending time, a special conversation type, which defines the message,
 * and finally the nickname of message sender.
 */
public class InboxItem implements Parcelable {
    public static final String READ = "READ";
    public static final String UNREAD = "UNREAD";
    public static final String ANSWERED = "ANSWERED";
    public static final String SMILE = "SMILE";
    public static final String LIKED_FREETEXT = "LIKED_FREETEXT";
    public static final String LIKED_PROFILE = "LIKED_PROFILE";
    public static final String LIKED_PHOTO = "LIKED_PHOTO";
    /**
     * Fixed timestamp in epoch milliseconds, used only as the default sentTime.
     */
    private static final long SENT_TIME = 1477043419381l;

    public String conversationState;
    public Long sentTime;
    public ConversationType conversationType;
    public Long relationId;
    public String nickname;

    /**
     * Placeholder values, so toString and writeToParcel have non-null fields to work with.
     */
    public InboxItem() {
        conversationState = UNREAD;
        conversationType = ConversationType.SMILE;
        nickname = "TestUser";
        relationId = 0l;
        sentTime = SENT_TIME;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: state, type name, nickname,
     * relationId, sentTime; any change to one side must be matched on the other or fields get
     * swapped.
     */
    private InboxItem(Parcel in) {
        conversationState = in.readString();
        // valueOf throws if the parcelled name matches no constant, so renaming a constant breaks
        // items parcelled before the rename.
        conversationType = ConversationType.valueOf(in.readString());
        nickname = in.readString();
        relationId = in.readLong();
        sentTime = in.readLong();
    }


    /**
     * A real photo is used when either visitor-list hook allows it, blurred when the blurred hook
     * applies. Otherwise a bundled silhouette drawable chosen by the user's searchGender is
     * returned as a resource URI string.
     */
    public String profileImageUrlWithSize(final int imageSize) {
        String url;
        if (UpsellHooks.getInstance().shouldOr(new String[]{"LIST_CLEAR_PROFILE_VISITORS",
                "LIST_BLURRED_PROFILE_VISITORS"})) {
            // Checked separately, so the blurred hook gives a blurred image even when the clear
            // hook is also set.
            boolean isBlur = UpsellHooks.getInstance().should(new String[]{"LIST_BLURRED_PROFILE_VISITORS"});
            url = BaseApplication.getInstance().getProfileImageUrl(relationId, imageSize, isBlur);
        } else if (!UserModelHelper.get().searchGender.equals("f")) {
            url = Misc.resIdToUri(BaseApplication.getInstance(), R.drawable.silhouette_f_big).toString();
        } else {
            url = Misc.resIdToUri(BaseApplication.getInstance(), R.drawable.silhouette_m_big).toString();
        }
        return url;
    }

    @Override
    public String toString() {
        return "InboxItem{" +
                "conversationState='" + conversationState + '\'' +
                ", sentTime=" + sentTime +
                ", conversationType=" + conversationType +
                ", relationId=" + relationId +
                ", nickname='" + nickname + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are parcelled, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationState);
        // Writes the constant's name so that valueOf on the reading side can restore it.
        dest.writeString(conversationType.name());
        dest.writeString(nickname);
        // Both longs are unboxed here, so relationId and sentTime must be non-null when
        // parcelling.
        dest.writeLong(relationId);
        dest.writeLong(sentTime);
    }

    /**
     * Android finds this creator by reflection on the field name CREATOR to rebuild parcelled
     * items.
     */
    public static final Parcelable.Creator<InboxItem> CREATOR
            = new Parcelable.Creator<InboxItem>() {
        public InboxItem createFromParcel(Parcel in) {
            return new InboxItem(in);
        }

        public InboxItem[] newArray(final int size) {
            return new InboxItem[size];
        }
    };
}
