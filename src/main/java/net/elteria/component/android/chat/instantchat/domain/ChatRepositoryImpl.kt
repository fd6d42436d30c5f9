/*
 * Backs one chat screen over the database and InboxApiService. fetchMessages returns a channelFlow
 * that runs a socket listener and a Pager side by side. The socket listener and ChatRemoteMediator
 * write server pages through storePage, and the rows read back from the message DAO are mapped to
 * Message. sendMessage and retrySendMessage both end in send, which either replaces the local row
 * with the server's copy or marks it ERROR. The active-chat methods only forward to
 * UserBehaviorWrapper.
 */
package net.elteria.component.android.chat.instantchat.domain

import androidx.lifecycle.asFlow
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.map
import androidx.room.withTransaction

import com.spark.common.UserBehaviorWrapper
import com.spark.common.UserWrapper
import com.spark.common.db.CommonDatabase
import com.spark.common.db.entity.ChatRemoteKey
import com.spark.common.db.entity.InboxModel
import com.spark.common.db.entity.InboxProfile
import com.spark.common.db.entity.MessageDto
import com.spark.common.model.AppUser
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction
import com.spark.common.model.chat.MessageStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

import net.elteria.component.android.chat.inbox.domain.Conversation
import net.elteria.component.android.chat.inbox.domain.InboxApiService
import net.elteria.component.android.chat.inbox.domain.WebSocketService
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.utils.MessageMapper

import timber.log.Timber

/**
 * The chat over CommonDatabase: messages (and the partner's header) are stored as the server
 * sends them and shown from the database; a message being sent is stored at once with status
 * SENDING under a temporary negative id and replaced by the server's copy, or set to ERROR.
 * While the messages are collected, every frame of the chat socket reloads the newest page.
 */
