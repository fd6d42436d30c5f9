/*
 * Serves the inbox from the local database only. getInteractions pairs a paging source over the
 * inbox DAO with InboxRemoteMediator, which writes server pages into that same table.
 * reloadLatestPage writes the first server page straight into the DAO, and reloadOnNewMessages
 * runs it on every socket frame; neither touches the remote key. The remote key stored under
 * InboxRemoteMediator.LABEL carries the next offset from one append to the following one, and
 * every refresh rewrites it.
 */
package net.elteria.component.android.chat.inbox.domain

import android.content.SharedPreferences

import androidx.lifecycle.asFlow
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.spark.common.UserWrapper
import com.spark.common.db.CommonDatabase
import com.spark.common.db.entity.InboxModel
import com.spark.common.db.entity.InboxRemoteKey
import com.spark.common.model.AppUser

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * The inbox: conversations are stored in CommonDatabase (chat_interactions) and shown from there;
 * the server fills the table page by page, and the chat socket triggers a reload of the newest page.
 */
class InboxRepository(
    private val database: CommonDatabase,
    private val service: InboxApiService,
    private val webSocketService: WebSocketService,
    private val userWrapper: UserWrapper,
    private val sharedPreferences: SharedPreferences,
    private val ioContext: CoroutineContext
) : InboxRepositoryContract {

    override val appUserFlow: StateFlow<AppUser>
        get() = userWrapper.appUserFlow

    /**
     * Backed by SharedPreferences and false until first set; apply() updates the in-memory value
     * at once, so a get right after a set already returns the new value.
     */
    override var isInfoDialogShown: Boolean
        get() = sharedPreferences.getBoolean(KEY_INFO_DIALOG_SHOWN, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_INFO_DIALOG_SHOWN, value).apply()

    /**
     * Each call builds a new Pager. InboxViewModel caches the result in its scope, so one instance
     * serves the screen. The mediator asks the server for state.config.pageSize rows, so PAGE_SIZE
     * here is also the server page size.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun getInteractions(): Flow<PagingData<InboxModel>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
        remoteMediator = InboxRemoteMediator(database, service)
    ) { database.inboxModelDao().getPagingSource() }.flow

    /**
     * The update runs on ioContext, so callers on the main thread do not block on the database.
     */
    override suspend fun updateInboxItem(inboxModel: InboxModel) = withContext(ioContext) {
        database.inboxModelDao().update(inboxModel)
    }

    override suspend fun reloadLatestPage() = withContext(ioContext) {
        // Offset 0 with PAGE_SIZE rows and the same last argument a mediator refresh passes. The
        // rows are inserted without clearing the table or writing the remote key, so the next
        // append still starts where the last mediator load stopped.
        val page = service.getInteractions(0, PAGE_SIZE, true)
        database.inboxModelDao().insert(page)
    }

    /**
     * Suspends for as long as the caller's coroutine lives. Each LiveData value becomes one
     * emission and only triggers a reload; the frame text is not read. A failed reload is logged
     * inside the loop, so one error does not end the collection.
     */
    override suspend fun reloadOnNewMessages() {
        webSocketService.messageStream.asFlow().collect {
            try {
                reloadLatestPage()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
        private const val KEY_INFO_DIALOG_SHOWN = "inbox_info_dialog_shown"
    }
}

/**
 * Loads inbox pages from the server into the table: a refresh starts again at offset 0 and
 * replaces the stored rows, an append continues at the stored offset until a short page ends the
 * list.
 */
@OptIn(ExperimentalPagingApi::class)
internal class InboxRemoteMediator(
    private val database: CommonDatabase,
    private val service: InboxApiService
) : RemoteMediator<Int, InboxModel>() {

    /**
     * Chooses the server offset from the load type, fetches one page and stores it, and reports
     * the end of the list when the page comes back short.
     */
    override suspend fun load(loadType: LoadType, state: PagingState<Int, InboxModel>): MediatorResult {
        val offset = when (loadType) {
            LoadType.REFRESH -> 0
            // The newest rows sit at offset 0, so there is never anything to load before the first
            // page.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // A missing key, or a key whose nextOffset was set to null after a short page, ends
            // appending. Example: a refresh that returns 20 rows stores 20, so the next append
            // asks for offset 20.
            LoadType.APPEND -> database.inboxRemoteKeyDao().getRemoteKey(LABEL)?.nextOffset
                ?: return MediatorResult.Success(endOfPaginationReached = true)
        }
        return try {
            val count = state.config.pageSize
            val page = service.getInteractions(offset, count, loadType == LoadType.REFRESH)
            // Example: 20 rows requested and 7 returned gives end = true, so the key stores null
            // and no further append is made.
            val end = page.size < count
            // Clearing, writing the key and inserting commit together, so a refresh never leaves
            // an empty table or a key without its rows.
            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    database.inboxModelDao().deleteAll()
                }
                // Example: an append at offset 40 that gets 20 rows stores 60 as the next offset.
                database.inboxRemoteKeyDao().insert(InboxRemoteKey(LABEL, if (end) null else offset + page.size))
                database.inboxModelDao().insert(page)
            }
            MediatorResult.Success(endOfPaginationReached = end)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    companion object {
        const val LABEL = "inbox"
    }
}
