package com.spark.common.model.chat

/**
 * Side of an interaction seen from the logged-in member: INCOMING was sent to them, OUTGOING by
 * them. EMPTY is a conversation without messages.
 */
enum class Direction {
    INCOMING,
    OUTGOING,
    EMPTY
}
