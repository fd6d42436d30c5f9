package net.cyritia.de.network.websocket

import android.os.Looper
import android.util.Base64
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.StandIn
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.networking.Jwt
import net.cyritia.de.app.networking.factory.WebSocketHelper
import net.cyritia.de.features.Messaging
import net.cyritia.de.server.Members
import net.cyritia.de.server.StandInServer
import net.elteria.component.android.chat.inbox.domain.WebSocketService
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chat socket, from the app's start against the stand-in server where the app's settings point
 * (the socket's URL comes from res only): new messages arrive live; an expired token is renewed
 * and a lost connection is retried with a growing delay.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSocketTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandIn.startOnSettingsPort()
            Members.makePremium(server, "anna@example.org")
            Members.makePremium(server, "ben@example.org")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StandIn.stop(server)
    }

    private fun benWrites(text: String) = Members.sendMessage(server, "ben@example.org", "ben12345", "anna@example.org", text)

    /** The socket under test: the main screen's, or a client of the test's. */
    private lateinit var socket: WebSocketService

    @After
    fun closeSocket() = socket.closeSocket()

    @Test
    fun aNewMessageArrivesLiveInTheBadgeAndTheInbox() {
        val main = Messaging.signIn("anna@example.org", "anna1234")
        socket = main.webSocketChatModel
        Messaging.openTab(main, "tag_inbox_tab")
        Messaging.waitForText(main, "Jonas")
        receiveAfterConnect()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout_bottom)
        val badge = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == "tag_inbox_tab" }
            .customView!!.findViewById<TextView>(R.id.tvBadge)
        val before = badge.text.toString().toIntOrNull() ?: 0

        benWrites("Are you free on Sunday?")

        Messaging.waitForText(main, "Are you free on Sunday?")
        assertEquals((before + 1).toString(), badge.text.toString())
    }

    /**
     * The socket rules, with a client of the app's own (its EmsApi and stored session) after a login,
     * the main screen not started, so that nothing else renews the token meanwhile.
     */
    private fun signedInClient(): WebSocketClient {
        Messaging.logIn("anna@example.org", "anna1234")
        val emsApi = BaseApplication.getInstance().applicationComponent.getEmsApi()
        return WebSocketClient(emsApi, OkHttpClient(), server.chatUrl(), Dispatchers.IO, WebSocketHelper()).also { socket = it }
    }

    @Test
    fun anExpiredTokenIsRenewedAndTheSocketReconnects() {
        val client = signedInClient()
        val stored = RequestModelHelper.fetch().jwt!!
        // The app comes back with a token that expired meanwhile: the server closes with 4100.
        val expired = expiredToken(Members.id(server, "anna@example.org"))
        RequestModelHelper.fetch().jwt = Jwt(expired, stored.refreshToken)
        client.connect()

        StandIn.waitUntil { RequestModelHelper.fetch().jwt?.accessToken != expired }
        assertFalse(RequestModelHelper.fetch().jwt!!.isExpired())
        receiveAfterConnect()
    }

    @Test
    fun failedConnectionsAreRetriedWithADoublingDelay() {
        val client = signedInClient()
        val token = RequestModelHelper.fetch().jwt!!.accessToken
        server.backend().maintenance = true
        try {
            client.connect()
            // Attempts at 0 s, 1 s and 3 s fail; the next waits 4 s.
            StandIn.waitUntil { client.currentDelay == 4L }
        } finally {
            server.backend().maintenance = false
        }
        // The next attempt gets through: the delay starts again at 1 s; the token was kept.
        StandIn.waitUntil { client.currentDelay == WebSocketClient.INITIAL_DELAY_IN_SECONDS }
        assertEquals(token, RequestModelHelper.fetch().jwt!!.accessToken)
        receiveAfterConnect()
    }

    /** Ben writes (again each second) until the socket, once the server took its token, delivers his message. */
    private fun receiveAfterConnect() {
        val text = "ping " + System.nanoTime()
        repeat(10) {
            benWrites(text)
            val end = System.currentTimeMillis() + 1000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (socket.messageStream.value?.contains(text) == true) return
                Thread.sleep(20)
            }
        }
        fail("no message arrived over the socket")
    }

    /** A token as the server issues them, whose time ran out a minute ago (its signature is not checked by the app). */
    private fun expiredToken(memberId: Long): String {
        val exp = System.currentTimeMillis() / 1000 - 60
        val payload = """{"sub":"$memberId","roles":["USER"],"iat":${exp - 3600},"exp":$exp}"""
        val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        return Base64.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray(), flags) + "." +
            Base64.encodeToString(payload.toByteArray(), flags) + ".c2ln"
    }
}
