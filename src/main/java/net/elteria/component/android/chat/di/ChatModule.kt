/*
 * Supplies one chat screen's graph from its ChatFragment instance. The two qualified bindings
 * expose the fragment's relationId and conversationId, and the repository is built from database,
 * API, web socket, user, behaviour and mapper dependencies.
 */
package net.elteria.component.android.chat.di

import com.spark.common.UserBehaviorWrapper
import com.spark.common.UserWrapper
import com.spark.common.db.CommonDatabase

import dagger.Module
import dagger.Provides

import net.elteria.component.android.chat.inbox.domain.InboxApiService
import net.elteria.component.android.chat.inbox.domain.WebSocketService
import net.elteria.component.android.chat.instantchat.domain.ChatRepository
import net.elteria.component.android.chat.instantchat.domain.ChatRepositoryImpl
import net.elteria.component.android.chat.instantchat.view.ChatFragment
import net.elteria.component.android.chat.utils.MessageMapper

/**
 * Bindings of one chat screen: the ids of the conversation its fragment was opened for, and the
 * repository its view model works on.
 */
@Module
class ChatModule {

    /**
     * The value is read from the fragment whenever the binding is requested, so whatever the
     * fragment holds at that moment is injected.
     */
    @Provides
    @ChatFragment.RelationId
    fun provideRelationId(chatFragment: ChatFragment): String = chatFragment.relationId

    @Provides
    @ChatFragment.ConversationId
    fun provideConversationId(chatFragment: ChatFragment): Long = chatFragment.conversationId

    /**
     * Without a scope, every request for ChatRepository gets a new ChatRepositoryImpl.
     */
    @Provides
    fun provideChatRepository(
        commonDatabase: CommonDatabase,
        inboxApiService: InboxApiService,
        webSocketService: WebSocketService,
        userWrapper: UserWrapper,
        userBehaviorWrapper: UserBehaviorWrapper,
        mapper: MessageMapper
    ): ChatRepository = ChatRepositoryImpl(
        commonDatabase, inboxApiService, webSocketService, userWrapper, userBehaviorWrapper, mapper
    )
}
