package net.cyritia.de.app.vo

/**
 * State of a message written on the kismet card: nothing sent yet (IDLE), request running
 * (SENDING), or delivered (SENT).
 */
enum class MessageStatus {
    IDLE, SENDING, SENT
}
