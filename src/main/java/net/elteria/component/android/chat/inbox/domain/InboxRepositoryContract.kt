package net.elteria.component.android.chat.inbox.domain

import androidx.paging.PagingData

import com.spark.common.db.entity.InboxModel
import com.spark.common.model.AppUser

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Data of the inbox screen.
 */
interface InboxRepositoryContract {

    val appUserFlow: StateFlow<AppUser>

    /**
     * Whether the member has seen the inbox info dialog; kept across app starts.
     */
    var isInfoDialogShown: Boolean

    /**
     * The stored conversations, newest first; pages are fetched from the server as the list
     * scrolls, and a refresh reloads them from the first page.
     */
    fun getInteractions(): Flow<PagingData<InboxModel>>

    suspend fun updateInboxItem(inboxModel: InboxModel)

    /**
     * Fetches the newest page again, so new conversations and messages show up.
     */
    suspend fun reloadLatestPage()

    /**
     * Reloads the newest page for every frame the chat socket receives, until cancelled.
     */
    suspend fun reloadOnNewMessages()
}