class ChatRepositoryImpl(
    private val database: CommonDatabase,
    private val service: InboxApiService,
    private val webSocketService: WebSocketService,
    private val userWrapper: UserWrapper,
    private val userBehaviorWrapper: UserBehaviorWrapper,
    private val mapper: MessageMapper
) : ChatRepository {

    override fun getAppUserFlow(): StateFlow<AppUser> = userWrapper.appUserFlow

    /**
     * Returns one flow per chat. Its listener and pager live exactly as long as that flow is
     * collected.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun fetchMessages(chatId: Long, profileId: String): Flow<PagingData<Message>> = channelFlow {
        // Launched in the channelFlow's scope, this listener is cancelled together with the
        // collector of the returned flow. A failed fetch is logged per frame, so the listener
        // keeps running.
        launch {
            webSocketService.messageStream.asFlow().collect {
                try {
                    // Fetches offset 0 with PAGE_SIZE rows and stores them without writing the
                    // ChatRemoteKey, so appending continues from the mediator's last offset.
                    storePage(service.getConversation(chatId, 0, PAGE_SIZE, true))
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
        // Collecting the pager suspends here until cancellation. Each PagingData generation is
        // mapped and forwarded downstream in turn.
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            remoteMediator = ChatRemoteMediator(chatId, database, service, ::storePage)
        ) { database.messageDao().getPagingSource(chatId) }.flow.collect { page ->
            // The header data is read once per generation; a stored profile invalidates the list.
            val profile = database.profileDao().getProfileById(profileId)
            // The mapping runs lazily per item with the profile read just above, and send suspends
            // until the downstream accepts the page.
            send(page.map { mapper.toMessage(it, profile) })
        }
    }

    override fun getRelationFlow(relationId: String): Flow<InboxProfile?> =
        database.profileDao().getProfileFlow(relationId)

    override suspend fun getUserById(relationId: String): InboxProfile? =
        database.profileDao().getProfileById(relationId)

    override suspend fun getInboxModelById(conversationId: Long): InboxModel? =
        database.inboxModelDao().getInteractionById(conversationId)

    override suspend fun sendMessage(conversationId: Long, text: String) {
        // now serves as both the sent time and, negated, the temporary id. For example now = 1000
        // gives interactionId -1000, and send later deletes that row by this id.
        val now = System.currentTimeMillis()
        val message = MessageDto(
            interactionId = -now,
            conversationId = conversationId,
            direction = Direction.OUTGOING,
            type = ConversationType.MESSAGE,
            sentTime = now,
            isLocked = false,
            text = text,
            status = MessageStatus.SENDING,
            imageUrl = null,
            tagKey = null,
            tags = null
        )
        // The row is inserted before the network call, so the bubble appears at once in the
        // SENDING layout.
        database.messageDao().insert(message)
        send(message)
    }

    override suspend fun retrySendMessage(interactionId: Long) {
        // An unknown id does nothing. The status is set to SENDING before sending, so the bubble
        // switches from the error layout to the sending one; send needs only the id and text of
        // the row read here.
        val message = database.messageDao().getMessageById(interactionId) ?: return
        database.messageDao().updateStatus(interactionId, MessageStatus.SENDING)
        send(message)
    }

    private suspend fun send(message: MessageDto) {
        try {
            // Only the conversation id and the text go to the server; a null text is sent as an
            // empty string.
            val sent = service.sendMessage(message.conversationId, message.text.orEmpty())
            // Deleting the temporary row and inserting the server's copy commit together, so the
            // list never shows both rows or neither.
            database.withTransaction {
                database.messageDao().deleteById(message.interactionId)
                database.messageDao().insert(sent)
            }
        } catch (e: Exception) {
            Timber.e(e)
            // The local row stays in the list with ERROR, which ChatAdapter draws with a retry
            // action.
            database.messageDao().updateStatus(message.interactionId, MessageStatus.ERROR)
        }
    }

    override suspend fun setUnsentMessagesToError() {
        database.messageDao().replaceStatus(MessageStatus.SENDING, MessageStatus.ERROR)
    }

    override suspend fun setCurrentProfileActive(profileId: String) {
        userBehaviorWrapper.setActiveChatRelationId(profileId)
    }

    override suspend fun removeCurrentProfileActive(profileId: String) {
        // profileId is not used; whatever active chat is set gets cleared.
        userBehaviorWrapper.clearActiveChatRelationId()
    }

    /**
     * Shared by the mediator and the socket listener. The profile, if the server sent one, and the
     * messages commit in one transaction, so the header and the list change together.
     */
    private suspend fun storePage(conversation: Conversation) {
        database.withTransaction {
            conversation.profile?.let { database.profileDao().insert(it) }
            database.messageDao().insert(conversation.messages)
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

/**
 * Loads the pages of one conversation from the server: a refresh fetches the newest page again,
 * an append continues with older messages at the stored offset until a short page.
 */
@OptIn(ExperimentalPagingApi::class)
internal class ChatRemoteMediator(
    private val conversationId: Long,
    private val database: CommonDatabase,
    private val service: InboxApiService,
    private val store: suspend (Conversation) -> Unit
) : RemoteMediator<Int, MessageDto>() {

    /**
     * Chooses the offset from the load type, fetches one page of this conversation, records the
     * next offset and stores the page through store.
     */
    override suspend fun load(loadType: LoadType, state: PagingState<Int, MessageDto>): MediatorResult {
        val offset = when (loadType) {
            LoadType.REFRESH -> 0
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // Remote keys are kept per conversation id, so each chat pages independently.
            LoadType.APPEND -> database.chatRemoteKeyDao().getRemoteKey(conversationId)?.nextOffset
                ?: return MediatorResult.Success(endOfPaginationReached = true)
        }
        return try {
            val count = state.config.pageSize
            val conversation = service.getConversation(conversationId, offset, count, loadType == LoadType.REFRESH)
            // Example: 20 requested and 12 returned ends paging, and the key stores null. At
            // offset 20 with 20 returned, the key stores 40.
            val end = conversation.messages.size < count
            // The key is written first, then the page through store.
            database.chatRemoteKeyDao()
                .insert(ChatRemoteKey(conversationId, if (end) null else offset + conversation.messages.size))
            store(conversation)
            MediatorResult.Success(endOfPaginationReached = end)
        } catch (e: Exception) {
            // Any failure, including one from store, is returned as Error for Paging to report.
            MediatorResult.Error(e)
        }
    }
}
