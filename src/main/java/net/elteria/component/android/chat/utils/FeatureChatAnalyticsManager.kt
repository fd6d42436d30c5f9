package net.elteria.component.android.chat.utils

/**
 * Analytics events of the inbox and the chat.
 */
interface FeatureChatAnalyticsManager {
    fun trackChatOpen()

    fun trackConversationClicked()

    fun trackChatProfileOpen()
}
