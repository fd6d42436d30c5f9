package com.spark.common.model.chat

/**
 * Read state of an inbox conversation, stored by name in chat_interactions.conversation_state.
 */
enum class ConversationState {
    UNREAD,
    READ,
    ANSWERED,
    SENT,
    EMPTY
}
