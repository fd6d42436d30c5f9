/*
 * Request body for unlocking a conversation; Gson serializes relationId under the JSON key
 * "contactId".
 */
package net.cyritia.de.app.mvp.inbox.model;

import com.google.gson.annotations.SerializedName;

public class UnlockConversationModel {
    @SerializedName("contactId")
    public String relationId;

    public UnlockConversationModel(final String relationId) {
        this.relationId = relationId;
    }
}
