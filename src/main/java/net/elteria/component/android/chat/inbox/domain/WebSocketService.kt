package net.elteria.component.android.chat.inbox.domain

import androidx.lifecycle.LiveData

/**
 * The chat's live connection to the server. Incoming frames arrive as text on [messageStream];
 * failures that end the session (for example a token that could not be renewed) arrive once each
 * on [errorStream].
 */
interface WebSocketService {
    val messageStream: LiveData<String>
    val errorStream: LiveData<Throwable>

    fun connect()

    fun reconnect()

    fun closeSocket()
}
