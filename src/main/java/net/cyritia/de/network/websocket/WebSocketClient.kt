/*
 * Keeps one OkHttp WebSocket to the chat URL alive and republishes its events as LiveData streams.
 * Connect opens or reuses the socket, and the listener then reacts to the server's close or
 * failure. A failure or abnormal close schedules a delayed reconnect whose delay doubles up to a
 * cap and resets on a successful open. A token-expired close first starts a JWT refresh, and the
 * reconnect waits for that job before connecting. The socket reference, delay and both jobs are
 * shared mutable state across these paths.
 */
package net.cyritia.de.network.websocket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.spark.arch.livedata.SingleLiveEvent

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.factory.WebSocketHelper
import net.cyritia.de.network.websocket.model.SocketState
import net.elteria.component.android.chat.inbox.domain.WebSocketService

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket

import okio.ByteString

import timber.log.Timber

class WebSocketClient constructor(private val emsApi: EmsApi,
                                  private val client: OkHttpClient,
                                  private val webSocketUrl: String = BaseApplication.getChatUrl(),
                                  private val coroutineContext: CoroutineContext,
                                  private val webSocketHelper: WebSocketHelper
) : WebSocketService {

    /**
     * Stored as RealWebSocket because connect() reuses it via its connect(client) method.
     */
    private var realWebSocket: RealWebSocket? = null
    private var reconnectJob: Job? = null
    private var validateTokenJob: Job? = null

    companion object {
        private const val NORMAL_CLOSURE_STATUS = 1000
        private const val ABNORMAL_CLOSURE_STATUS = 1006
        private const val TOKEN_EXPIRED_STATUS = 4100
        private const val DELAY_FACTOR = 2;

        const val INITIAL_DELAY_IN_SECONDS: Long = 1
        const val MAX_DELAY_IN_SECONDS: Long = 60 * 10
    }

    /**
     * Seconds to wait before the next reconnect; grows in reconnect() and goes back to 1 in
     * onOpen.
     */
    var currentDelay = INITIAL_DELAY_IN_SECONDS
    /**
     * No-op hooks that the send*Event helpers call before posting to LiveData.
     */
    private val onOpen: (Response) -> Unit = {}
    private val onMessage: (String) -> Unit = {}
    private val onError: (Throwable) -> Unit = {}

    private val onOpenEvent = MutableLiveData<Response>()
    private val onMessageEvent = MutableLiveData<String>()
    private val onErrorEvent = SingleLiveEvent<Throwable>()

    private var state: SocketState = SocketState.CLOSED

    /**
     * Clears every reference after cancelling, so the next connect() builds a fresh socket instead
     * of reusing a closed one.
     */
    override fun closeSocket() {
        realWebSocket?.close(NORMAL_CLOSURE_STATUS, null)
        realWebSocket?.cancel()
        validateTokenJob?.cancel()
        reconnectJob?.cancel()
        realWebSocket = null
        reconnectJob = null
        validateTokenJob = null
    }

    private fun handleErrorCode(code: Int) {
        when (code) {
            // Other close codes, including normal closure, end the connection without
            // reconnecting.
            ABNORMAL_CLOSURE_STATUS -> reconnect()
            TOKEN_EXPIRED_STATUS -> {
                handleTokenExpired()
            }
        }
    }

    /**
     * Starts the refresh before reconnect() so the reconnect job can join the refresh job once it
     * exists.
     */
    fun handleTokenExpired() {
        synchronized(this) {
            Timber.d("Socket refreshing JWT token")
            validateAndRenewTokenAsync()
            reconnect()
        }
    }

    private fun validateAndRenewTokenAsync() {
        // Refreshes only when a stored JWT is expired and has a non-empty refresh token; otherwise
        // nothing is launched.
        val jwt = webSocketHelper.getJwt() ?: return
        if (!jwt.isExpired())
            return
        val refreshToken = jwt.refreshToken ?: return
        if (refreshToken.isNullOrEmpty()) return

        // Cancelling first ensures at most one refresh request runs at a time.
        validateTokenJob?.cancel()
        validateTokenJob = CoroutineScope(coroutineContext).launch {
            try {
                val jwtRequest = webSocketHelper.getJwtRequest()
                val lang = webSocketHelper.getLocale()
                if (jwtRequest == null) return@launch
                val newJwtToken = emsApi.coRefreshToken(refreshToken!!, lang, jwtRequest)
                // The refreshed token is stored so onOpen sends the new access token on the next
                // connection.
                webSocketHelper.setJwt(newJwtToken)
            } catch (e: Exception) {
                Timber.e(e);
                // Refresh failures reach errorStream; the pending reconnect still goes ahead after
                // this job ends.
                sendErrorEvent(e)
            }
        }
    }

    override fun connect() {
        realWebSocket?.let { socket ->
            socket.connect(client).also {
                state = SocketState.OPENING
            }
        } ?: run {
            val request = Request.Builder()
                    .url(webSocketUrl)
                    .build()
            // With no stored socket, a new one is built for the chat URL using the shared
            // listener.
            realWebSocket =  client.newWebSocket(request, socketListener) as RealWebSocket
            state = SocketState.OPENING
        }
    }

    override fun reconnect() {
        reconnectJob?.cancel()
        reconnectJob = CoroutineScope(coroutineContext).launch{
            // Caps the wait at the maximum even if currentDelay was set above it from outside.
            val delay = if (currentDelay < MAX_DELAY_IN_SECONDS) {
                currentDelay
            } else {
                MAX_DELAY_IN_SECONDS
            }

            delayBy(delay)
            // Waits for any running token refresh so the reconnect presents the renewed token.
            validateTokenJob?.join()

            // Doubles for the next attempt: 1, 2, 4 … 512, then 1024 coerced to 600 seconds,
            // staying at 600 until an open resets it.
            currentDelay = (currentDelay* DELAY_FACTOR).coerceAtMost(MAX_DELAY_IN_SECONDS)
            connect()
        }
    }

    suspend fun delayBy(timeInSeconds: Long) {
        delay(timeInSeconds * 1000)
    }

    private val socketListener = object : WebSocketListener() {
        // receiving text-based data
        override fun onMessage(webSocket: WebSocket, text: String) {
            sendMessageEvent(text)
        }

        // receiving byte-based data
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            sendMessageEvent(bytes.utf8())
        }

        // triggered when the connection is established
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // A successful open resets backoff, so a later drop starts again at 1 second.
            currentDelay = INITIAL_DELAY_IN_SECONDS
            state = SocketState.OPEN
            Timber.d("Socket onOpen with body: ${response.body}, request: ${response.request}, code: ${response.code}")
            sendOpenEvent(response)
            val accessToken = webSocketHelper.getJwt()?.accessToken
            accessToken?.let {
                // The access token is sent as the first text frame on every open; with no JWT
                // nothing is sent.
                val messageSent = webSocket.send(accessToken)
                Timber.d("Socket token sent:  $messageSent")
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.e("Socket onFailure %s, %s, response: %d %s", t.toString(), t.message, response?.code, response?.body)
            state = SocketState.CONNECT_ERROR
            // Dropping the failed socket first makes the scheduled connect() create a new one.
            closeSocket()
            reconnect()
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            state = SocketState.CLOSED
            Timber.d("Socket onClosed with code: $code, reason: $reason" );
        }

        // triggered when the remote peer starts closing the connection
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Timber.e("Socket onClosing with code: $code");
            state = SocketState.CLOSING
            // Tears down local state before deciding from the server's code whether to reconnect
            // or refresh the token.
            closeSocket()
            handleErrorCode(code)
        }
    }


    private fun sendMessageEvent(text: String) {
        onMessage(text)
        // postValue is used because listener callbacks arrive off the main thread.
        onMessageEvent.postValue(text)
    }

    private fun sendErrorEvent(t: Throwable) {
        onError(t)
        onErrorEvent.postValue(t)
    }

    private fun sendOpenEvent(response: Response) {
        onOpen(response)
        onOpenEvent.postValue(response)
    }

    override val messageStream: LiveData<String>  get() {
        return onMessageEvent
    }

    /**
     * Errors go through a SingleLiveEvent, while messages use plain LiveData.
     */
    override val errorStream: SingleLiveEvent<Throwable> get() {
        return onErrorEvent
    }
}
