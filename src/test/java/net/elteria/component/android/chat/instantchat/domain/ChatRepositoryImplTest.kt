package net.elteria.component.android.chat.instantchat.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource

import com.spark.common.UserBehaviorWrapper
import com.spark.common.UserWrapper
import com.spark.common.db.CommonDatabase
import com.spark.common.db.entity.InboxModel
import com.spark.common.db.entity.MessageDto
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction
import com.spark.common.model.chat.MessageStatus

import java.io.IOException

import kotlinx.coroutines.runBlocking

import net.cyritia.de.app.networking.model.UserModel
import net.elteria.component.android.chat.inbox.domain.Conversation
import net.elteria.component.android.chat.inbox.domain.InboxApiService
import net.elteria.component.android.chat.inbox.domain.WebSocketService
import net.elteria.component.android.chat.utils.DateUtils
import net.elteria.component.android.chat.utils.FakeTexts
import net.elteria.component.android.chat.utils.MessageMapper

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatRepositoryImplTest {

    private val db = CommonDatabase.buildDatabase(RuntimeEnvironment.getApplication())
    private var failSend = true

    private val service = object : InboxApiService {
        override suspend fun getInteractions(offset: Int, count: Int, forceReload: Boolean) = emptyList<InboxModel>()
        override suspend fun getConversation(conversationId: Long, offset: Int, count: Int, forceReload: Boolean) =
            Conversation(null, emptyList())
        override suspend fun sendMessage(conversationId: Long, text: String): MessageDto {
            if (failSend) throw IOException("offline")
            return MessageDto(500, conversationId, Direction.OUTGOING, ConversationType.MESSAGE, 1, false, text, MessageStatus.SENT, null, null, null)
        }
    }

    private val socket = object : WebSocketService {
        override val messageStream: LiveData<String> = MutableLiveData()
        override val errorStream: LiveData<Throwable> = MutableLiveData()
        override fun connect() = Unit
        override fun reconnect() = Unit
        override fun closeSocket() = Unit
    }

    private val repository = ChatRepositoryImpl(
        db, service, socket, UserWrapper(UserModel()), UserBehaviorWrapper(), MessageMapper(FakeTexts, DateUtils())
    )

    @After
    fun close() = db.close()

    private suspend fun rows(conversationId: Long) =
        (db.messageDao().getPagingSource(conversationId).load(PagingSource.LoadParams.Refresh(null, 10, false))
            as PagingSource.LoadResult.Page).data

    @Test
    fun failedSendIsKeptAsErrorAndRetryReplacesIt() = runBlocking {
        repository.sendMessage(7, "hi")
        val failed = rows(7).single()
        assertEquals(MessageStatus.ERROR, failed.status)

        failSend = false
        repository.retrySendMessage(failed.interactionId)
        val sent = rows(7).single()
        assertEquals(500L, sent.interactionId)
        assertEquals(MessageStatus.SENT, sent.status)
    }
}
