package net.elteria.component.android.chat.inbox.view

import android.view.View

/**
 * Reports an error of the inbox or the chat to the app, which decides what the member sees;
 * [view] is the screen the message may be shown on.
 */
interface InboxErrorCallback {
    fun onErrorReceived(view: View, error: Any?)
}
