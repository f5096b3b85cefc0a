/*
 * Keeps one OkHttp websocket to a CITS endpoint open and, after a failure, reconnects after a
 * random delay. Incoming frames go to a CITSWebSocketMessageCallback, decrypted and gunzipped when
 * the URL calls for it. connectWebSocket stores the endpoint settings and opens the socket.
 * webSocketListener handles events only for the socket held in activeWebsocket, runs the key
 * exchange on open for encrypted URLs and sets readyToSend. sendMessage wraps outgoing text for
 * the OBU proxy, then gzips and/or encrypts it by base URL, and holds registrations in
 * registrationQueue or messageQueue until readyToSend or isRegistered turns true. connectWebSocket
 * must run before anything that reads baseURL.
 */
package landeto.cits.sdk.core.http

import android.content.Context
import android.os.Handler
import android.os.Looper
import landeto.cits.sdk.core.encryption.EncryptedMessageWrapper
import landeto.cits.sdk.core.encryption.EncryptionManager
import landeto.cits.sdk.core.extensions.generateUserAgent
import landeto.cits.sdk.core.extensions.toByteString
import landeto.cits.sdk.core.extensions.toJSONObject
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.data.CITSRegistration
import landeto.cits.sdk.core.model.enums.CITSBaseURL
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.OBUProxyHello
import landeto.cits.sdk.core.model.request.OBUProxyUpdateModules
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.json.JSONObject

/**
 * socketLock is taken around the assignment in connectWebSocket, in isActive and around every
 * access to registrationQueue.
 */
