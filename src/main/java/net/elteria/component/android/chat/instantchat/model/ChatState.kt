package net.elteria.component.android.chat.instantchat.model

import androidx.paging.PagingData

import net.elteria.component.android.chat.inbox.model.Message

/**
 * What the chat screen shows: the messages, the partner's header (name, gender, online flag,
 * photo; imageUrl is null until one is known), whether the member has premium, the send progress,
 * whether there is text to send and whether the scroll-down button shows.
 */
data class ChatState(
    val messages: PagingData<Message>,
    val title: String,
    val isFemale: Boolean,
    val isOnline: Boolean,
    val isPremium: Boolean,
    val imageUrl: String?,
    val isItLoading: Boolean,
    val showChatBottomView: Boolean,
    val showScrollButton: Boolean
) {
    /**
     * The partner's name shown in the toolbar.
     */
    val nickname: String
        get() = title

    /**
     * Sending is possible once the input holds text that is not blank.
     */
    val isSendButtonEnabled: Boolean
        get() = showChatBottomView

    val showSendProgress: Boolean
        get() = isItLoading
}
