/*
 * Supplies the inbox component's user-facing strings by looking each one up through
 * Language.translateKey. Fixed-text properties are getters with no backing field, so each read
 * does a fresh lookup. Texts that mention another person are methods that pass the name as the
 * argument after a null second parameter.
 */
package net.cyritia.de.features.inbox

import com.spark.common.db.entity.InboxProfile

import net.cyritia.de.app.language.Language
import net.elteria.component.android.chat.utils.InboxLocalizationManager

class InboxLocalizationManagerImpl : InboxLocalizationManager {
  /**
   * Because this getter has no backing field, the string is translated again on every read rather
   * than cached.
   */
  override val emptyViewTitle: String
    get() = Language.translateKey("messages.incomplete.empty.view.title")

  override val emptyViewDescription: String
    get() = Language.translateKey("messages.incomplete.empty.view.description")

  /**
   * The call-to-action on the empty inbox reuses the translation key of the empty-matches screen.
   */
  override val emptyViewCtaTitle: String
    get() = Language.translateKey("kismet.empty.my.matches")

  /**
   * The date pattern comes from translations, so it can differ by language. The chat timestamp
   * below is the only format fixed in code.
   */
  override val inboxItemDateFormat: String
    get() = Language.translateKey("date.format")

  override val todayTitle: String
    get() = Language.translateKey("date.today")

  override val yesterdayTitle: String
    get() = Language.translateKey("date.yesterday")

  override val infoDialogDescription: String
    get() = Language.translateKey("inbox.info.green")

  override val inboxInfoDialogCta: String
    get() = Language.translateKey("dialog.button.ok")

  override val onlineTitle: String
    get() = Language.translateKey("interactions.status.active")

  override val offlineTitle: String
    get() = Language.translateKey("interactions.status.offline")

  override val hintUnlock: String
    get() = Language.translateKey("interactions.unlock.button")

  override val hintNewMessage: String
    get() = Language.translateKey("conversation.new.message")

  override val locked: String
    get() = Language.translateKey("conversation.unlock.locked.title")

  override val messageErrorText: String
    get() = Language.translateKey("chat.message.failed_to_send")

  override val messageRetryText: String
    get() = Language.translateKey("chat.message.retry")

  /**
   * The "sent" variants take no name, while each "received" variant is a method that inserts the
   * other person's name.
   */
  override val photoRequestSentMessage: String
    get() = Language.translateKey("interactions.message.caption.outgoing.PHOTOPOKE")

  override fun getPhotoRequestReceivedMessage(name: String): String {
    return Language.translateKey("interactions.message.caption.PHOTOPOKE", null, name)
  }

  override fun getIcebreakerReceivedTitle(name: String): String {
    return Language.translateKey("interactions.message.caption.ICEBREAKER", null, name)
  }

  override val icebreakerSentTitle: String
    get() = Language.translateKey("interactions.message.caption.outgoing.ICEBREAKER")

  override fun getTextLikeReceivedTitle(name: String): String {
    return Language.translateKey("interactions.message.caption.LIKED_STATEMENT", null, name)
  }

  override val textLikeSentTitle: String
    get() = Language.translateKey("interactions.message.caption.outgoing.LIKED_STATEMENT")

  override fun getPhotoLikeReceivedTitle(name: String): String {
    return Language.translateKey("interactions.message.caption.LIKED_PHOTO", null, name)
  }

  override val photoLikeSentTitle: String
    get() = Language.translateKey("interactions.message.caption.outgoing.LIKED_PHOTO")

  /**
   * Builds the key from the tag, so key "smoking" with value "never" becomes
   * "common.profile.tags.smoking.never". The female gender suffix is passed only when a profile
   * exists and is female; a null profile falls back to the male suffix and a null nickname.
   */
  override fun getLocalizedTagTitle(key: String, value: String, profile: InboxProfile?): String {
    return Language.translateKey(
      "common.profile.tags.$key.$value",
      if (profile != null && profile.isFemale) arrayOf(".gender.*.android.female") else arrayOf(".gender.*.android.male"),
      profile?.nickname
    )
  }

  /**
   * This format is fixed as 24-hour hours and minutes and is not translated.
   */
  override val chatTimestampFormat: String
    get() = "HH:mm"
}
