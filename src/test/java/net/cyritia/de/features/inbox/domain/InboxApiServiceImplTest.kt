/*
 * A unit test of InboxApiServiceImpl that uses a proxy in place of EmsApi. The proxy answers
 * getInteractions with a fixed JSON body and throws on any other call. The service is built around
 * a user model saved to shared preferences, with a given membership, its own gender and a searched
 * gender. The test checks how raw rows become inbox models: which rows are dropped, how states,
 * positions, titles and photo URLs come out, and how premium changes the title and the photo.
 */
package net.cyritia.de.features.inbox.domain

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.spark.common.UserWrapper
import com.spark.common.model.Gender
import com.spark.common.model.chat.ConversationState
import com.spark.common.model.chat.ConversationType

import java.lang.reflect.Proxy
import java.util.Locale

import kotlinx.coroutines.runBlocking

import net.cyritia.de.app.language.Language
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.features.imaging.ImageHelper
import net.cyritia.de.features.inbox.InboxModelHelper
import net.cyritia.de.features.inbox.InboxProfileMapper
import net.cyritia.de.features.instantchat.ChatInteractionModelHelper
import net.cyritia.de.features.instantchat.MessageDtoMapper

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the application that the shared preferences and the language assets need.
 */
@RunWith(RobolectricTestRunner::class)
class InboxApiServiceImplTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Four rows: one full message, one with no state, one with a state the expected results read
     * as null, and a last one without a relation id.
     */
    private val answer = """{"conversations": [
        {"relationId": 7, "conversationId": 7, "sentTime": 100, "conversationState": "UNREAD", "conversationType": "MESSAGE",
         "messageText": "hi", "direction": "INCOMING", "nickname": "anna", "lastLogin": 0},
        {"relationId": 8, "conversationId": 8, "conversationType": "ICEBREAKER", "direction": "OUTGOING", "nickname": "ben"},
        {"relationId": 9, "conversationId": 9, "conversationType": "SMILE", "conversationState": "ARCHIVED", "messageText": "",
         "direction": "INCOMING", "nickname": "cleo", "position": 12},
        {"nickname": "no relation"}], "total": 3}"""

    /** An EmsApi that answers only the inbox call. */
    private val emsApi = Proxy.newProxyInstance(EmsApi::class.java.classLoader, arrayOf(EmsApi::class.java)) { _, method, _ ->
        if (method.name == "getInteractions") JsonParser.parseString(answer) else throw UnsupportedOperationException(method.name)
    } as EmsApi

    /**
     * Builds a service for one membership type. All helpers read the same saved user model, in
     * which the member is male and searches for women.
     */
    private fun service(membership: UserModel.MembershipType): InboxApiServiceImpl {
        val userModelHelper = UserModelHelper(SharedPreferencesUtil(app), Gson())
        // The model is saved before the wrapper reads it back, so the wrapper sees this
        // membership.
        userModelHelper.save(UserModel().apply { membershipType = membership; gender = "m"; searchGender = "f" })
        // The base URL given here is the start of every expected photo URL.
        val imageHelper = ImageHelper("http://127.0.0.1:18080/")
        val userWrapper = UserWrapper(userModelHelper.get())
        return InboxApiServiceImpl(
            emsApi, userWrapper, MessageDtoMapper(), InboxProfileMapper(userWrapper),
            InboxModelHelper(imageHelper, userModelHelper), ChatInteractionModelHelper(imageHelper, userModelHelper)
        )
    }

    @Test
    fun rowsBecomeInboxModelsWithTitlesAndPhotos() = runBlocking {
        // The locale is loaded first, so the service's titles and the expected translations come
        // from the same strings.
        Language.initFromAssets(app, Locale("en", "GB"))
        // Offset 10: the positions of the three kept rows are the offset plus their index, which
        // gives 10, 11 and 12.
        val rows = service(UserModel.MembershipType.NO_ABO).getInteractions(10, 20, false)

        // A row without a relation is dropped; unknown states read as null; positions follow the offset.
        assertEquals(listOf("7", "8", "9"), rows.map { it.relationId })
        assertEquals(listOf(ConversationState.UNREAD, null, null), rows.map { it.conversationState })
        assertEquals(listOf(10, 11, 12), rows.map { it.position })
        // The partner is of the searched gender; the photo is blurred for a member without premium.
        assertEquals(Gender.FEMALE, rows[0].senderGender)
        // Without premium, the photo URL carries blur=true for user 7.
        assertEquals("http://127.0.0.1:18080/secure/photo?size=12&userId=7&blur=true", rows[0].imageUrl)
        // Without premium a message row shows a caption instead of the text, icebreakers always do.
        assertEquals("anna " + Language.translateKey("inbox.message.caption.MESSAGE"), rows[0].title)
        assertEquals(Language.translateKey("interactions.message.caption.outgoing.ICEBREAKER"), rows[1].title)
        // The smile caption is a translation that takes the nickname as its argument.
        assertEquals(Language.translateKey("inbox.message.caption." + ConversationType.SMILE, null, "cleo"), rows[2].title)

        // Premium at offset 0 shows the message text as the title, and the photo URL has no blur.
        val premium = service(UserModel.MembershipType.PREMIUM).getInteractions(0, 20, false)
        assertEquals("hi", premium[0].title)
        assertEquals("http://127.0.0.1:18080/secure/photo?size=12&userId=7", premium[0].imageUrl)
    }
}
