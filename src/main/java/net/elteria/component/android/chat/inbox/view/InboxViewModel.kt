package net.elteria.component.android.chat.inbox.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.spark.common.db.entity.InboxModel
import com.spark.common.model.AppUser

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import net.elteria.component.android.chat.inbox.domain.InboxRepositoryContract
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager

import timber.log.Timber

/**
 * The inbox screen's state: the signed-in member, the paged conversations and the info dialog
 * flag. While it lives, every frame of the chat socket reloads the newest page.
 * The repository moves its work onto [ioContext] itself; the generated factory still passes it.
 */
class InboxViewModel @Inject constructor(
    private val repo: InboxRepositoryContract,
    private val analyticsManager: FeatureChatAnalyticsManager,
    private val ioContext: CoroutineContext
) : ViewModel() {

    val appUserFlow: StateFlow<AppUser> = repo.appUserFlow

    val interactionsFlow: Flow<PagingData<InboxModel>> = repo.getInteractions().cachedIn(viewModelScope)

    val isInfoDialogShown: Boolean
        get() = repo.isInfoDialogShown

    init {
        viewModelScope.launch { repo.reloadOnNewMessages() }
    }

    /**
     * Marks the info dialog as shown, so it opens by itself only once.
     */
    fun resetShowingInfoDialog() {
        repo.isInfoDialogShown = true
    }

    /**
     * Stores a row changed on screen (e.g. marked READ when opened).
     */
    fun updateInboxItem(inboxModel: InboxModel) {
        viewModelScope.launch { repo.updateInboxItem(inboxModel) }
    }

    fun trackConversationClicked() {
        analyticsManager.trackConversationClicked()
    }

    fun reloadLatestPage() {
        viewModelScope.launch {
            try {
                repo.reloadLatestPage()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
