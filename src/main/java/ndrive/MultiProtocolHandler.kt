/*
 * Gathers many unrelated single-method implementations in one class and picks behaviour from the
 * type code given to the constructor, which is the only instance state. Its members parse and
 * serialize crypto keys and parameters for several key types, supply a no-op cookie jar, a
 * byte-array-to-stream converter, analytics calls for help-center events, collection and
 * session-store factories and an Rx pipeline for details. The companion holds fourteen shared
 * instances for type codes 0 to 13, plus helpers for a timeout list kept sorted by deadline and
 * drained by a watchdog thread, for response body stripping, for retry delays and for header
 * matching.
 */
package ndrive

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.bumptech.glide.load.model.ByteArrayLoader
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.zendesk.sdk.network.ZendeskTracker
import com.zendesk.util.StringUtils
import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Response

class MultiProtocolHandler(val type: Int) : PrimitiveConstructor, RpcReplyContinuation, ClosingCallback, ParametersParser, SerializedKeyParser, ParametersSerializer, ParamsChecker, IterationFinishedEvent, CookieJar, ByteArrayLoader.Converter<InputStream>, ZendeskTracker, CollectionFactory, ConfiguredCallback, SdkErrorHandler, PairCombiner, SessionStoreFactory, ComponentSupplier {

    /**
     * Ignores all three arguments and always builds type 27, which takes the default branch of
     * every when on type: HMAC in createPrimitive, a ConcurrentHashMap in newCollection,
     * ChaCha20-Poly1305 in parseKey and a new SdkSessionStore.
     */
    constructor(variant: Int, first: Long, second: Long) : this(27)

    /**
     * A target that is not a ControlCallbacks throws ClassCastException before onPlay is reached.
     */
    override fun close(target: Any) {
        (target as ControlCallbacks).onPlay()
    }

    /**
     * Any unsuccessful task ends in an IOException with message SERVICE_NOT_AVAILABLE and the
     * task's exception as its cause.
     */
    @Throws(IOException::class)
    override fun readBundleResult(task: PendingTask): Any {
        if (task.isSuccessful()) {
            return task.getResult() as Bundle
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            val status: Any? = task.getException()
            val length = status.toString().length
            StringBuilder(length + 22)
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.getException())
    }

    /**
     * Only 7 maps to 6; every other input, 6 included, maps to 3.
     */
    fun mapVariant(value: Int): Int {
        return if(value == 7){
            6
        }else{
            3
        }
    }

    /**
     * Only casts params, so anything that is not a CheckedParams throws ClassCastException and
     * anything else passes; extra is never read.
     */
    override fun checkParams(params: Any, extra: ParamsCheckExtra) {
        params as CheckedParams
    }

    /**
     * parameters is cast to the key class of the chosen branch first, so a key of the other kind
     * throws ClassCastException before the FIPS check.
     */
    @Throws(GeneralSecurityException::class)
    override fun createPrimitive(parameters: CryptoKey): Any {
        // Type 8 takes the AES-CMAC path and every other type the HMAC path. The result is built
        // first and discarded if FipsCompatibility.isCompatible returns false.
        return when (type) {
            8 -> {
                val keyFormat = parameters as AesCmacPrfKey
                val result = AesCmacPrf(24)
                val f = FipsCompatibility.isCompatible(1)
                if (!f) {
                    throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
                }
                result
            }
            else -> {
                val key = parameters as HmacPrfKey
                val result = HmacPrf(24)
                val f = FipsCompatibility.isCompatible(2)
                if (!f) {
                    throw GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.")
                }
                result
            }
        }
    }

    /**
     * InputStream matches the type that convert returns.
     */
    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    /**
     * No cookies are ever sent; with saveFromResponse doing nothing, this jar keeps nothing
     * between requests.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return emptyList()
    }

    /**
     * Type 23 gets an insertion-ordered LinkedHashSet and every other type a ConcurrentHashMap, so
     * callers get a set or a map depending on type and must cast for it.
     */
    override fun newCollection(): Any {
        return when (type) {
            23 -> LinkedHashSet<Any>()
            else -> ConcurrentHashMap<Any, Any>()
        }
    }

    override fun onConfigured(flag: Boolean, context: Context, target: ConfiguredTarget) {

    }

    /**
     * Throws the given error unchanged, so this handler never lets the caller continue.
     */
    override fun rethrow(error: SdkRuntimeException) {
        throw error
    }

