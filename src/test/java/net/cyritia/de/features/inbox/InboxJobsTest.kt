/*
 * Robolectric tests of the inbox and the chat, with one server shared by the class. The private
 * helpers sign in, open the inbox tab, open the first conversation and type a message. The tests
 * check the order of the list and its captions, sending, a failed send and its retry, the
 * partner's profile, and the paywall that replaces sending for a member without premium. Delivery
 * is checked through the partner's interactions as the server returns them, not through the app
 * alone. Premium is granted on the server and is never taken back, so the member who gets it keeps
 * it for the rest of the class.
 */
package net.cyritia.de.features.inbox

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.cyritia.de.app.StandIn
import net.cyritia.de.features.Messaging
import net.cyritia.de.server.Members
import net.cyritia.de.server.StandInServer
import net.cyritia.de.app.mvp.paywall.PaywallActivity
import net.elteria.component.android.chat.R
import net.elteria.component.android.chat.instantchat.view.ChatActivity
import net.elteria.component.android.profile.matchprofile.view.MatchProfileActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The inbox and the chat, from the app's start: see the inbox, open, read and write a conversation. */
@RunWith(RobolectricTestRunner::class)
class InboxJobsTest {

    /**
     * One server for the whole class, started and stopped through the JvmStatic rules.
     */
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandIn.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StandIn.stop(server)
    }

    /**
     * Signs in, selects the bottom tab tagged tag_inbox_tab and returns the main screen together
     * with its inbox list. R here is the chat component's R.
     */
    private fun inbox(email: String, password: String): Pair<Activity, RecyclerView> {
        val main = Messaging.signIn(email, password)
        Messaging.openTab(main, "tag_inbox_tab")
        return main to main.findViewById(R.id.rv_inbox)
    }

    /** Anna (premium) opens her conversation with Ben from the inbox. */
    private fun chatWithBen(): Activity {
        // Premium is granted on the server before the sign-in, so the session that follows already
        // has it.
        Members.makePremium(server, "anna@example.org")
        val (main, rows) = inbox("anna@example.org", "anna1234")
        Messaging.waitForText(main, "Ben")
        // Row 0 is the newest conversation.
        Messaging.tapRow(rows, 0)
        val chat = Messaging.next()
        Messaging.waitForText(chat, "Hi Anna, a backyard library")
        return chat
    }

    /**
     * Types the text, waits until send is enabled and then taps it.
     */
    private fun write(chat: Activity, text: String) {
        chat.findViewById<EditText>(R.id.chat_message_input).setText(text)
        // Send becomes enabled only after the input changes, so the test waits instead of clicking
        // at once.
        StandIn.waitUntil { chat.findViewById<View>(R.id.chat_send).isEnabled }
        chat.findViewById<View>(R.id.chat_send).performClick()
    }

    /** Ben's own inbox as his app gets it from the server. */
    private fun bensInbox() = Members.get(server, "ben@example.org", "ben12345", "secure/message/interactions")

    @Test
    fun theInboxListsConversationsWithTheirCaptions() {
        val (main, _) = inbox("anna@example.org", "anna1234")
        Messaging.waitForText(main, "Jonas")

        // Newest first, each with the partner's name and a title (here the caption of a like).
        val texts = StandIn.visibleTexts(main)
        // indexOf returns -1 for a missing name, which falls outside 0 until the index of the
        // later name. The check therefore needs the name present and placed before the later one.
        assertTrue(texts.indexOf("Ben") in 0 until texts.indexOf("Jonas"))
        // The caption is the text two places after the partner's name in the list of visible
        // texts.
        assertEquals("You like a text of Jonas", texts[texts.indexOf("Jonas") + 2])
    }

    @Test
    fun aConversationOpensFromTheInboxAndShowsItsMessages() {
        val chat = chatWithBen()
        assertEquals(ChatActivity::class.java, chat.javaClass)
        assertEquals("Ben", chat.findViewById<TextView>(R.id.userTitle).text.toString())
    }

    @Test
    fun aSentMessageShowsInTheChatAndReachesThePartner() {
        val chat = chatWithBen()
        // The text is written with spaces at both ends, and the assertions expect it without them.
        write(chat, "  Shall we start with the poems?  ")

        Messaging.waitForText(chat, "Shall we start with the poems?")
        // The input is empty again after sending.
        assertEquals("", chat.findViewById<EditText>(R.id.chat_message_input).text.toString())
        // Delivery happens in the background, so the test polls the partner's inbox.
        StandIn.waitUntil { bensInbox().contains("Shall we start with the poems?") }
    }

    @Test
    fun aMessageThatFailedToSendIsSentAgainOnRetry() {
        val chat = chatWithBen()
        // Maintenance makes the server refuse requests, so this send fails and the row shows Not
        // sent.
        server.backend().maintenance = true
        write(chat, "Are you there?")
        Messaging.waitForText(chat, "Not sent")
        // Maintenance is turned off before the retry, and the message is confirmed as not yet
        // delivered.
        server.backend().maintenance = false
        assertFalse(bensInbox().contains("Are you there?"))

        chat.findViewById<View>(R.id.chat_retry).performClick()
        // the sending row shows no text; the sent row shows the message without the error
        StandIn.waitUntil { StandIn.visibleTexts(chat).let { "Are you there?" in it && "Not sent" !in it } }
        assertTrue(bensInbox().contains("Are you there?"))
    }

    @Test
    fun thePartnersProfileOpensFromTheChat() {
        val chat = chatWithBen()
        chat.findViewById<View>(R.id.userInfo).performClick()
        StandIn.waitUntil { true }

        // The profile screen of the partner (its content is the people area's job).
        val profile = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MatchProfileActivity::class.java.name, profile.component!!.className)
        // The profile is opened by the partner's server id, passed as a string extra.
        assertEquals(Members.id(server, "ben@example.org").toString(),
            profile.getStringExtra(MatchProfileActivity.EXTRA_MATCH_PROFILE_ID))
    }

    @Test
    fun withoutPremiumTheChatOpensThePaywallInsteadOfSending() {
        // Ben has no premium (only Anna gets it in this class).
        val (main, rows) = inbox("ben@example.org", "ben12345")
        Messaging.waitForText(main, "Anna")
        Messaging.tapRow(rows, 0)
        val chat = Messaging.next()
        Messaging.waitForText(chat, "Anna")
        // Without premium, the chat shows the unlock button and send is disabled.
        assertTrue(chat.findViewById<View>(R.id.chat_unlock_button).isShown)
        assertFalse(chat.findViewById<View>(R.id.chat_send).isEnabled)

        // Sending without premium starts the paywall, and nothing reaches the partner.
        write(chat, "Hello?")
        assertEquals(PaywallActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertFalse(Members.get(server, "anna@example.org", "anna1234", "secure/message/interactions").contains("Hello?"))
    }
}
