package net.elteria.component.android.chat.utils

import com.spark.common.db.entity.InboxProfile

/**
 * The texts of the inbox and the chat, supplied by the app.
 */
interface InboxLocalizationManager {
    val emptyViewTitle: String
    val emptyViewDescription: String
    val emptyViewCtaTitle: String

    /**
     * Date pattern of inbox rows older than a week.
     */
    val inboxItemDateFormat: String
    val todayTitle: String
    val yesterdayTitle: String
    val infoDialogDescription: String
    val inboxInfoDialogCta: String
    val onlineTitle: String
    val offlineTitle: String
    val hintUnlock: String
    val hintNewMessage: String

    /**
     * Shown in place of the content of a locked message.
     */
    val locked: String
    val messageErrorText: String
    val messageRetryText: String
    val photoRequestSentMessage: String
    fun getPhotoRequestReceivedMessage(name: String): String
    fun getIcebreakerReceivedTitle(name: String): String
    val icebreakerSentTitle: String
    fun getTextLikeReceivedTitle(name: String): String
    val textLikeSentTitle: String
    fun getPhotoLikeReceivedTitle(name: String): String
    val photoLikeSentTitle: String

    /**
     * Title of the tag [tagId] of the tag group [tagKey], worded for [inboxProfile]'s gender.
     */
    fun getLocalizedTagTitle(tagKey: String, tagId: String, inboxProfile: InboxProfile?): String

    /**
     * Time pattern of a message (and of inbox rows from today).
     */
    val chatTimestampFormat: String
}

// Getter-style access used by MessageMapper.
fun InboxLocalizationManager.getTodayTitle(): String = todayTitle

fun InboxLocalizationManager.getYesterdayTitle(): String = yesterdayTitle

fun InboxLocalizationManager.getChatTimestampFormat(): String = chatTimestampFormat