class CITSWebSocketManager(val context: Context) {
    companion object {
        private const val TAG = "WebSocketManager"

        private const val CONNECTION_TIMEOUT: Long = 10000
        /**
         * Reconnect delays are drawn in whole seconds between these bounds, then converted to
         * milliseconds.
         */
        private const val MIN_RECONNECT_DELAY_SECONDS: Int = 5
        private const val MAX_RECONNECT_DELAY_SECONDS_LOW: Int = 15
        private const val MAX_RECONNECT_DELAY_SECONDS_HIGH: Int = 45

        /**
         * Gzips the string's bytes in the given charset. Closing the GZIPOutputStream before
         * toByteArray is needed because close writes the remaining deflate data and the gzip
         * trailer, without which the output cannot be decoded. The ByteBuffer step copies the same
         * bytes into a new array for ByteString.of.
         */
        fun compress(string: String, charset: Charset): ByteString {
            val obj = ByteArrayOutputStream(string.length)
            val gos = GZIPOutputStream(obj)
            gos.write(string.toByteArray(charset))
            gos.close()
            val compressed = obj.toByteArray()
            obj.close()

            val compressedBuffer = ByteBuffer.wrap(compressed)
            val compressedAsExtendedByteArray = ByteArray(compressedBuffer.remaining())
            compressedBuffer.get(compressedAsExtendedByteArray)
            return ByteString.of(*compressedAsExtendedByteArray)
        }

        /**
         * Reads the gzip stream in 32-byte chunks, collects the bytes and decodes them as UTF-8
         * once the stream is read.
         */
        fun decompress(compressed: ByteArray): String {
            val inputStream = ByteArrayInputStream(compressed)
            val bufferSize = 32
            // The GZIPInputStream constructor reads the gzip header at once, so input that is not
            // gzip fails here with an IOException that propagates to the caller.
            val extendedInputStream = GZIPInputStream(inputStream, bufferSize)
            val outputStream = ByteArrayOutputStream()
            val data = ByteArray(bufferSize)

            do {
                val bytesRead = extendedInputStream.read(data)
                if (bytesRead != -1) {
                    outputStream.write(data, 0, bytesRead)
                }
            } while (bytesRead != -1)

            extendedInputStream.close()
            inputStream.close()
            return String(outputStream.toByteArray(), Charsets.UTF_8)
        }

        // Shared client with the connection timeouts; retries on connection failure
        private val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * Both handlers post to the main looper, so delayed reconnects run on the main thread.
     * retryHandler holds reconnects scheduled by onFailure and obuHelloHandler holds the fallback
     * reconnect from sendOBUHello, so each can be cleared on its own.
     */
    private val retryHandler = Handler(Looper.getMainLooper())
    private val obuHelloHandler = Handler(Looper.getMainLooper())

    /**
     * Evaluated once, on first access in onOpen, from whatever registration holds at that moment;
     * later changes to registration do not change it, unlike the header built in connectWebSocket.
     */
    private val userAgent: String by lazy { registration.generateUserAgent() }
    /**
     * Holds registration messages sent without addSession while not ready. Each is stored
     * unwrapped with its module, so the later sendMessage call wraps it for the OBU proxy exactly
     * once.
     */
    private val messageQueue: MutableList<Pair<String?, OBUProxyModule?>> = mutableListOf()

    var isRegistered: Boolean = false
        set(value) {
            val changed = value != field
            field = value

            // Flushes only on a false-to-true change, so setting true twice does not resend. Each
            // entry goes to sendMessage with default flags (not registration, not emergency) and
            // is removed right after, so the list is empty when the loop ends.
            if (changed && value) {
                val iterator = messageQueue.iterator()
                while (iterator.hasNext()) {
                    val queued = iterator.next()
                    sendMessage(queued.first, queued.second)
                    iterator.remove()
                }
            }
        }

    private val encryptionManager = EncryptionManager()
    /**
     * Set by sendOBUHello, to null as well.
     */
    private var sessionId: String? = null

    private var activeWebsocket: WebSocket? = null
    private val socketLock = Any()
    /**
     * Listener callbacks compare their socket with this to ignore events from a socket that has
     * since been replaced or closed by disconnectWebSocket.
     */
    private fun isActive(webSocket: WebSocket) = synchronized(socketLock) { webSocket == activeWebsocket }
    private lateinit var baseURL: CITSBaseURL
    private var apiKey: String? = null
    /**
     * 0 disables OkHttp's ping frames; connectWebSocket maps null and negative values to 0.
     */
    private var pingIntervalMs: Long = 0L
    private var environmentKey: String? = null
    var usingOBUProxy: Boolean = false
    private lateinit var messageCallback: CITSWebSocketMessageCallback
    /**
     * Counts onFailure calls since the last onOpen or onClosed; getMaxReconnectDelay switches to
     * the longer range once it exceeds 1.
     */
    private var subsequentFailedReconnects = 0

    var registration: CITSRegistration? = null
    /**
     * These byte counts appear in log lines. Besides frame payloads, they include the length of
     * Response.toString() on open and failure, and of close reasons.
     */
    var totalReceived = 0
    var totalTransmitted = 0

    var readyToSend: Boolean = false
        set(value) {
            val changed = value != field
            field = value

            // On a false-to-true change the single pending registration is taken and cleared under
            // socketLock, then sent with default flags outside the lock. A registration stored
            // concurrently by sendMessage is either taken here or kept until the next change.
            if (changed && value) {
                val pending = synchronized(socketLock) { registrationQueue.also { registrationQueue = null } }
                pending?.let { queue ->
                    sendMessage(queue.first, queue.second)
                }
            }
        }
    /**
     * Single slot: a later registration with addSession replaces an earlier one not yet sent.
     */
    private var registrationQueue: Pair<String?, OBUProxyModule?>? = null

    private val webSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (!isActive(webSocket)) return

            totalReceived += response.toString().toByteArray(Charsets.UTF_8).size
            // A successful open resets the failure count, so the next failure draws its delay from
            // the short range.
            subsequentFailedReconnects = 0

            CITSLogger.logInfo(
                TAG,
                "WebSocket connected [response $response] " +
                    "| totalReceived[${totalReceived}] | totalTransmitted[${totalTransmitted}]"
            )

            // encryptionEnabled implies environmentKey is non-null, so the let block always runs
            // here. The key exchange goes out as a binary frame before the callback hears of the
            // connection.
            if (this@CITSWebSocketManager.encryptionEnabled) {
                environmentKey?.let {
                    this@CITSWebSocketManager.encryptionManager.setup(userAgent, it)
                    val keyExchangeData = this@CITSWebSocketManager.encryptionManager.startKeyExchange()
                    val byteString: ByteString = keyExchangeData.toByteString()
                    webSocket.send(byteString)
                }
            }

            messageCallback.onConnected()

            // With encryption, readyToSend becomes true only when the key exchange reply arrives
            // in onMessage; with the OBU proxy it is not set here.
            if (!usingOBUProxy && !encryptionEnabled) readyToSend = true
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (!isActive(webSocket)) return

            totalReceived += text.toByteArray(Charsets.UTF_8).size

            // The first message after open, in either frame type, is taken as the key exchange
            // reply and is not passed to the callback.
            if (this@CITSWebSocketManager.encryptionEnabled &&
                !this@CITSWebSocketManager.encryptionManager.isKeyExchangedDone()
            ) {
                this@CITSWebSocketManager.encryptionManager.completeKeyExchange(text.toByteString())
                readyToSend = true
                return
            }

            // The parsed object is used only to log its type. The callback below receives the
            // decrypted, decompressed text.
            val textMessage = decryptTextMessage(text)
            val jsonObject = textMessage.toJSONObject()
            val type = jsonObject?.get("type")

            CITSLogger.logInfo(
                TAG,
                "Text message received [type $type] " +
                    "| totalReceived[${totalReceived}] | totalTransmitted[${totalTransmitted}]"
            )

            messageCallback.onMessage(textMessage)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            if (!isActive(webSocket)) return

            totalReceived += bytes.size

            // Same key exchange step as the text handler, for a reply that arrives as a binary
            // frame.
            if (this@CITSWebSocketManager.encryptionEnabled &&
                !this@CITSWebSocketManager.encryptionManager.isKeyExchangedDone()
            ) {
                this@CITSWebSocketManager.encryptionManager.completeKeyExchange(bytes)
                readyToSend = true
                return
            }

            // Binary frames are always gunzipped, after decryption once the key exchange is done.
            val decompressedMessage = decompressMessage(bytes)

            CITSLogger.logInfo(
                TAG,
                "Binary message received [decompressed $decompressedMessage] " +
                    "| totalReceived[${totalReceived}] | totalTransmitted[${totalTransmitted}]"
            )

            messageCallback.onMessage(decompressedMessage)
        }

