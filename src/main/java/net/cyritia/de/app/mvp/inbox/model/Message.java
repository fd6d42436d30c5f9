package net.cyritia.de.app.mvp.inbox.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.cyritia.de.app.mvp.message.ConversationItem;

/**
 * A class representing a list of inbox-messages.
 * It currently holds either list of messages from conversations or interactions.
 */
public class Message {
    /**
     * Gson fills only the keys present in the JSON; the other list stays null.
     */
    @SerializedName("conversations")
    public ArrayList<InboxItem> inboxItems;
    @SerializedName("conversation")
    public ArrayList<ConversationItem> conversationItems;
}
