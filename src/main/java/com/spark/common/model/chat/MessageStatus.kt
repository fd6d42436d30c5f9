package com.spark.common.model.chat

/**
 * Delivery state of a message the member wrote: SENDING while the request runs, SENT once the
 * server took it, ERROR when it failed (the chat then offers a retry). Received messages are SENT.
 */
enum class MessageStatus {
    SENDING,
    SENT,
    ERROR
}