    /**
     * Casts each value before building the two-element array, so a value of the wrong class throws
     * ClassCastException.
     */
    override fun pair(first: Any, second: Any): Any {
        return arrayOf<Any>(first as PairFirstValue, second as PairSecondValue)
    }

    /**
     * Checks the type URL, parses the format proto, validates the key size and maps the output
     * prefix type to a variant. A wrong URL throws IllegalArgumentException; a malformed proto or
     * bad size throws a GeneralSecurityException or its subclass
     * InvalidAlgorithmParameterException.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseParameters(serialization: SerializedParameters): CryptoParameters {
        AesGcmSivSerialization.TYPE_URL_BYTES // static read kept for class initialization
        // This local type is the key template and shadows the class's type property until the
        // method returns.
        val type = serialization.template
        if (type.getTypeUrl() != "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
            throw IllegalArgumentException(
                "Wrong type URL in call to AesGcmSivParameters.parseParameters: " + type.getTypeUrl()
            )
        }

        val format: AesGcmSivKeyFormatProto
        try {
            format = AesGcmSivKeyFormatProto.parseFrom(type.getValue(), ExtensionRegistry.EMPTY)
        } catch (e: InvalidProtoException) {
            throw GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e)
        }

        val keySizeBytes = format.getKeySize()
        // Only 16 or 32 passes; 24, for example, throws here.
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySizeBytes
                ))
        }

        val variant: KeyVariant = AesGcmSivSerialization.toVariant(type.getOutputPrefixType())
        return AesGcmSivSpec(keySizeBytes, variant)
    }

    /**
     * Type 4 parses an AES-CTR-HMAC AEAD key and every other type a ChaCha20-Poly1305 key. In
     * both, a wrong type URL throws IllegalArgumentException, a malformed proto becomes a
     * GeneralSecurityException carrying only a message, and any version but 0 is refused.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: KeySerialization): CryptoKey {
        val key = serialization as ProtoKeySerialization
        return when (type) {
            4 -> {
                AesCtrHmacAeadSerialization.TYPE_URL // static read kept for class initialization
                if (key.typeUrl != "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey") {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey")
                }
                val format: AesCtrHmacAeadKeyProto
                try {
                    format = AesCtrHmacAeadKeyProto.parseFrom(key.value, ExtensionRegistry.EMPTY)
                    // This throw is inside the try but is not an InvalidProtoException, so it
                    // reaches the caller as it is.
                    if (format.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val paramsBuilder = AesCtrHmacAeadParametersBuilder(11)
                    paramsBuilder.setAesKeySize(format.getAesCtrKey().A().size())
                    val hmacKeySizeBytes = format.getHmacKey().A().size()
                    // The checked size comes from format.getHmacKey(), and 15 or less throws.
                    if (hmacKeySizeBytes < 16) {
                        throw InvalidAlgorithmParameterException(
                            String.format(
                                "Invalid key size in bytes %d; HMAC key must be at least 16 bytes",
                                hmacKeySizeBytes
                            ))
                    }
                    paramsBuilder.hmacKeySize = hmacKeySizeBytes
                    paramsBuilder.setIvSize(format.getAesCtrKey().z().v())
                    val tagSizeBytes = format.getHmacKey().z().v()
                    // A tag of 9 bytes throws; 10 and above go on to the builder.
                    if (tagSizeBytes < 10) {
                        throw GeneralSecurityException(
                            String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
                                tagSizeBytes
                            ))
                    }
                    paramsBuilder.tagSize = tagSizeBytes
                    paramsBuilder.hashType = AesCtrHmacAeadSerialization.toHashType(
                        format.getHmacKey().z().z()
                    )
                    paramsBuilder.variant = AesCtrHmacAeadSerialization.toVariant(key.outputPrefix)
                    val params: AesCtrHmacAeadParameters = paramsBuilder.build()

                    // builder.build() is the last expression of the try, so its value is what this
                    // branch returns.
                    val builder = AesCtrHmacAeadKeyBuilder()
                    builder.aesKey = null
                    builder.hmacKey = null
                    builder.idRequirement = null
                    builder.parameters = params
                    builder.aesKey = KeyMaterial.copyOf(format.getAesCtrKey().A().toBytes())
                    builder.hmacKey = KeyMaterial.copyOf(format.getHmacKey().A().toBytes())
                    builder.idRequirement = key.idRequirement
                    builder.build()
                } catch (e: InvalidProtoException) {
                    throw GeneralSecurityException("Parsing AesCtrHmacAeadKey failed")
                }
            }
            else -> {
                ChaCha20Poly1305Parameters.TYPE_URL // static read kept for class initialization
                if (key.typeUrl != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters"
                    )
                }
                return try {
                    val format = ChaCha20Poly1305KeyProto.parseFrom(key.value, ExtensionRegistry.EMPTY)
                    if (format.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val params = ChaCha20Poly1305Parameters.forOutputPrefix(key.outputPrefix)
                    // Key bytes are copied into KeyMaterial; the output prefix and id requirement
                    // come from the serialization, not from the proto.
                    ChaCha20Poly1305KeyFactory.create(params, KeyMaterial.copyOf(format.getKeyValue().toBytes()), key.idRequirement)
                } catch (e: InvalidProtoException) {
                    throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
                }
            }
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {

    }

    /**
     * ByteArrayInputStream reads the given array without copying it, so later writes to bytes show
     * through the stream.
     */
    override fun convert(bytes: ByteArray): InputStream {
        return ByteArrayInputStream(bytes)
    }

