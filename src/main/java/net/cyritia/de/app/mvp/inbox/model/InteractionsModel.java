/*
 * Gson wrapper for the "conversations" JSON array of ConversationModel rows.
 */
package net.cyritia.de.app.mvp.inbox.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InteractionsModel {
    @SerializedName("conversations")
    public List<ConversationModel> conversations = new ArrayList<>();

    /**
     * Replaces the default empty list, so passing null leaves the field null.
     */
    public InteractionsModel(List<ConversationModel> conversations) {
        this.conversations = conversations;
    }
}
