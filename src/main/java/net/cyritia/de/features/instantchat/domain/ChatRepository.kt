package net.cyritia.de.features.instantchat.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.concurrent.Executor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.vo.Status
import net.cyritia.de.features.instantchat.MessageDtoMapper

import timber.log.Timber

/**
 * The app's chat store (chatMessage in AppDatabase) for screens outside the chat component, such
 * as the icebreaker screen. [networkState] carries the state of the last send or load; work runs
 * on [ioExecutor].
 */
class ChatRepository(
    private val service: EmsApi,
    private val ioExecutor: Executor,
    private val db: AppDatabase
) {

    val networkState = MutableLiveData<Status>()

    private val mapper = MessageDtoMapper()

    /**
     * Loads the newest messages of the conversation with [relationId] again and replaces the
     * stored ones; the returned state goes LOADING, then SUCCESS or ERROR.
     */
    fun refresh(relationId: Long): LiveData<Status> {
        networkState.postValue(Status.LOADING)
        CoroutineScope(ioExecutor.asCoroutineDispatcher()).launch {
            try {
                val answer = service.getConversation(relationId, 0, PAGE_SIZE, true)
                val interactions = MessageDtoMapper.interactions(answer)
                    .map { mapper.toChatInteractionModel(it, relationId) }
                db.runInTransaction {
                    db.getChatDao().deleteById(relationId)
                    db.getChatDao().insert(interactions)
                }
                networkState.postValue(Status.SUCCESS)
            } catch (e: Exception) {
                Timber.e(e)
                networkState.postValue(Status.ERROR)
            }
        }
        return networkState
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
