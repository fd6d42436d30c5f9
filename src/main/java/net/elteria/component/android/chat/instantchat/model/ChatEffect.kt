package net.elteria.component.android.chat.instantchat.model

/**
 * One-off actions the chat view model asks its screen to perform.
 */
sealed class ChatEffect {
    object ClearInputField : ChatEffect()

    object ShowPaywall : ChatEffect()

    /**
     * Open the chat partner's profile.
     */
    object ShowProfile : ChatEffect()

    data class HandledException(val throwable: Throwable) : ChatEffect()
}
