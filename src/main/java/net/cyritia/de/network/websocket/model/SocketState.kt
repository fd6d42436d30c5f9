package net.cyritia.de.network.websocket.model

/**
 * Life cycle of the chat web socket.
 */
enum class SocketState {
    CLOSED, OPENING, OPEN, CONNECT_ERROR, CLOSING
}
