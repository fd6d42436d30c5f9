/*
 * Inbox conversation row, stored by Room in the "interactions" table and observed through data
 * binding. It decides what caption text and profile image URL a row shows, based on premium
 * status, the conversation's direction and type, and upsell hooks. setRead changes the bound state
 * and notifies listeners so a bound list row redraws without a reload.
 */
package net.cyritia.de.app.mvp.inbox.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.message.Direction;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.DateUtils;
import net.cyritia.de.app.util.UpsellHooks;

/**
 * relation_id is both the primary key and covered by a unique index, so each relation can have at
 * most one stored row.
 */
@Entity(tableName = "interactions", indices = @Index(value = "relation_id", unique = true))
public class ConversationModel extends BaseObservable {
    private static final String ONLINE = "ONLINE";
    public static final String PREFIX_IN = "inbox.message.caption.";
    public static final String PREFIX_OUT = "inbox.message.caption.outgoing.";

    public enum ConversationState {UNREAD, READ, ANSWERED, SENT, EMPTY}

    /**
     * Inside this class, the name ConversationType means this nested enum, not the package-level
     * enum of the same name, so column values and caption keys use these constants.
     */
    public enum ConversationType {MESSAGE, FREETEXT, LIKED_FREETEXT, LIKED_PROFILE, LIKED_PHOTO, SMILE, PHOTOPOKE, EMPTY}

    @PrimaryKey
    @ColumnInfo(name = "relation_id")
    public Long relationId;

    @ColumnInfo(name = "direction")
    public Direction direction;

    @ColumnInfo(name = "conversation_started")
    public Boolean conversationStarted;

    @Bindable
    @ColumnInfo(name = "conversation_state")
    public ConversationState conversationState;

    @ColumnInfo(name = "activity_state")
    public String activityState;

    @ColumnInfo(name = "sent_time")
    public Long sentTime;

    @ColumnInfo(name = "nickname")
    public String nickname;

    @ColumnInfo(name = "message_text")
    public String messageText;

    @ColumnInfo(name="conversation_type")
    public ConversationType conversationType;

    /**
     * Persisting this object column needs a Room type converter registered on the database.
     */
    @ColumnInfo(name="expiration")
    public Expiration expiration;

    @ColumnInfo(name = "lastLogin")
    public long lastLogin;

    @ColumnInfo(name = "position")
    public int position = 0;

    // Getters & Setters

    @Bindable
    public boolean isLocked() {
        // A conversation with no expiration counts as locked; any Expiration object unlocks it,
        // whatever its dates.
        return expiration == null;
    }

    /**
     * Non-premium users get a generic caption instead of the real text for plain MESSAGE
     * conversations; every other case shows the stored text or a caption translated from direction
     * and type.
     */
    public String getMessage() {
        // Stored text wins whenever it exists; otherwise a caption key is built, e.g. incoming
        // FREETEXT gives "inbox.message.caption.FREETEXT" and outgoing SMILE gives
        // "inbox.message.caption.outgoing.SMILE".
        if (UserModelHelper.isPremium() || conversationType != ConversationType.MESSAGE) {
            if (messageText != null) {
                return messageText;
            } else if (conversationState != null) {
                final StringBuilder key = new StringBuilder();
                if (direction.equals(Direction.INCOMING)) {
                    key.append(PREFIX_IN);
                } else {
                    key.append(PREFIX_OUT);
                }
                key.append(conversationType);
                // The nickname is passed as a format argument so the caption can name the other
                // user.
                return Language.translateKey(key.toString(), null, nickname);
            } else {
                return "error";
            }
        }

        // Incoming captions are prefixed with the sender's nickname; outgoing ones stand alone.
        switch (direction) {
            case INCOMING:
                return nickname + " " + Language.translateKey(PREFIX_IN + ConversationType.MESSAGE);
            case OUTGOING:
                return Language.translateKey(PREFIX_OUT + ConversationType.MESSAGE);
        }
        // Reached only when direction matches neither case.
        return "";
    }

    /**
     * Notifying is what makes a bound view refresh; assigning the field alone would not update the
     * UI.
     */
    public void setRead() {
        conversationState = ConversationState.READ;
        // generated binding id of conversationState
        notifyPropertyChanged(40);
    }

    public String getImageUrl(final int imageSize) {
        // The hook decides whether the server should be asked for a blurred picture.
        boolean forceBlur = UpsellHooks.getInstance().should(new String[]{"DISPLAY_BLURRED_PROFILE_PICTURES"});
        return BaseApplication.getInstance().getInteractionsProfilesImageOldUrl(relationId, imageSize, forceBlur);
    }

    public boolean isOnline() {
        // A zero lastLogin means no login time is known, so it is treated as offline rather than
        // tested as a date.
        return lastLogin != 0 && DateUtils.isToday(lastLogin);
    }

    public boolean isRead() {
        // A null state does not equal UNREAD, so it counts as read.
        return conversationState != ConversationState.UNREAD;
    }

    public class RecentInteractions {
        public int smile;
        public int freetext;
        public int likedFreetext;
        public int likedPhoto;
        public int photoPoke;
    }

    public static class Expiration {
        @SerializedName("start")
        public Date startDate;
        @SerializedName("end")
        public Date endDate;

        /**
         * The end date comes first in the parameter list, the reverse of the field order.
         */
        public Expiration(final Date endDate, final Date startDate) {
            this.endDate = endDate;
            this.startDate = startDate;
        }
    }
}