        override fun onFailure(
            webSocket: WebSocket,
            throwable: Throwable,
            response: Response?
        ) {
            if (!isActive(webSocket)) return

            // When response is null, Kotlin's toString() gives "null", so 4 bytes are added.
            totalReceived += response.toString().toByteArray(Charsets.UTF_8).size
            // Incremented before getReconnectDelay, so the first failure already counts 1 and the
            // longer range starts from the second consecutive failure.
            subsequentFailedReconnects++

            CITSLogger.logError(
                TAG,
                "WebSocket connection failed: [throwable $throwable] [response $response] " +
                    "| totalReceived[${totalReceived}] | totalTransmitted[${totalTransmitted}]"
            )

            readyToSend = false
            messageCallback.onDisconnected()

            val reconnectDelay = getReconnectDelay()
            // The reconnect reuses the settings saved by the last connectWebSocket call; that
            // call's disconnectWebSocket cancels any other pending reconnect.
            retryHandler.postDelayed(
                {
                    connectWebSocket(
                        baseURL, usingOBUProxy, messageCallback, apiKey, pingIntervalMs, environmentKey
                    )
                },
                reconnectDelay
            )
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (!isActive(webSocket)) return

            totalReceived += reason.toByteArray(Charsets.UTF_8).size
            // onClosed schedules no reconnect; only onFailure does.
            subsequentFailedReconnects = 0

            CITSLogger.logInfo(
                TAG,
                "Websocket disconnected [code $code] [reason $reason] " +
                    "| totalReceived[${totalReceived}] | totalTransmitted[${totalTransmitted}]"
            )

            readyToSend = false
            messageCallback.onDisconnected()
        }
    }

    private fun decompressMessage(message: ByteString): String {
        // Encrypted binary frames carry a UTF-8 JSON EncryptedMessageWrapper whose decrypted bytes
        // are then gunzipped. Without encryption, or before the key exchange completes, the frame
        // bytes are gunzipped directly.
        val compressed = if (encryptionEnabled && encryptionManager.isKeyExchangedDone()) {
            val encryptedMessageWrapper =
                Gson().fromJson(message.utf8(), EncryptedMessageWrapper::class.java) as EncryptedMessageWrapper
            val decryptedMessage = encryptionManager.decrypt(encryptedMessageWrapper)
            decompress(decryptedMessage)
        } else {
            val messageBytes: ByteArray = message.toByteArray()
            decompress(messageBytes)
        }
        return compressed
    }

    /**
     * Serializes the JSON and forwards it to the string overload; a null object yields false
     * without sending.
     */
    fun sendMessage(
        message: JSONObject?,
        type: OBUProxyModule? = null,
        isEmergencySession: Boolean = false,
        isRegistration: Boolean = false
    ): Boolean = sendMessage(message?.toString(), type, isEmergencySession, isRegistration)

    /**
     * Returns true only when OkHttp accepted the frame on the active socket. It returns false for
     * a null message, for an OBU proxy message with no module, with no active socket, or when
     * neither ready nor an emergency session. In that last case registrations are queued and other
     * messages are only logged. isEmergencySession bypasses readyToSend, which sendOBUHello relies
     * on.
     */
    fun sendMessage(
        message: String?,
        type: OBUProxyModule? = null,
        isEmergencySession: Boolean = false,
        isRegistration: Boolean = false,
        addSession: Boolean = false,
        addSessionCallback: ((String?) -> String?)? = null
    ): Boolean {
        message?.let {
            var sent = false

            val finalMessage = if (usingOBUProxy) {
                if (type == null) {
                    CITSLogger.logError(
                        TAG,
                        "Error: OBU proxy is active but no OBUProxyMessageType was " +
                            "specified, message was not sent"
                    )
                    return false
                } else OBUProxyWrapperUtil.wrapMessage(it, type)
            } else it
            // Counts the unwrapped message before the readiness check, so messages that are queued
            // or only logged are counted too.
            totalTransmitted += it.toByteArray(Charsets.UTF_8).size

            if (readyToSend || isEmergencySession) {
                CITSLogger.logInfo(
                    TAG,
                    "[OBU: $usingOBUProxy] Sending message through websocket " +
                        "[message $finalMessage] " +
                        "| totalReceived[${totalReceived}] | totalTransmitted[${totalTransmitted}]"
                )

                // With no active socket nothing is sent and the result stays false. For gzip URLs
                // with encryption, the UTF-8 bytes are compressed, encrypted and sent as Gson
                // JSON. Gzip alone uses the platform default charset. Otherwise the wrapped text
                // is sent, encrypted first when enabled.
                activeWebsocket?.let { webSocket ->
                    // Encrypted and plain text go in text frames, gzip alone in binary frames
                    if (baseURL.usesGzip) if (encryptionEnabled) {
                        val encrypted = encryptionManager.encrypt(compress(finalMessage, Charsets.UTF_8))
                        val encryptedJson = Gson().toJson(encrypted)
                        sent = webSocket.send(encryptedJson)
                    } else {
                        val compressed = compress(finalMessage, Charset.defaultCharset())
                        sent = webSocket.send(compressed)
                    } else {
                        val finalEncryptedMessage = if (encryptionEnabled) {
                            val encrypted = encryptionManager.encrypt(finalMessage)
                            Gson().toJson(encrypted)
                        } else {
                            finalMessage
                        }
                        sent = webSocket.send(finalEncryptedMessage)
                    }
                }
            } else {
                // With addSession the callback may rewrite the message, and the result goes to
                // registrationQueue, which readyToSend flushes.
                if (isRegistration && addSession) {
                    var messageToQueue = it
                    // A null result from addSessionCallback, or no callback at all, keeps the
                    // message as it is.
                    val newMessage = addSessionCallback?.invoke(messageToQueue)
                    if (newMessage != null) {
                        messageToQueue = newMessage
                    }

                    CITSLogger.logInfo(
                        TAG,
                        "[OBU: $usingOBUProxy] Not sending registration through websocket " +
                            "because there was no connection. " +
                            "[message $messageToQueue] added to registration queue."
                    )

                    synchronized(socketLock) { registrationQueue = Pair(messageToQueue, type) }
                } else if (isRegistration) {
                    var messageToQueue = it
                    val newMessage = addSessionCallback?.invoke(messageToQueue)
                    if (newMessage != null) {
                        messageToQueue = newMessage
                    }

                    CITSLogger.logInfo(
                        TAG,
                        "[OBU: $usingOBUProxy] Not sending message through websocket " +
                            "because there was no connection. " +
                            "[message $messageToQueue] added to queue."
                    )

                    messageQueue.add(Pair(messageToQueue, type))
                } else {
                    CITSLogger.logInfo(
                        TAG,
                        "[OBU: $usingOBUProxy] Not sending message through websocket " +
                            "because there was no connection. " +
                            "[message $finalMessage]."
                    )
                }
            }

            return sent
        }
        return false
    }

    /**
     * Uses the same decryption and gunzip path as incoming text frames, then parses the result to
     * JSON.
     */
    private fun generateJsonObjectFromMessage(message: String): JSONObject? =
        decryptTextMessage(message).toJSONObject()

    /**
     * Text is decrypted and gunzipped only when encryption is on and the key exchange is done.
     * Otherwise, including plain text before the exchange, it is returned unchanged.
     */
    private fun decryptTextMessage(message: String): String {
        var textMessage: String = message

        if (encryptionEnabled && encryptionManager.isKeyExchangedDone()) {
            val encryptedMessageWrapper =
                Gson().fromJson(message, EncryptedMessageWrapper::class.java) as EncryptedMessageWrapper
            val decryptedMessage = encryptionManager.decrypt(encryptedMessageWrapper)
            textMessage = decompress(decryptedMessage)
        }

        return textMessage
    }

    fun connectWebSocket(
        baseURL: CITSBaseURL,
        usingOBUProxy: Boolean,
        messageCallback: CITSWebSocketMessageCallback,
        apiKey: String? = null,
        pingIntervalMs: Long? = null,
        environmentKey: String? = null
    ) {
        // Closing first clears the old socket, readyToSend and both pending reconnects, so only
        // one socket and one scheduled retry exist at a time.
        disconnectWebSocket("New connection")
        CITSLogger.logInfo(TAG, "Connecting new websocket..")

        this.baseURL = baseURL
        this.apiKey = apiKey
        this.usingOBUProxy = usingOBUProxy
        this.messageCallback = messageCallback
        // For example, -1 or null becomes 0 and 30000 stays 30000.
        this.pingIntervalMs =
            if (pingIntervalMs != null && pingIntervalMs >= 0) pingIntervalMs else 0L
        this.environmentKey = environmentKey

        // Settings are already stored when this returns early. activeWebsocket stays null from the
        // disconnect above, so sendMessage has no socket to use.
        if (baseURL.usesEncryption && this.environmentKey == null) {
            CITSLogger.logError(TAG, "Can't connect the websocket without an environmentKey when using an encrypted url")
            return
        }

        // newBuilder shares the companion client's connection pool and timeouts and adds the ping
        // interval for this socket only.
        val client = okHttpClient.newBuilder()
            .pingInterval(this.pingIntervalMs, TimeUnit.MILLISECONDS)
            .build()

        val requestBuilder = Request.Builder().apply {
            url(context.getString(baseURL.url))

            if (!apiKey.isNullOrEmpty()) {
                header("be-mobile-api-key", apiKey)
            }

            if (this@CITSWebSocketManager.encryptionEnabled) {
                header("User-Agent", registration.generateUserAgent())
            }
        }
        val request = requestBuilder.build()

        // OkHttp sends the websocket upgrade request and reports to webSocketListener. Listener
        // events are handled only for the socket stored here; the lock holds back an early onOpen
        // until the new socket is stored.
        synchronized(socketLock) {
            activeWebsocket = client.newWebSocket(request, webSocketListener)
        }
    }

    /**
     * Requires an earlier connectWebSocket call, since obuProxyV2 and the posted reconnect read
     * baseURL and the other saved settings. sessionId is stored even when null. The method returns
     * without scheduling or sending if sessionId or registration is null.
     */
    fun sendOBUHello(obuProxyModuleGroups: List<String>?, sessionId: String?) {
        this.sessionId = sessionId
        if (sessionId == null) return

        val registration = registration
        if (registration == null) return

        // Uses the current failure count, so the fallback delay is 5 to 14 s or 5 to 44 s.
        val delay = getReconnectDelay()
        // Reconnect unless cancelled through cancelOBURetryHandler
        obuHelloHandler.postDelayed(
            {
                connectWebSocket(
                    baseURL, usingOBUProxy, messageCallback, apiKey, pingIntervalMs, environmentKey
                )
            },
            delay
        )

        // V2 endpoints get the fleet client id, the module groups and the trip-sharing flag, which
        // defaults to false when no vehicle metadata is set.
        val json = if (obuProxyV2) {
            OBUProxyHello.getJSONObjectV2(
                registration.fleetClientId,
                sessionId,
                obuProxyModuleGroups,
                registration.vehicleMetaData?.shareTripInformation ?: false
            )
        } else {
            OBUProxyHello.getJSONObject(sessionId)
        }

        // Sent as an emergency session so it goes out before readyToSend is true; the return value
        // is ignored.
        sendMessage(json, OBUProxyModule.NONE, true)
    }

    internal fun cancelOBURetryHandler() {
        CITSLogger.logInfo(TAG, "Canceling OBU Hello retry handler")
        obuHelloHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Not a registration, so while not ready the update is dropped and false is returned.
     */
    fun updateOBUProxyModuleGroups(moduleGroups: List<String>?): Boolean =
        sendMessage(OBUProxyUpdateModules.getJsonObject(moduleGroups), OBUProxyModule.CLIENT_UPDATE)

    /**
     * Example: on the first failure the count is 1 and the cap is 15; from the second consecutive
     * failure the cap is 45.
     */
    private fun getMaxReconnectDelay(): Int {
        return if (subsequentFailedReconnects > 1) {
            MAX_RECONNECT_DELAY_SECONDS_HIGH
        } else {
            MAX_RECONNECT_DELAY_SECONDS_LOW
        }
    }

    /**
     * nextInt(max - 5) returns 0 to max - 6, so with a cap of 15 the delay is 5000 to 14000 ms and
     * with 45 it is 5000 to 44000 ms.
     */
    private fun getReconnectDelay() =
        (Random().nextInt(getMaxReconnectDelay() - MIN_RECONNECT_DELAY_SECONDS) + MIN_RECONNECT_DELAY_SECONDS) * 1000L

    /**
     * Close code 1000 is a normal closure. Because activeWebsocket is cleared right after,
     * isActive ignores the closed socket's onClosed, so messageCallback.onDisconnected is not
     * called for a manual disconnect. Cancelling both handlers also stops the OBU hello fallback
     * reconnect.
     */
    fun disconnectWebSocket(reason: String = "") {
        val reasonText = if (reason.isNotEmpty()) "$reason Reason: " else ""
        CITSLogger.logInfo(TAG, "${reasonText}Websocket disconnected manually.")

        activeWebsocket?.close(1000, reason)
        activeWebsocket = null
        readyToSend = false
        retryHandler.removeCallbacksAndMessages(null)
        obuHelloHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Reading this, like encryptionEnabled, before connectWebSocket has set baseURL throws
     * UninitializedPropertyAccessException.
     */
    private val obuProxyV2: Boolean
        get() = when (baseURL) {
            CITSBaseURL.OBU_PROXY_ACCEPTANCE_V2, CITSBaseURL.OBU_PROXY_PRODUCTION_V2 -> true
            else -> false
        }

    /**
     * A URL marked for encryption without an environmentKey counts as unencrypted here, though
     * connectWebSocket refuses to open it.
     */
    private val encryptionEnabled: Boolean
        get() = baseURL.usesEncryption && environmentKey != null
}
