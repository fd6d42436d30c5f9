// Moves to src/test/java once WebSocketClient, WebSocketHelper, EmsApi and BaseApplication (the
// test application) are in the build, with okhttp3 mockwebserver as a test dependency.
package net.cyritia.de.network.websocket

import android.util.Base64

import com.google.gson.Gson

import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper
import net.cyritia.de.app.mvp.login.model.Configuration
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.networking.Jwt
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.factory.WebSocketHelper

import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebSocketClientTest {

    private val server = MockWebServer()
    private val firstFrames = LinkedBlockingQueue<String>()
    private var refreshCalls = 0

    private fun token(expiresInSeconds: Long): String {
        val payload = """{"sub":"7","exp":${System.currentTimeMillis() / 1000 + expiresInSeconds}}"""
        return "e30." + Base64.encodeToString(payload.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".sig"
    }

    private val freshToken = token(3600)

    /** Answers only the token refresh, with a fresh token. */
    private val emsApi = Proxy.newProxyInstance(EmsApi::class.java.classLoader, arrayOf(EmsApi::class.java)) { _, method, _ ->
        if (method.name != "coRefreshToken") throw UnsupportedOperationException(method.name)
        refreshCalls++
        Jwt(freshToken, "refresh-2")
    } as EmsApi

    /** A socket that records the first frame (the token) and then closes with [code], if given. */
    private fun socket(code: Int? = null) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            firstFrames.add(text)
            code?.let { webSocket.close(it, "token expired") }
        }
    })

    private fun signIn(accessToken: String) {
        RequestModelHelper("anna@example.com", "secret", BaseApplication.getInstance().packageName)
            .apply { jwt = Jwt(accessToken, "refresh-1") }.save()
        ConfigDataHelper.getInstance().save(Gson().fromJson("""{"userData":{"uuid":"u-7","userId":7}}""", Configuration::class.java))
    }

    private fun client() = WebSocketClient(emsApi, OkHttpClient(), server.url("/chat").toString(), Dispatchers.IO, WebSocketHelper())

    @After
    fun stop() = server.shutdown()

    @Test
    fun expiredTokenCloseRefreshesTheTokenAndReconnects() {
        signIn(token(-60))
        server.enqueue(socket(4100))
        server.enqueue(socket())
        val client = client()
        client.connect()

        assertTrue(firstFrames.poll(5, TimeUnit.SECONDS)!!.isNotEmpty())
        // After the 4100 close the token is renewed once and the next connection sends the new one.
        assertEquals(freshToken, firstFrames.poll(10, TimeUnit.SECONDS))
        assertEquals(1, refreshCalls)
        assertEquals(freshToken, RequestModelHelper.fetch().jwt?.accessToken)
        client.closeSocket()
    }

    @Test
    fun failedConnectionsRetryWithDoublingDelay() {
        signIn(freshToken)
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(socket())
        val client = client()
        val start = System.nanoTime()
        client.connect()

        // Retries wait 1 s, then 2 s; an open connection resets the delay.
        assertEquals(freshToken, firstFrames.poll(10, TimeUnit.SECONDS))
        assertTrue(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) >= 3000)
        assertEquals(3, server.requestCount)
        assertEquals(WebSocketClient.INITIAL_DELAY_IN_SECONDS, client.currentDelay)
        assertEquals(0, refreshCalls)
        client.closeSocket()
    }
}
