/*
 * Checks how MessageMapper picks the chat's message class from direction, conversation type, lock
 * flag and tag data. Each case builds its input with dto, which fixes every other field, maps it
 * for the same profile anna, and checks the class of the result and sometimes its fields.
 * FakeTexts is the localization given to the mapper, so texts that reach a result, such as the
 * date label and tag titles, can be compared literally. setUp initializes ThreeTenABP's time-zone
 * data before each test, as its date classes require.
 */
package net.elteria.component.android.chat.utils

import com.jakewharton.threetenabp.AndroidThreeTen
import com.spark.common.db.entity.InboxProfile
import com.spark.common.db.entity.MessageDto
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction
import com.spark.common.model.chat.MessageStatus

import net.elteria.component.android.chat.inbox.model.MessageLockedReceived
import net.elteria.component.android.chat.inbox.model.MessageLockedSent
import net.elteria.component.android.chat.inbox.model.MessagePhotoLikeSent
import net.elteria.component.android.chat.inbox.model.MessagePhotoRequestReceived
import net.elteria.component.android.chat.inbox.model.MessagePhotoRequestSent
import net.elteria.component.android.chat.inbox.model.MessageTagsLikeReceived
import net.elteria.component.android.chat.inbox.model.MessageTextReceived
import net.elteria.component.android.chat.inbox.model.MessageTextSent
import net.elteria.component.android.chat.inbox.model.MessageUnknown

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageMapperTest {

    private val mapper = MessageMapper(FakeTexts, DateUtils())
    /**
     * The partner passed with every message: its name becomes a received request's senderName, and
     * its isFemale true ends every tag title as "true".
     */
    private val anna = InboxProfile("7", "anna", isFemale = true, isOnline = false, imageUrl = null)

    @Before
    fun setUp() = AndroidThreeTen.init(RuntimeEnvironment.getApplication())

    /**
     * All fields but direction, type, lock flag and tag data are fixed: ids 1 and 7, text "hello",
     * status ERROR and the current time, so the date label falls on today.
     */
    private fun dto(
        direction: Direction?, type: ConversationType, locked: Boolean = false,
        tagKey: String? = null, tags: List<String>? = null
    ) = MessageDto(
        1L, 7L, direction, type, System.currentTimeMillis(), locked, "hello", MessageStatus.ERROR, null, tagKey, tags
    )

    @Test
    fun directionPicksTheSentOrReceivedVariant() {
        val sent = mapper.toMessage(dto(Direction.OUTGOING, ConversationType.MESSAGE), anna) as MessageTextSent
        assertEquals("hello", sent.text)
        assertEquals(MessageStatus.ERROR, sent.status)
        // dto stamps the message with the current time, so the date is FakeTexts.todayTitle rather
        // than a formatted date.
        assertEquals("today", sent.date)
        assertEquals("hello", (mapper.toMessage(dto(Direction.INCOMING, ConversationType.MESSAGE), anna) as MessageTextReceived).text)
        assertEquals(MessagePhotoRequestSent::class, mapper.toMessage(dto(Direction.OUTGOING, ConversationType.PHOTOPOKE), anna)::class)
        assertEquals("anna", (mapper.toMessage(dto(Direction.INCOMING, ConversationType.PHOTOPOKE), anna) as MessagePhotoRequestReceived).senderName)
        // No side, or a type the chat does not show, gives an unknown message.
        assertEquals(MessageUnknown::class, mapper.toMessage(dto(Direction.EMPTY, ConversationType.MESSAGE), anna)::class)
        assertEquals(MessageUnknown::class, mapper.toMessage(dto(null, ConversationType.MESSAGE), anna)::class)
        assertEquals(MessageUnknown::class, mapper.toMessage(dto(Direction.INCOMING, ConversationType.WINK), anna)::class)
    }

    @Test
    fun lockedContentIsHiddenOnlyForLockableTypes() {
        // The third argument is the lock flag; a locked text message hides its content on both
        // sides.
        assertEquals(MessageLockedReceived::class, mapper.toMessage(dto(Direction.INCOMING, ConversationType.MESSAGE, true), anna)::class)
        assertEquals(MessageLockedSent::class, mapper.toMessage(dto(Direction.OUTGOING, ConversationType.MESSAGE, true), anna)::class)
        // A received photo like is locked, a sent one is not.
        assertEquals(MessageLockedReceived::class, mapper.toMessage(dto(Direction.INCOMING, ConversationType.LIKED_PHOTO, true), anna)::class)
        // The same flag leaves a sent photo like unlocked, so locking depends on both type and
        // direction.
        assertEquals(MessagePhotoLikeSent::class, mapper.toMessage(dto(Direction.OUTGOING, ConversationType.LIKED_PHOTO, true), anna)::class)
    }

    @Test
    fun tagLikesNeedTheirTagGroup() {
        val like = mapper.toMessage(dto(Direction.INCOMING, ConversationType.LIKED_TAGS, tagKey = "hobbies", tags = listOf("3")), anna)
        // FakeTexts joins key, id and isFemale: "hobbies" and id "3" for anna give
        // "hobbies.3.true".
        assertEquals(listOf("hobbies.3.true"), (like as MessageTagsLikeReceived).tags)
        // Without tagKey, the same ids alone give MessageUnknown.
        assertEquals(MessageUnknown::class, mapper.toMessage(dto(Direction.INCOMING, ConversationType.LIKED_TAGS, tags = listOf("3")), anna)::class)
    }
}

/**
 * Texts that show which key or name was asked for.
 */
internal object FakeTexts : InboxLocalizationManager {
    /**
     * Texts no assertion compares are empty.
     */
    override val emptyViewTitle = ""
    override val emptyViewDescription = ""
    override val emptyViewCtaTitle = ""
    override val inboxItemDateFormat = "dd.MM.yyyy"
    /**
     * The label a message stamped now is compared against.
     */
    override val todayTitle = "today"
    override val yesterdayTitle = "yesterday"
    override val infoDialogDescription = ""
    override val inboxInfoDialogCta = ""
    override val onlineTitle = ""
    override val offlineTitle = ""
    override val hintUnlock = ""
    override val hintNewMessage = ""
    override val locked = ""
    override val messageErrorText = ""
    override val messageRetryText = ""
    override val photoRequestSentMessage = ""
    override fun getPhotoRequestReceivedMessage(name: String) = ""
    override fun getIcebreakerReceivedTitle(name: String) = ""
    override val icebreakerSentTitle = ""
    override fun getTextLikeReceivedTitle(name: String) = ""
    override val textLikeSentTitle = ""
    override fun getPhotoLikeReceivedTitle(name: String) = ""
    override val photoLikeSentTitle = ""
    /**
     * A null profile makes the last part "null", as Kotlin string templates print it.
     */
    override fun getLocalizedTagTitle(tagKey: String, tagId: String, inboxProfile: InboxProfile?) =
        "$tagKey.$tagId.${inboxProfile?.isFemale}"
    override val chatTimestampFormat = "HH:mm"
}