    /**
     * callback may be null; the Handler is bound to looper, not to the calling thread.
     */
    fun createHandler(looper: Looper, callback: Handler.Callback?): HandlerWrapper {
        return HandlerWrapper(Handler(looper, callback))
    }

    override fun createSessionStore(): Any {
        return when (type) {
            // Type 3 always throws; every other type gets a new SdkSessionStore.
            3 -> throw IllegalStateException()
            else -> SdkSessionStore()
        }
    }

    /**
     * value must be a Triple of should-fetch flag, offline details and loaded details. If offline
     * details are null or the flag is false, one Triple of two nulls and an empty list is emitted.
     * Otherwise offlineDetails.f.k() is wrapped, errors go to ErrorResumeFunction(21), work moves
     * to DetailsSchedulerHolder.scheduler and each item is mapped with DetailsTripleFunction. A
     * null flag throws NullPointerException only when offline details are present, since their
     * null check runs first.
     */
    override fun combineResults(value: Any): Any {
        val triple = value as Triple<*, *, *>
        val shouldFetch = triple.first as Boolean?
        val offlineDetails = triple.second as OfflineDetails?
        val details = triple.third as LoadedDetails?

        if (offlineDetails == null || !shouldFetch!!) {
            return Observable3.just(
                Triple(null, null, Collections.emptyList<Any>())
            )
        } else {
            val managedDetails: Observable3<*> = Observable3.wrap(
                offlineDetails.f.k()
            )

            return managedDetails.onErrorResumeNext(ErrorResumeFunction(21)).observeOn(DetailsSchedulerHolder.scheduler).map(DetailsTripleFunction(6, offlineDetails, details, false))
        }
    }

    /**
     * Writes the AES-GCM type URL and a format proto holding only the key size into the template;
     * the variant then picks the output prefix type, so nothing is returned for a variant with no
     * mapping.
     */
    @Throws(GeneralSecurityException::class)
    override fun serializeParameters(parameters: CryptoParameters): SerializedParameters {
        val aesGcmParameters: AesGcmSpec = parameters as AesGcmSpec
        AesGcmSerialization.TYPE_URL_BYTES // static read kept for class initialization
        val keyFormat: KeyTemplateBuilder = KeyTemplateProto.newBuilder()
        keyFormat.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey")
        val format: ProtoBuilder = AesGcmKeyFormatProto.newBuilder()
        val keySize = aesGcmParameters.keySize
        format.copyOnWrite()
        AesGcmKeyFormatProto.setKeySize(format.instance as AesGcmKeyFormatProto, keySize)
        keyFormat.setValue(
            (format.build() as AesGcmKeyFormatProto)
                .toByteString()
        )

        val tmp = aesGcmParameters.variant

        // TINK serializes as 2, CRUNCHY as 5 and NO_PREFIX as 4; any other variant throws.
        if (KeyVariant.TINK == tmp) {
            keyFormat.setOutputPrefixType(2)
        } else if (KeyVariant.CRUNCHY == tmp) {
            keyFormat.setOutputPrefixType(5)
        } else if (KeyVariant.NO_PREFIX == tmp) {
            keyFormat.setOutputPrefixType(4)
        } else {
            throw GeneralSecurityException(
                "Unable to serialize variant: ${aesGcmParameters.variant}"
            )
        }
        return SerializedParameters(keyFormat.build() as KeyTemplateProto)
    }

