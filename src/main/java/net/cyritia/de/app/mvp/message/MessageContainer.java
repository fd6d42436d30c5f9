/*
 * Keeps a conversation's interactions in a TreeSet ordered newest first by sentTime, and
 * recomputes the date-header flags after every insert. Mutations synchronize on the container,
 * while get and size read without locking.
 */
package net.cyritia.de.app.mvp.message;

import java.util.Collection;
import java.util.Comparator;
import java.util.TreeSet;

import org.joda.time.LocalDate;

public class MessageContainer {

    private static final String TAG = MessageContainer.class.getSimpleName();
    /**
     * The comparator defines identity: an item whose sentTime equals one already present is not
     * added, and a null sentTime throws on unboxing.
     */
    private final Collection<InteractionModel> conversationItems = new TreeSet<>(new InteractionItemComparator());

    /**
     * Walking from newest to oldest, an item gets showDate when the next, older item falls on an
     * earlier local day, and the oldest item always gets it. Example: day 2 10:00, day 2 09:00 and
     * day 1 18:00 mark the second and third. Flags are only set here, never cleared.
     */
    public void showHeader() {

        for (int i = 0; i < conversationItems.size(); i++) {
            // toArray builds a fresh array in comparator order on each call.
            InteractionModel currentItem = (InteractionModel) conversationItems.toArray()[i];
            InteractionModel nextItem = (i < conversationItems.size() - 1) ? ((InteractionModel) conversationItems.toArray()[i + 1]) : currentItem;

            if (new LocalDate(nextItem.sentTime).isBefore(new LocalDate(currentItem.sentTime))) {
                currentItem.showDate = true;
            }

            if (i == conversationItems.size() - 1) {
                currentItem.showDate = true;
            }
        }
    }

    public void addAll(Collection<InteractionModel> newConversationItems) {
        synchronized (this) {
            conversationItems.addAll(newConversationItems);
            showHeader();
        }
    }

    public void add(InteractionModel newItem) {
        synchronized (this) {
            conversationItems.add(newItem);
            showHeader();
        }
    }

    /**
     * positionStart plays no part, since the comparator decides where the item sits.
     */
    public void add(int positionStart, InteractionModel newItem) {
        synchronized (this) {
            conversationItems.add(newItem);
            showHeader();
        }
    }

    public class InteractionItemComparator implements Comparator<InteractionModel> {
        @Override
        public int compare(InteractionModel o1, InteractionModel o2) {
            if (o1.sentTime > o2.sentTime) return -1;
            if (o1.sentTime < o2.sentTime) return 1;
            return 0;
        }
    }

    public InteractionModel get(int position) {
        return (InteractionModel) (conversationItems.toArray()[position]);
    }

    public int size() {
        return (conversationItems.size() > 0) ? conversationItems.size() : 0;
    }

    public void clear() {
        synchronized (this) {
            conversationItems.clear();
        }
    }
}
