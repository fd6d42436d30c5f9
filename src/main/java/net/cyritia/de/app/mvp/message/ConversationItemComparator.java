/*
 * Orders ConversationItems oldest first by sentTime, using explicit comparisons rather than
 * subtracting two longs into an int, which could overflow.
 */
package net.cyritia.de.app.mvp.message;

import java.util.Comparator;

public class ConversationItemComparator implements Comparator<ConversationItem> {

    @Override
    public int compare(ConversationItem o1, ConversationItem o2) {
        if (o1.sentTime < o2.sentTime) return -1;
        if (o1.sentTime > o2.sentTime) return 1;
        return 0;
    }
}
