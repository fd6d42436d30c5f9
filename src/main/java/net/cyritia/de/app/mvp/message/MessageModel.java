/*
 * Room entity for the messages table, with one row per conversationId holding that conversation's
 * interaction list, the related user and its expiration.
 */
package net.cyritia.de.app.mvp.message;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.util.List;

import net.cyritia.de.app.mvp.inbox.model.ConversationModel;
import net.cyritia.de.app.mvp.profile.model.User;

@Entity(tableName = "messages")
public class MessageModel {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "conversationId")
    public Long conversationId;

    @ColumnInfo(name = "interactions")
    public List<InteractionModel> interactions;

    @ColumnInfo(name = "relation")
    public User relation;

    @ColumnInfo(name = "expiration")
    public ConversationModel.Expiration expiration;

    public MessageModel(List<InteractionModel> interactions, User relation, ConversationModel.Expiration expiration) {
        this.interactions = interactions;
        this.relation = relation;
        this.expiration = expiration;
    }
}