    // Continuation-passing form: resumes from the saved state in [cu] when it is this call's continuation.
    fun createInitialized(context: Context, ax: AX0, pl: PL, db: db1, cu: Continuation<Any?>): Any {
        val continuation: CreateInitializedContinuation
        // A continuation of this type with the sign bit of label set is one being resumed, and the
        // bit is cleared before the label is read. Any other continuation is wrapped in a fresh
        // CreateInitializedContinuation that starts at label 0.
        if (cu is CreateInitializedContinuation && (cu.label and Int.MIN_VALUE) != 0) {
            continuation = cu
            continuation.label = cu.label - Int.MIN_VALUE
        } else {
            continuation = CreateInitializedContinuation(this, cu)
        }
        val result = continuation.result
        val suspended = COROUTINE_SUSPENDED
        var session: PacketHandlerContext?
        when (continuation.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                session = PacketHandlerContext(context, ax, pl, db)
                continuation.context = session
                // The label is set to 1 before C runs, so a later resume reads the session back
                // from continuation.context instead of creating it again.
                continuation.label = 1
                if (session.C(continuation) === suspended) {
                    return suspended
                }
            }
            1 -> {
                session = continuation.context
                ResultUtils.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return session
    }

    /**
     * Each tracker callback logs its method name under the AnswersTracker tag, then sends one
     * Answers custom event with a fixed name. Names do not always follow the method:
     * helpCenterLoaded sends help-center-fetched and rateMyAppRated sends rma-rate-app.
     */
    override fun helpCenterArticleViewed() {
        com.zendesk.logger.Logger.d(
            "AnswersTracker",
            "helpCenterArticleViewed"
        )
        Answers.getInstance().logCustom(CustomEvent("help-center-article-viewed"))
    }

    override fun helpCenterLoaded() {
        com.zendesk.logger.Logger.d("AnswersTracker", "helpCenterLoaded")
        Answers.getInstance().logCustom(CustomEvent("help-center-fetched"))
    }

    override fun helpCenterSearched(s: String?) {
        com.zendesk.logger.Logger.d("AnswersTracker", "helpCenterSearched")
        val customEvent: CustomEvent = CustomEvent("help-center-search")
        // Null and empty terms are both sent as an empty string, so search-term is always present.
        val term: String = if (StringUtils.isEmpty(s)) "" else s.orEmpty()
        customEvent.putCustomAttribute("search-term", term)
        Answers.getInstance().logCustom(customEvent)
    }

    override fun rateMyAppFeedbackSent() {
        com.zendesk.logger.Logger.d(
            "AnswersTracker",
            "rateMyAppFeedbackSent"
        )
        Answers.getInstance().logCustom(CustomEvent("rma-feedback-sent"))
    }

    override fun rateMyAppRated() {
        com.zendesk.logger.Logger.d("AnswersTracker", "rateMyAppRated")
        Answers.getInstance().logCustom(CustomEvent("rma-rate-app"))
    }

    override fun requestCreated() {
        com.zendesk.logger.Logger.d(
            "AnswersTracker",
            "requestCreated"
        )
        Answers.getInstance().logCustom(CustomEvent("request-created"))
    }

    override fun requestUpdated() {
        com.zendesk.logger.Logger.d(
            "AnswersTracker",
            "requestUpdated"
        )
        Answers.getInstance().logCustom(CustomEvent("request-updated"))
    }

    companion object {
        val TYPE_0 = MultiProtocolHandler(0)
        val TYPE_1 = MultiProtocolHandler(1)
        @JvmField val TYPE_2 = MultiProtocolHandler(2)
        val TYPE_3 = MultiProtocolHandler(3)
        val TYPE_4 = MultiProtocolHandler(4)
        val TYPE_5 = MultiProtocolHandler(5)
        val TYPE_6 = MultiProtocolHandler(6)
        val TYPE_7 = MultiProtocolHandler(7)
        val TYPE_8 = MultiProtocolHandler(8)
        val TYPE_9 = MultiProtocolHandler(9)
        @JvmField val TYPE_10 = MultiProtocolHandler(10)
        val TYPE_11 = MultiProtocolHandler(11)
        val TYPE_12 = MultiProtocolHandler(12)
        val TYPE_13 = MultiProtocolHandler(13)

        /**
         * Computes node's absolute deadline and links it into the list after
         * AsyncTimeoutNode.head, which stays sorted by timeoutAt. No lock is taken here; head,
         * next, timeoutAt and the condition are read and changed directly.
         */
        fun scheduleTimeout(node: AsyncTimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
            if (AsyncTimeoutNode.head == null) {
                // The first call creates an empty sentinel head and starts the single watchdog; as
                // a daemon thread it does not keep the process alive.
                AsyncTimeoutNode.head = AsyncTimeoutNode()
                val thread = TimeoutWatchdog("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }

            val now: Long = System.nanoTime()
            // With both a timeout and a deadline, the earlier one wins. For example, now=1000,
            // timeoutNanos=500 and node.deadlineNanoTime()=1300 give timeoutAt = min(500, 300) + 1000 = 1300. If neither
            // applies, AssertionError is thrown.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt =
                    Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = now + timeoutNanos
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                throw AssertionError()
            }

            // remainingNanos is the node's offset from now, compared with the other nodes' offsets
            // in the loop below.
            val remainingNanos: Long = node.timeoutAt - now
            var prev: AsyncTimeoutNode = AsyncTimeoutNode.head

            // The list stays sorted by timeoutAt ascending. Comparing offsets from now keeps the order
            // correct across nanoTime wraparound, and the strict < places a node after others with
            // an equal deadline.
            while (true) {
                val next: AsyncTimeoutNode? = prev.next
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break
                }
                prev = next
            }

            node.next = prev.next
            prev.next = node
            // Only an insert right after head changes the earliest deadline, so only then is a
            // thread waiting in awaitNextTimeout woken to recompute its wait.
            if (prev === AsyncTimeoutNode.head) {
                AsyncTimeoutNode.condition.signal()
            }
        }

        fun stripBody(response: Response?): Response? {
            var result = response
            // A null response, or one whose body is already null, is returned unchanged. Otherwise
            // a copy is rebuilt without a body.
            if (result?.body != null) {
                val builder = result.newBuilder()
                builder.body(null)
                result = builder.build()
            }
            return result
        }

        @Throws(InterruptedException::class)
        fun awaitNextTimeout(): AsyncTimeoutNode? {
            // Get the next eligible node.
            val node = AsyncTimeoutNode.head.next
            // On an empty queue this waits up to IDLE_TIMEOUT_MILLIS ms. It returns the head node only if
            // the queue is still empty and at least IDLE_TIMEOUT_NANOS nanoseconds have passed. A null return
            // means the caller should check again.
            if (node == null) {
                val start = System.nanoTime()
                AsyncTimeoutNode.condition.await(AsyncTimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                return if (AsyncTimeoutNode.head.next == null && System.nanoTime() - start >= AsyncTimeoutNode.IDLE_TIMEOUT_NANOS) {
                    AsyncTimeoutNode.head // The idle timeout elapsed.
                } else null
            }

            val waitNanos = node.timeoutAt - System.nanoTime()
            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0) {
                AsyncTimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }

            // The head of the queue has timed out.
            AsyncTimeoutNode.head.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        /**
         * 404 and 410 give a fixed 60000; every other code and every other exception type give
         * -9223372036854775807L, the same value backoffDelay returns for its three listed
         * exception types.
         */
        internal fun retryDelayForStatus(e: IOException): Long {
            if (e is InvalidResponseCodeException) {
                when (e.responseCode) {
                    404, 410 -> return 60000L
                }
            }
            return -9223372036854775807L
        }

        /**
         * ParserException, FileNotFoundException and UnexpectedLoaderException get the fixed
         * value; otherwise the delay grows by 1000 per error after the first, capped at 5000:
         * errorCount 1 gives 0, 3 gives 2000 and 7 gives min(6000, 5000) = 5000.
         */
        internal fun backoffDelay(errorCount: Int, e: IOException): Long {
            return if (e is ParserException || e is FileNotFoundException || e is UnexpectedLoaderException
            ) {
                -9223372036854775807L
            } else Math.min((errorCount - 1) * 1000, 5000).toLong()
        }

        /**
         * Returns true only when name matches none of the eight listed headers, ignoring case:
         * upgrade gives false and Content-Type gives true.
         */
        internal fun isHopByHopHeader(name: String): Boolean {
            return !("Connection".equals(name, ignoreCase = true)
                    || "Keep-Alive".equals(name, ignoreCase = true)
                    || "Proxy-Authenticate".equals(name, ignoreCase = true)
                    || "Proxy-Authorization".equals(name, ignoreCase = true)
                    || "TE".equals(name, ignoreCase = true)
                    || "Trailers".equals(name, ignoreCase = true)
                    || "Transfer-Encoding".equals(name, ignoreCase = true)
                    || "Upgrade".equals(name, ignoreCase = true))
        }
    }
}
