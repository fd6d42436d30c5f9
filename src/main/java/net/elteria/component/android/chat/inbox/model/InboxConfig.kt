package net.elteria.component.android.chat.inbox.model

/**
 * Options of the inbox screen that the app sets: the info dialog (shown once and from the menu),
 * the lock icon on rows for a member without premium, and dividers between the rows.
 */
data class InboxConfig(
    val hasInboxInfoDialog: Boolean,
    val hasLockIcon: Boolean,
    val hasCellDivider: Boolean
)
