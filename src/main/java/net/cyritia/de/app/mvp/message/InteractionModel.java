/*
 * One chat interaction, either built locally from a time, body and direction, or filled field by
 * field through the no-argument constructor. It formats its sentTime for timeline headers and time
 * labels, and builds local-day intervals with Joda-Time. From its direction and the premium state
 * it decides whether images are blurred and which relation id goes into a content image URL.
 */
package net.cyritia.de.app.mvp.message;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.profile.model.Tag;
import net.cyritia.de.app.networking.gson.GsonFactory;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.LocalDate;

public class InteractionModel {

    public Direction direction;
    public String messageBody;
    public Long sentTime;
    public Tag tags;
    /**
     * Display flag set by MessageContainer.showHeader; transient keeps it out of Java
     * serialization.
     */
    public transient boolean showDate;
    public Long interactionId;
    public MessageType type;
    public boolean deleted;
    public String photoTitle;
    public String[] freetexts;
    public String freetextKey;
    public long contentId;
    public String freetext;
    public Boolean newBoolean;

    /**
     * Entries created through this constructor are always of type MESSAGE.
     */
    public InteractionModel(long sentTime, String messageBody, Direction direction) {
        this.sentTime = sentTime;
        this.messageBody = messageBody;
        this.direction = direction;
        this.type = MessageType.MESSAGE;
    }

    public InteractionModel(Long time) {
        this.sentTime = time;
    }

    public InteractionModel() {
    }

    @Override
    public String toString() {
        return GsonFactory.getInstance().toJson(this, InteractionModel.class);
    }

    /**
     * Today and yesterday give translated labels. Anything else, whether in the current week or
     * earlier, shows the date alone through the Android formatter, which unboxes sentTime, so it
     * must be set.
     */
    public String timeLineText() {
        if (DateUtils.isEventInInterval(this.sentTime, isTodayInterval())) {
            return Language.translateKey("date.today");
        } else if (DateUtils.isEventInInterval(this.sentTime, isYesterdayInterval())) {
            return Language.translateKey("date.yesterday");
        } else if (DateUtils.isEventInInterval(this.sentTime, DateUtils.getCurrentWeekInterval())) {
            return android.text.format.DateUtils.formatDateTime(BaseApplication.getInstance(), this.sentTime,
                    android.text.format.DateUtils.FORMAT_SHOW_DATE);
        } else {
            return android.text.format.DateUtils.formatDateTime(BaseApplication.getInstance(), this.sentTime,
                    android.text.format.DateUtils.FORMAT_SHOW_DATE);
        }
    }

    public String getTime() {
        return android.text.format.DateUtils.formatDateTime(BaseApplication.getInstance(), this.sentTime, android.text.format.DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Spans local midnight today to local midnight tomorrow. Joda intervals include the start and
     * exclude the end, so a message at exactly tomorrow's midnight does not count as today.
     */
    public Interval isTodayInterval() {
        LocalDate today = new DateTime().toLocalDate();
        LocalDate tomorrow = new DateTime().toLocalDate().plusDays(1);
        return new Interval(today.toDate().getTime(), tomorrow.toDate().getTime());
    }

    public Interval isYesterdayInterval() {
        LocalDate yesterday = new DateTime().toLocalDate().minusDays(1);
        LocalDate today = new DateTime().toLocalDate();
        return new Interval(yesterday.toDate().getTime(), today.toDate().getTime());
    }

    /**
     * Covers two local days, from yesterday's midnight up to tomorrow's midnight.
     */
    public Interval getLastTwoDayInterval() {
        LocalDate yesterday = new DateTime().toLocalDate().minusDays(1);
        LocalDate tomorrow = new DateTime().toLocalDate().plusDays(1);
        return new Interval(yesterday.toDate().getTime(), tomorrow.toDate().getTime());
    }

    /**
     * Needs a non-null direction; OUTGOING and EMPTY never blur here.
     */
    public boolean isBlurring() {
        return direction.equals(Direction.INCOMING) && !UserModelHelper.isPremium();
    }

    /**
     * INCOMING passes no relation id and never blurs. OUTGOING passes userId and blurs for
     * non-premium users, and EMPTY passes userId unblurred. Example: OUTGOING for a non-premium
     * user with userId 42 gives relationId 42 and blur true.
     */
    public String getLikedImageUrl(long userId, int dimension) {
        Long relationId = Direction.INCOMING.equals(direction) ? null : userId;
        boolean blur = Direction.OUTGOING.equals(direction) && !UserModelHelper.get().isPremium();
        return BaseApplication.getInstance().getContentImageUrl(relationId, contentId, dimension, blur);
    }
}
