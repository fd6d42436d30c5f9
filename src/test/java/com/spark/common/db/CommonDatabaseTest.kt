package com.spark.common.db

import androidx.paging.PagingSource
import org.robolectric.RuntimeEnvironment

import com.spark.common.db.entity.InboxModel
import com.spark.common.model.Gender
import com.spark.common.model.chat.ConversationState
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonDatabaseTest {

    private val db = CommonDatabase.buildDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    private fun row(relationId: String, conversationId: Long, sentTime: Long) = InboxModel(
        relationId, conversationId, sentTime, ConversationState.UNREAD, ConversationType.MESSAGE,
        "hi", Direction.INCOMING, "nick", 0, 0L, null, Gender.FEMALE, null
    )

    @Test
    fun interactionsRoundTrip() = runBlocking {
        val dao = db.inboxModelDao()
        dao.insert(listOf(row("1", 11, 100), row("2", 22, 300), row("3", 33, 200)))

        assertEquals(row("2", 22, 300), dao.getInteractionById(22))

        val page = dao.getPagingSource().load(PagingSource.LoadParams.Refresh(null, 2, false))
            as PagingSource.LoadResult.Page
        assertEquals(listOf("2", "3"), page.data.map { it.relationId })
        assertEquals(2, page.nextKey)
    }
}
