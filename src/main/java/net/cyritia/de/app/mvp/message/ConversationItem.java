/*
 * Plain record of one message with its state, body, direction and id, whose identity rests on
 * sentTime alone. equals and hashCode read only that field, so two items sent in the same
 * millisecond count as equal whatever their bodies.
 */
package net.cyritia.de.app.mvp.message;

public class ConversationItem {

    public String conversationState;
    public String messageBody;
    public String messageDirection;
    public Integer messageId;
    public long sentTime;
    public transient boolean showDate;

    public ConversationItem(long sentTime) {
        this.sentTime = sentTime;
    }

    public ConversationItem(long sentTime, String messageBody, String messageDirection) {
        this.sentTime = sentTime;
        this.messageBody = messageBody;
        this.messageDirection = messageDirection;
    }

    @Override
    public int hashCode() {
        // The cast keeps the low 32 bits, so different times can share a hash, but equal times
        // always share one, which keeps this consistent with equals.
        return (int) sentTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConversationItem that = (ConversationItem) o;

        return sentTime == that.sentTime;
    }

    @Override
    public String toString() {
        return "ConversationItem{" +
                "messageBody='" + messageBody + '\'' +
                ", sentTime=" + sentTime +
                '}';
    }
}
