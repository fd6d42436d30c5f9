/*
 * Backs a chat screen for one relation and one conversation, exposing a ChatState StateFlow for
 * rendering and a ChatEffect SharedFlow for one-off actions. The init block records the chat
 * opening, marks unsent messages as errors, and fills the header from stored profile or inbox
 * data. It then keeps the state current by combining the app user, paged messages and the relation
 * flow. User actions run through launch with the injected scope. Every state update copies
 * _state.value, so fields set by other paths are kept.
 */
package net.elteria.component.android.chat.instantchat.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.spark.arch.coroutines.launch
import com.spark.common.db.entity.InboxModel
import com.spark.common.db.entity.InboxProfile
import com.spark.common.model.AppUser
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.instantchat.domain.ChatRepository
import net.elteria.component.android.chat.instantchat.model.ChatEffect
import net.elteria.component.android.chat.instantchat.model.ChatState
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager

class ChatViewModel @Inject constructor(
    @param:ChatFragment.RelationId private val relationId: String,
    @param:ChatFragment.ConversationId private val conversationId: Long,
    private val chatRepository: ChatRepository,
    private val analyticsManager: FeatureChatAnalyticsManager,
    private val coroutineScope: CoroutineScope?,
) : ViewModel() {

    /**
     * With no replay and no buffer, an effect emitted while nothing collects is dropped, and emit
     * waits for the collectors that are active.
     */
    private val _effects = MutableSharedFlow<ChatEffect>()
    internal val effects: SharedFlow<ChatEffect> = _effects.asSharedFlow()

    /**
     * Built before the init block runs, from the repository's current app user, so premium status
     * is correct from the first frame.
     */
    private val _state = MutableStateFlow(getInitialState())
    internal val state: StateFlow<ChatState> = _state.asStateFlow()

    private val appUserFlow: StateFlow<AppUser> = chatRepository.getAppUserFlow()

    init {
        analyticsManager.trackChatOpen()

        // cachedIn keeps loaded pages for the ViewModel's lifetime, so the combine below can
        // re-collect them without reloading.
        val messages = chatRepository.fetchMessages(
            chatId = conversationId,
            profileId = relationId
        ).cachedIn(viewModelScope)

        val relationFlow = chatRepository.getRelationFlow(relationId)

        launch(coroutineScope) {
            chatRepository.setUnsentMessagesToError()
        }

        // Gives a header from stored data before the live flows emit.
        launch(coroutineScope) {
            val inboxProfile = chatRepository.getUserById(relationId)
            val inboxModel = chatRepository.getInboxModelById(conversationId)
            _state.emit(createState(inboxProfile, inboxModel))
        }

        launch(coroutineScope) {
            // combine emits only after all three flows have emitted once, and each later emission
            // rebuilds the state from the latest value of each.
            combine(
                appUserFlow,
                messages,
                relationFlow,
                ::createState
            ).catch {
                // The error is reported and the flow then completes, so the state stops following
                // these sources.
                Utils.crashlyticsReport(it)
            }.collectLatest {
                _state.emit(it)
            }
        }
    }

    private fun getInitialState(): ChatState = ChatState(
        messages = PagingData.empty(),
        title = "",
        isFemale = false,
        isOnline = false,
        isPremium = chatRepository.getAppUserFlow().value.isPremium,
        imageUrl = null,
        isItLoading = false,
        showChatBottomView = false,
        showScrollButton = false
    )

    /**
     * A null relation clears the title to "", sets both flags to false and sets the image to null,
     * replacing anything set from the stored data.
     */
    private fun createState(
        appUserModel: AppUser,
        messages: PagingData<Message>,
        relationModel: InboxProfile?,
    ): ChatState = _state.value.copy(
        messages = messages,
        title = relationModel?.nickname ?: "",
        isFemale = relationModel?.isFemale == true,
        isOnline = relationModel?.isOnline == true,
        isPremium = appUserModel.isPremium,
        imageUrl = relationModel?.imageUrl
    )

    /**
     * Each field prefers the profile and falls back to the inbox model. For example, with no
     * profile and an inbox nickname set, the title comes from the inbox.
     */
    private fun createState(inboxProfile: InboxProfile?, inboxModel: InboxModel?): ChatState =
        _state.value.copy(
            title = inboxProfile?.nickname ?: inboxModel?.nickname ?: "",
            isFemale = (inboxProfile?.isFemale ?: inboxModel?.isSenderFemale ?: false) == true,
            isOnline = (inboxProfile?.isOnline ?: inboxModel?.isOnline ?: false) == true,
            imageUrl = inboxProfile?.imageUrl ?: inboxModel?.imageUrl,
        )

    /**
     * Blank input such as "  " hides the bottom view.
     */
    fun updateInputtedMessage(message: String) {
        launch(coroutineScope) {
            _state.emit(_state.value.copy(showChatBottomView = message.isNotBlank()))
        }
    }

    fun sendMessage(message: String) {
        launch(coroutineScope) {
            // Non-premium users get the paywall, and nothing is sent or cleared.
            if (!appUserFlow.value.isPremium) {
                _effects.emit(ChatEffect.ShowPaywall)
                return@launch
            }
            // Progress is turned off only after the repository call returns.
            showProgress(true)
            _effects.emit(ChatEffect.ClearInputField)
            chatRepository.sendMessage(conversationId, message)
            showProgress(false)
        }
    }

    fun retryMessage(interactionId: Long) {
        launch(coroutineScope) {
            showProgress(true)
            chatRepository.retrySendMessage(interactionId)
            showProgress(false)
        }
    }

    private fun showProgress(progress: Boolean) {
        launch(coroutineScope) {
            _state.emit(_state.value.copy(isItLoading = progress))
        }
    }

    fun onUserInfoClicked() {
        launch(coroutineScope) { _effects.emit(ChatEffect.ShowProfile) }
    }

    fun trackProfileOpen() {
        analyticsManager.trackChatProfileOpen()
    }

    fun setCurrentProfileActive() {
        launch(coroutineScope) { chatRepository.setCurrentProfileActive(profileId = relationId) }
    }

    fun removeCurrentProfileActive() {
        launch(coroutineScope) { chatRepository.removeCurrentProfileActive(profileId = relationId) }
    }

    /**
     * The button shows when the first fully visible index is above 3: index 4 shows it and index 3
     * hides it.
     */
    fun onChatScrolled(firstCompletelyVisibleItem: Int) {
        launch(coroutineScope) {
            _state.emit(
                _state.value.copy(
                    showScrollButton = firstCompletelyVisibleItem > 3
                )
            )
        }
    }
}
