/*
 * Supplies view models through the abstract provider, which builds each one with createModel and
 * passes it to the application for injection before returning it. The companion object holds
 * unrelated static helpers: input-method extras, precondition checks, GF(2) polynomial and modular
 * hashing arithmetic, lenient formatting, shingle and top-K helpers, conversion of Bluetooth and
 * Wi-Fi scan data into ProductRecord, Branch key and test-mode lookup, TLS session to okhttp
 * Handshake conversion, and POI icon and theme tables keyed by ordinals. The mutable statics
 * testMode and testModeCache are written only by isTestMode, while getBranchKey reads testMode
 * directly. getBranchKey therefore picks the test key only if isTestMode has already run and set
 * the flag.
 */
package ndrive

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ComplexColorCompat
import androidx.core.content.res.TypedArrayUtils
import com.kartatech.karta.gps.fr.R
import com.sysator.app.Application
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.IOException
import java.util.Locale
import java.util.PriorityQueue
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Subclasses implement createModel and the data methods; provide is the one concrete path and
 * wraps createModel with injection.
 */
abstract class AbstractModelProvider : ModelProvider {
    override fun provide(): BaseViewModel? {
        val baseViewModel = createModel()
        // Injection runs only for a non-null model; a null from createModel is returned as is,
        // with nothing injected.
        baseViewModel?.let { Application.currentInstance.injectObject(it) }
        return baseViewModel
    }

    /**
     * May return null, in which case provide also returns null.
     */
    abstract fun createModel(): BaseViewModel?

    abstract fun processBytes(ipc_data: ByteArray?, len: Int, xor: Int)

    abstract fun count(): Int

    abstract fun entries(): List<Any?>?

    abstract fun setAddress(ip: String?)

    companion object {
        /** The ads graph's model source provider (AdsSdkComponent); what it gives is told nowhere. */
        @JvmField
        val modelSource: Supplier = UntoldProvider("AbstractModelProvider.modelSource")

        /** A crash report's type: the platform name followed by the version suffix. */
        @JvmStatic
        fun buildTag(name: String, suffix: String): String = name + suffix

        @JvmField
        var flag: Boolean = false

        // Starts false. isTestMode sets it and getBranchKey reads it to choose between the test
        // and the normal key names, so that choice depends on whether isTestMode ran first.
        @JvmField
        var testMode: Boolean = false

        // Stays null until isTestMode has computed the flag once; after that it holds the result,
        // and later isTestMode calls skip the lookup and return testMode.
        @JvmField
        var testModeCache: Boolean? = null

        @JvmField
        val emptyStrings: Array<String> = arrayOf()

        @JvmField
        val cache: BooleanState = BooleanState(false)

        // The lambda captures one HashMap and returns that same instance on every call, so every
        // user of registry shares a single map.
        @JvmField
        val registry: Registry = HashMap<Any?, Any?>().let { entries -> Registry { entries } }

        @JvmField
        val counter: CounterTask = CounterTask(22)

        @JvmField
        val pool: PoolTask = PoolTask(29)

        // Writes the text and selection into the EditorInfo extras under the compat keys, creating
        // the Bundle first when extras is null, so the EditorInfo always ends up with extras.
        @JvmStatic
        fun setSurroundingText(
            editorInfo: EditorInfo,
            editable: CharSequence?,
            start: Int,
            end: Int
        ) {
            var extras: Bundle? = editorInfo.extras
            if (extras == null) {
                extras = Bundle()
                editorInfo.extras = extras
            }
            // A null editable stores a null text entry, but the start and end are still written;
            // otherwise the text is taken into a new SpannableStringBuilder.
            val surroundingText: SpannableStringBuilder? =
                if (editable == null) null else SpannableStringBuilder(editable)
            extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingText
            )
            extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", start
            )
            extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", end
            )
        }

        // Tests only for presence in the android namespace: an attribute that is present with any
        // value gives true.
        @JvmStatic
        fun hasAndroidAttribute(
            parser: XmlPullParser,
            attr: String
        ): Boolean {
            return parser.getAttributeValue(
                "http://schemas.android.com/apk/res/android",
                attr
            ) != null
        }

        // Throws IllegalStateException with no message when t is null; it returns nothing, so the
        // caller keeps its own reference.
        @JvmStatic
        fun requireNonNullState(t: Any?) {
            if (t == null) {
                throw IllegalStateException()
            }
        }

        // Maps null to the empty string and returns any other string unchanged.
        @JvmStatic
        fun nonNullOrEmpty(string: String?): String {
            if (string == null) {
                return ""
            }
            return string
        }

        // Throws IllegalArgumentException with no message when b is false.
        @JvmStatic
        fun requireTrue(b: Boolean) {
            if (!b) {
                throw IllegalArgumentException()
            }
        }

        // The valid range is 0 through length - 1, so i equal to length throws (i = 3, length =
        // 3), and a length of 0 rejects every i.
        @JvmStatic
        fun checkIndex(
            i: Int,
            length: Int
        ) {
            if (i < 0 || i >= length) {
                throw IndexOutOfBoundsException()
            }
        }

        // Throws IllegalStateException with no message when state is false.
        @JvmStatic
        fun checkState(state: Boolean) {
            if (!state) {
                throw IllegalStateException()
            }
        }

        // Multiplies x and y as polynomials over GF(2), reduced modulo poly.
        @JvmStatic
        fun gfMultiply(x: Int, y: Int, poly: Int): Int {
            // Both operands are reduced modulo poly first. Example: x = 3, y = 3, poly = 7 gives r
            // = 3 and mod = 3, prod_deg = 4, then t = 3, mod becomes 6 and is reduced to 1, then t
            // = 3 xor 1 = 2, which is the result.
            var r: Int = polyMod(x, poly)
            var mod: Int = polyMod(y, poly)
            var t: Int = 0
            // When y reduces to 0, the loop is skipped and the product is 0.
            if (mod != 0) {
                // prod_deg is 2 raised to the degree of poly. Each time the shifted operand
                // reaches that degree it is XORed with poly, so mod always stays below the degree
                // of poly.
                val prod_deg: Int = 1 shl bitLength(poly)
                while (r != 0) {
                    if ((r and 1) == 1) {
                        t = t xor mod
                    }
                    r = r ushr 1
                    mod = mod shl 1
                    if (mod >= prod_deg) {
                        mod = mod xor poly
                    }
                }
            }
            return t
        }

        // r raised to the power i, modulo 1073807359, by repeated squaring.
        @JvmStatic
        fun powMod(i: Int, r: Long): Long {
            // Expects i of at least 1, because the recursion stops only at i == 1. Example: i = 5,
            // r = 2 calls powMod(2, 4), which calls powMod(1, 16) and returns 16; multiplying by r
            // then gives 32.
            if (i == 1) {
                return r
            }
            if ((i and 1) == 0) {
                // Each square is reduced before the next step. With r below the modulus, r * r
                // stays under 2^62 and fits in a Long.
                return powMod(i shr 1, r * r % 1073807359L) % 1073807359L
            }
            return powMod(i shr 1, r * r % 1073807359L) % 1073807359L * r % 1073807359L
        }

        // Remainder of x divided by mod, both taken as polynomials over GF(2).
        @JvmStatic
        fun polyMod(x: Int, mod: Int): Int {
            var x: Int = x
            // A zero divisor prints an error and yields 0 instead of throwing.
            if (mod == 0) {
                System.err.println("Error: to be divided by 0")
                return 0
            }
            // Each pass XORs away the leading bit of x with a shifted copy of mod, until x has a
            // lower degree than mod. Example: polyMod(5, 3) goes 5 to 3 to 0.
            while (bitLength(x) >= bitLength(mod)) {
                x = x xor (mod shl (bitLength(x) - bitLength(mod)))
            }
            return x
        }

        // Index of the highest set bit, or -1 for zero.
        @JvmStatic
        fun bitLength(x: Int): Int {
            // Uses ushr, so negative inputs end too; -1 gives 31, 8 gives 3 and 0 gives -1.
            var x: Int = x
            var lg: Int = -1
            while (x != 0) {
                lg++
                x = x ushr 1
            }
            return lg
        }

        @JvmStatic
        fun resolveAttributes(
            r: Resources,
            theme: Resources.Theme?,
            set: AttributeSet,
            attrs: IntArray
        ): TypedArray {
            // With no theme, attributes are resolved from the plain resources without styling.
            // With a theme, they are resolved with no default style attribute or resource. The
            // caller owns the returned TypedArray and must recycle it.
            return if (theme == null) r.obtainAttributes(
                set,
                attrs
            ) else theme.obtainStyledAttributes(set, attrs, 0, 0)
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The cast reuses the vararg array itself, so each entry is overwritten in place with
            // its string form before formatting.
            @Suppress("UNCHECKED_CAST")
            val os = args as Array<Any?>
            for (index in os.indices) {
                val o = os[index]
                // null becomes "null". A toString that throws is logged at WARNING and replaced by
                // a marker with the class name, identity hash and exception class, so formatting
                // never fails on a bad argument.
                os[index] = if (o == null) {
                    "null"
                } else {
                    try {
                        o.toString()
                    } catch (e: Exception) {
                        val objectName = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING,
                                "com.google.common.base.Strings",
                                "lenientToString",
                                "Exception during lenientFormat for " + objectName,
                                e
                            )
                        "<" + objectName + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // The capacity is only a size hint: the template length plus 16 characters per
            // argument.
            val builder = StringBuilder(template.length + os.size * 16)
            var argIndex = 0
            var templateStart = 0
            // Fills each "%s" in order with the next argument. Placeholders left over stay
            // literal, as in ("a %s b %s", 1) giving "a 1 b %s".
            while (argIndex < os.size) {
                val placeholder = template.indexOf("%s", templateStart)
                if (placeholder == -1) {
                    break
                }
                builder.append(template, templateStart, placeholder)
                builder.append(os[argIndex])
                templateStart = placeholder + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            // arguments without a placeholder are appended in square brackets
            if (argIndex < os.size) {
                // Example: ("x", 1, 2) finds no placeholder and gives "x [1, 2]".
                builder.append(" [")
                builder.append(os[argIndex])
                for (rest in argIndex + 1 until os.size) {
                    builder.append(", ")
                    builder.append(os[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Constructs the shingle from the word array
         *
         * @param startIndex The first index to shingle
         * @param numberOfTokens The maximum number of tokens in the shingle
         */
        @JvmStatic
        fun shingle(
            words: Array<String?>,
            startIndex: Int,
            numberOfTokens: Int
        ): String {
            // Joins numberOfTokens words from startIndex with single spaces. Example: words [a, b,
            // c, d], startIndex 1, numberOfTokens 2 gives lastIndex 2 and "b c".
            var startIndex = startIndex
            val endindex = words.size
            val lastIndex = numberOfTokens + startIndex - 1
            // shingles can not be constructed if there are not enough words in the array
            if (endindex < numberOfTokens + startIndex) {
                AdsLogger.error("Unable to construct shingle")
                return ""
            }
            val shingle = StringBuilder()
            while (startIndex < lastIndex) {
                // A null entry in words is appended as the text "null".
                shingle.append(words[startIndex])
                shingle.append(' ')
                ++startIndex
            }
            shingle.append(words[lastIndex])
            return shingle.toString()
        }

        @JvmStatic
        fun hashSequence(words: Array<String>, l: Int): Long {
            // hashSequence hashes the subsequence spanning [0..l) in words as a rolling hash
            // with base 16785407, modulo 1073807359.
            var h: Long = (IoScheduler.hashWord(words[0]) + 2147483647L) % 1073807359L
            var i: Int = 1
            while (i < l) {
                // Horner form: for l = 2 the result is (a * 16785407 + b) mod 1073807359, where a
                // and b are the offset and reduced hashes of the first two words. words must hold
                // at least l entries, and words[0] is read even when l is 1 or less.
                h = (h * 16785407L % 1073807359L + (IoScheduler.hashWord(words[i]) + 2147483647L) % 1073807359L) % 1073807359L
                i++
            }
            return h
        }

        @JvmStatic
        fun offerTopK(
            p: Int,
            base_hash: Long,
            last_word_key: String?,
            rep: Int,
            p_queue: PriorityQueue<TopKElement>
        ) {
            // Keeps at most p elements. The rank of the queue head comes from the ordering of
            // TopKElement, and a new element is refused when a full queue's head beats it by
            // repetitions, or ties on repetitions with a higher hash.
            val topKEl: TopKElement = TopKElement(last_word_key, rep, base_hash)
            if (p_queue.size == p) {
                // queue is full, do not add it if the head has a higher rep, or an equal rep and a higher hash.
                if (p_queue.peek().repetitions > rep || (p_queue.peek().repetitions == rep && p_queue.peek().hash > base_hash)) {
                    return
                }
            }
            // Duplicates are found through contains, which scans the queue and compares with
            // TopKElement's equals.
            if (p_queue.contains(topKEl)) {
                // already added it
                return
            }

            // either it has a higher score or hash code, or the queue is not full.
            p_queue.add(topKEl)

            if (p_queue.size > p) {
                // queue is full, remove a lower item.
                p_queue.poll()
            }
        }

        @JvmStatic
        fun requireMessage(
            message: String,
            condition: Boolean
        ) {
            // Throws IllegalArgumentException carrying message when condition is false.
            require(condition) { message }
        }

        @JvmStatic
        fun getBatchSingleton(): com.batch.android.core.e0 {
            val e0: com.batch.android.core.e0? =
                com.batch.android.di.a.b().a(com.batch.android.core.e0::class.java)
            if (e0 != null) {
                return e0
            }
            val created = com.batch.android.core.e0()
            com.batch.android.di.a.b().a(com.batch.android.core.e0::class.java, created)
            return created
        }

        @JvmStatic
        suspend fun parseScanResult(
            scanResult: ScanResult, productType: Long, lui: Long?,
            deduplicationFlag: Boolean, eventType: String?, payloadProvider: suspend (ScanRecord?) -> String?, sequenceNum: Long
        ): ProductRecord? {
            // A result without a device gives null. Every other missing field is kept as null in
            // the record.
            val bleDevice: BluetoothDevice = scanResult.device ?: return null
            val scanRecord: ScanRecord? = scanResult.scanRecord
            // The device's own name is preferred, and the scan record's advertised name is used
            // only when it is null.
            val resolvedDeviceName: String? =
                BluetoothDeviceInfo.name(bleDevice) ?: scanRecord?.deviceName
            val deviceId: String? = BluetoothDeviceInfo.address(bleDevice)
            val rssiDbm: Int = scanResult.rssi
            // timestampNanos counts from boot. Adding the boot time moves it onto the wall clock
            // used for the record. Example: 5_000_000_000 ns becomes 5000 ms plus the offset.
            val currentServerTimeMs: Long =
                TimeUnit.NANOSECONDS.toMillis(scanResult.timestampNanos) +
                        (System.currentTimeMillis() - android.os.SystemClock.elapsedRealtime())
            // This suspends while the provider builds the payload from the scan record, which may
            // be null.
            val meshPayload: String? = payloadProvider(scanRecord)

            return ProductRecord(
                sequenceNum,
                deviceId,
                resolvedDeviceName,
                rssiDbm,
                eventType,
                lui,
                currentServerTimeMs,
                productType,
                deduplicationFlag,
                meshPayload
            )
        }

        @JvmStatic
        fun transformOrDefault(value: String, fallback: String): String {
            // Any exception from the transform yields fallback instead of propagating.
            return runCatching<Any?> { StringTransform.transform(value) }.getOrDefault(fallback) as String
        }

        @JvmStatic
        fun productFromIntent(intent: Intent, connection_state: Long, request_duration: Long, success: Boolean, error_detail: Long?, request_id: Long): ProductRecord? {
            // A missing extra, an extra of another type, or any exception while reading it all
            // count as no device and return null.
            val node: BluetoothDevice = runCatching {
                intent.getParcelableExtra<Parcelable>("android.bluetooth.device.extra.DEVICE") as? BluetoothDevice
            }.getOrNull() ?: return null
            // 32767 marks a missing RSSI value
            val rssi: Short? = runCatching {
                if (intent.hasExtra("android.bluetooth.device.extra.RSSI")) {
                    val value = intent.getShortExtra("android.bluetooth.device.extra.RSSI", 32767.toShort())
                    if (value != 32767.toShort()) value else null
                } else {
                    null
                }
            }.getOrNull()
            // The name carried in the intent takes precedence, and the device's own name is used
            // only when the intent has none.
            var devName: String? = if (intent.hasExtra("android.bluetooth.device.extra.NAME")) {
                intent.getStringExtra("android.bluetooth.device.extra.NAME")
            } else {
                null
            }
            val address: String? = BluetoothDeviceInfo.address(node)
            devName = devName ?: BluetoothDeviceInfo.name(node)
            // LE and dual-mode devices share one tag; every other type, including classic and
            // unknown, gets the second tag.
            val string: String =
                if (BluetoothDeviceInfo.type(node) == BluetoothDevice.DEVICE_TYPE_LE) {
                    "allow_country_crossing"
                } else if (BluetoothDeviceInfo.type(node) == BluetoothDevice.DEVICE_TYPE_DUAL) {
                    "allow_country_crossing"
                } else {
                    "allow_ferries"
                }
            return ProductRecord(
                request_id,
                address,
                devName,
                rssi?.toInt(),
                string,
                error_detail,
                connection_state,
                request_duration,
                success,
                null
            )
        }

        @JvmStatic
        fun productFromWifi(result: android.net.wifi.ScanResult, request_duration: Long, error_detail: Long?, success: Boolean, request_id: Long): ProductRecord {
            // Always returns a record: the BSSID fills the address slot, the SSID the name slot,
            // and the signal level the RSSI slot.
            return ProductRecord(
                request_id,
                result.BSSID,
                result.SSID,
                result.level,
                "allow_freeways",
                error_detail,
                HandlerHelper.timestampMillis(result),
                request_duration,
                success,
                null
            )
        }

        @JvmStatic
        suspend fun awaitCallback(source: EventSource): Any? {
            // The cancellation handler is registered before the callback is installed, so a
            // cancellation that comes before any callback still reaches source. The coroutine
            // resumes only when the ContinuationCallback resumes it.
            return suspendCancellableCoroutine { callback: CancellableContinuation<Any?> ->
                callback.invokeOnCancellation(CancelOnErrorLambda(source, 0)::invoke)
                source.setCallback(ContinuationCallback(callback, 21))
            }
        }

        /** Reports the failure a result holds, if any; the caller goes on (AdIdFetchCoroutine). */
        fun reportFailure(result: Result<*>) {
            // A successful result reports nothing.
            result.exceptionOrNull()?.let { ErrorReporter.report(it) }
        }

        @JvmStatic
        suspend fun reportFailure(exception: Throwable): Nothing {
            // Always suspends: the continuation and exception are passed to a runnable sent
            // through the app dispatcher in the caller's context. Since the result type is
            // Nothing, the caller continues only when that runnable resumes the continuation.
            suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
                AppContext.dispatcher.dispatch(
                    continuation.context,
                    DispatchRunnable5(continuation, 18, exception)
                )
                COROUTINE_SUSPENDED
            }
        }

        /**
         * Returns the branch key from branch.json, or else from the application meta-data, or else from
         * the string resources, under io.branch.sdk.BranchKey.test in test mode and io.branch.sdk.BranchKey otherwise.
         *
         * @param context application context
         *
         * @return A [String] with the branch key
         */
        @JvmStatic
        fun getBranchKey(context: Context): String {
            var branchKey: String? = null
            val branchConfig: BranchConfigReader =
                BranchConfigReader.getInstance(context)
            // The JSON branch runs only when the config exists and either flag 1 is set, or flags
            // 3, 2 and 4 are all set.
            val json = branchConfig.config as JSONObject?
            if (json != null && (branchConfig.isEnabled(1) ||
                        (branchConfig.isEnabled(3) &&
                                branchConfig.isEnabled(2) &&
                                branchConfig.isEnabled(4)))
            ) {
                try {
                    val config = branchConfig.config as JSONObject?
                    if (branchConfig.isEnabled(1)) {
                        branchKey = config!!.getString("branchKey")
                    } else if (branchConfig.readTestFlag()!!) {
                        if (config != null && config.has("testKey")) {
                            branchKey = config.getString("testKey")
                        }
                    } else if (branchConfig.isEnabled(3)) {
                        branchKey = config!!.getString("liveKey")
                    }
                } catch (e: JSONException) {
                    // A malformed branch.json is logged and the lookup moves on to the manifest
                    // meta-data.
                    Log.e("BranchJsonConfig", "Error parsing branch.json: " + e.message)
                }
            }
            if (branchKey != null) {
                return branchKey
            }
            // This reads the static testMode, not isTestMode(context), so it picks the test name
            // only after isTestMode has set the flag.
            val keyName: String = if (testMode) {
                "io.branch.sdk.BranchKey.test"
            } else {
                "io.branch.sdk.BranchKey"
            }
            try {
                val ai: ApplicationInfo = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                val bundle: Bundle? = ai.metaData
                if (bundle != null) {
                    branchKey = bundle.getString(keyName)
                    // Retain the default key lookup in test mode.
                    if (branchKey == null && testMode) {
                        // In test mode with no test key in the meta-data, the normal key from the
                        // meta-data is used.
                        branchKey = ai.metaData.getString("io.branch.sdk.BranchKey")
                    }
                }
            } catch (ignore: PackageManager.NameNotFoundException) {
            }
            if (branchKey != null) {
                return branchKey
            }
            // Fall back to the application string resources
            return context.resources.getString(
                context.resources.getIdentifier(keyName, "string", context.packageName)
            )
        }

        /**
         * @param context Android [Context].
         * @return true if the SDK is to be used in Branch test mode, false otherwise. The value is read once
         * from branch.json, the Android manifest or the string resources and then cached.
         */
        @JvmStatic
        fun isTestMode(context: Context): Boolean {
            // Looks up only once: after the first call testModeCache is non-null, and later calls
            // return the stored flag. If testMode was already true, the lookup is skipped and true
            // is returned.
            if (!testMode && testModeCache == null) {
                val branchConfig: BranchConfigReader =
                    BranchConfigReader.getInstance(context)
                if (branchConfig.isEnabled(4)) {
                    // With config flag 4 set, branch.json decides, and a missing value counts as
                    // false.
                    testMode = branchConfig.readTestFlag() ?: false
                } else {
                    var z: Boolean = testMode
                    try {
                        val appInfo: ApplicationInfo = context.packageManager
                            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                        // The manifest boolean takes precedence, and the string resource is parsed
                        // only when the meta-data lacks the key.
                        z = if (appInfo.metaData != null && appInfo.metaData.containsKey(
                                "io.branch.sdk.TestMode"
                            )
                        ) {
                            appInfo.metaData.getBoolean(
                                "io.branch.sdk.TestMode",
                                false,
                            )
                        } else {
                            java.lang.Boolean.parseBoolean(
                                context.resources.getString(
                                    context.resources.getIdentifier(
                                        "io.branch.sdk.TestMode",
                                        "string",
                                        context.packageName
                                    )
                                )
                            )
                        }
                    } catch (ignored: Exception) {
                    }
                    testMode = z
                }
                testModeCache = testMode
            }
            return testMode
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseHandshake(sslSocketSession: SSLSession): okhttp3.Handshake {
            val emptyCertificates = emptyList<java.security.cert.Certificate>()
            // The cipher suite is checked before the protocol. A null value throws
            // IllegalStateException, while the null-cipher names or a NONE protocol throw
            // IOException.
            val cipherSuiteString: String = sslSocketSession.cipherSuite
                ?: throw IllegalStateException("cipherSuite == null")
            if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" ||
                cipherSuiteString == "SSL_NULL_WITH_NULL_NULL"
            ) {
                throw IOException("cipherSuite == $cipherSuiteString")
            }
            val cipherSuite: okhttp3.CipherSuite = okhttp3.CipherSuite.forJavaName(cipherSuiteString)

            val tlsVersionString = sslSocketSession.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == tlsVersionString) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion: okhttp3.TlsVersion = okhttp3.TlsVersion.forJavaName(tlsVersionString)

            // An unverified peer gives an empty peer list instead of failing the handshake.
            val peerCertificates = try {
                val certificates = sslSocketSession.peerCertificates
                if (certificates != null) listOf(*certificates) else emptyCertificates
            } catch (ignored: SSLPeerUnverifiedException) {
                emptyCertificates
            }
            val localCertificates = sslSocketSession.localCertificates
            return okhttp3.Handshake.get(
                tlsVersion,
                cipherSuite,
                peerCertificates,
                if (localCertificates != null) listOf(*localCertificates) else emptyCertificates
            )
        }

        @JvmStatic
        fun rgbaString(color: Int): String {
            // Gives a leading space and alpha as a fraction of 255. Example: 0x80FF0000 becomes "
            // rgba(255,0,0,0.5019608)".
            val sb = StringBuilder()
            sb.append(" rgba(")
            sb.append(Color.red(color))
            sb.append(",")
            sb.append(Color.green(color))
            sb.append(",")
            sb.append(Color.blue(color))
            sb.append(",")
            sb.append(Color.alpha(color).toFloat() / 255)
            sb.append(")")
            return sb.toString()
        }

        @JvmStatic
        fun isFlagged(src: PoiSource): Boolean {
            // Only ordinal 3 is flagged. Ordinals above 11 throw ExceptionWithCode(14).
            return when (src.ordinal) {
                0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11 -> false
                3 -> true
                else -> throw ExceptionWithCode(14)
            }
        }

        @JvmStatic
        fun poiThemeAi(source: PoiSource): ThemeColors {
            // Ordinals 2 and 3 get their own drawables, every other ordinal from 0 to 11 gets
            // zeros, and anything else throws.
            return when (source.ordinal) {
                0, 1, 4, 5, 6, 7, 8, 9, 10, 11 -> ThemeColors(0, 0, 4)
                2 -> ThemeColors(
                    R.drawable.ai_foursquare_big,
                    R.attr.foursquare_icon_color,
                    4
                )
                3 -> ThemeColors(R.drawable.ai_yelp, 0, 4)
                else -> throw ExceptionWithCode(14)
            }
        }

        @JvmStatic
        fun poiThemeIcons(source: PoiSource): ThemeColors {
            // Ordinals 0, 2, 3, 7 and 8 get a drawable, and only 2 and 3 also get a colour
            // attribute.
            return when (source.ordinal) {
                0 -> ThemeColors(R.drawable.ai_people_tabs, 0, 4)
                1 -> ThemeColors(0, 0, 4)
                2 -> ThemeColors(
                    R.drawable.ai_foursquare_big,
                    R.attr.foursquare_icon_color,
                    4
                )
                3 -> ThemeColors(
                    R.drawable.ic_yelp_burst,
                    R.attr.yelp_icon_color,
                    4
                )
                4, 5, 6, 9, 10, 11 -> ThemeColors(0, 0, 4)
                7, 8 -> ThemeColors(R.drawable.ai_gpslocation, 0, 4)
                else -> throw ExceptionWithCode(14)
            }
        }

        @JvmStatic
        fun emptyStateIconFor(result: SearchResult2): Int {
            val placeIconRegistry =
                PlaceIconRegistry.instance
            val categoryId = result.categoryId
            var iconRes: Int =
                R.drawable.empty_state_streets

            // The kind ordinal picks the default icon, and ordinals outside 0 through 17 throw.
            // The starting value of iconRes is therefore always replaced.
            when (EnumUtil.ordinal(result.kind)) {
                0, 5, 10, 11, 12, 13, 16, 17 -> iconRes = R.drawable.empty_state_fallback
                1, 3 -> iconRes = R.drawable.empty_state_streets
                2 -> iconRes = R.drawable.empty_state_cross_street
                4, 6, 8, 9 -> iconRes = R.drawable.empty_state_citystatecountry
                7 -> iconRes = R.drawable.empty_state_postcode
                14 -> iconRes = R.drawable.empty_state_contact
                15 -> iconRes = R.drawable.empty_state_gas_station
                else -> throw ExceptionWithCode(14)
            }

            // A non-empty category with an icon in the registry overrides the kind default.
            // Example: a kind 7 result whose category is registered shows the category icon, not
            // the postcode one.
            if (!TextUtils.isEmpty(categoryId)) {
                val categoryIcon =
                    placeIconRegistry.emptyStateIcons[categoryId] as Int?
                if (categoryIcon != null) {
                    iconRes = categoryIcon
                }
            }
            return iconRes
        }

        @JvmStatic
        fun displayName(poi: SearchResult2): String? {
            // Order of precedence: the home label, the work label, the result's own name, the
            // unknown-street label for raw kind 2, then the location label, then "".
            if ((poi as? Favourite)?.type == Favourite.HOME) return Application.currentInstance
                .getString(R.string.favourites_home_lbl)
            if ((poi as? Favourite)?.type == Favourite.WORK) return Application.currentInstance
                .getString(R.string.favourites_work_lbl)
            if (ActionBarController.hasText(poi.name)) return poi.name
            if (poi.kind == 2) return Application.currentInstance
                .getString(R.string.unknown_street_name_lbl)
            return if (poi.location != null) poi.location.label() else ""
        }

        @JvmStatic
        fun fullName(poi: SearchResult2): String? {
            val name: String? = displayName(poi)
            // The secondary name is added only when it is non-empty and differs from the display
            // name, as in "Cafe (Main St)".
            if (!TextUtils.isEmpty(poi.secondaryName) && !TextUtils.equals(
                    name,
                    poi.secondaryName
                )
            ) return String.format(
                Locale.getDefault(),
                "%s (%s)",
                name,
                poi.secondaryName
            )
            return name
        }

        @JvmStatic
        fun toHexColor(color: Int): String {
            // Alpha is masked off, and the hex is not zero-padded. Example: 0xFF00FF00 gives
            // "#ff00".
            return "#" + Integer.toHexString(color and 0xffffff)
        }

        /** An icon that is the place's own picture (shown large), not a tinted pictogram. */
        // A value of the app's default settings (the "add_products" product ids...); def when unset.
        @JvmStatic
        fun getString(key: String, def: String): String =
            PreferenceManager.getDefaultSharedPreferences(Application.currentInstance).getString(key, def) ?: def

        // True whenever imageUrl is non-null, even when it is empty.
        @JvmStatic
        fun isLargeIcon(icon: IconModel): Boolean = icon.imageUrl != null

        @JvmStatic
        fun poiIconModel(poi: SearchResult2): IconModel {
            // markerIcon is resolved before the favourite checks, so an ordinal outside 0 through
            // 17 throws even for a home or work favourite.
            val notNullOrEmpty = !poi.imageUrl.isNullOrEmpty()
            val type = EnumUtil.ordinal(poi.kind)
            val markerIcon: Int = when (type) {
                0, 5, 8, 12, 16 -> R.drawable.ic_gpslocation
                1 -> R.drawable.ic_street
                2 -> R.drawable.ic_cross_street
                3 -> R.drawable.ic_door_number
                4 -> R.drawable.ic_city
                6, 9 -> R.drawable.ic_countrystate
                7 -> R.drawable.ic_postalcode
                10 -> R.drawable.ic_foursquare_big
                11 -> R.drawable.ic_yelp_burst
                13 -> R.drawable.ic_places_online_tabs
                14 -> R.drawable.ic_people_tabs_menu_no_photo
                15 -> R.drawable.ic_poi_main_gas_station
                17 -> R.drawable.ic_promotional_poi
                else -> throw ExceptionWithCode(14)
            }

            // icon used for a POI whose category has no registered icon
            val db_icon = R.drawable.ic_gpslocation
            // These branches test the raw poi.kind (6, 11, 18), not the typeIndex used for the
            // table above. Favourite types 3 and 4 take priority over every type.
            val iconModel: IconModel =
                if ((poi as? Favourite)?.type == Favourite.HOME) {  // home favourite
                    IconModel(null, null, true, R.drawable.ic_home)
                } else if ((poi as? Favourite)?.type == Favourite.WORK) {  // work favourite
                    IconModel(null, null, true, R.drawable.ic_case)
                } else if (poi.kind == 6) {
                    val placeIconRegistry =
                        PlaceIconRegistry.instance
                    val categoryId = poi.categoryId
                    var iconRes = db_icon
                    if (!TextUtils.isEmpty(categoryId)) {
                        val categoryIcon =
                            placeIconRegistry.poiIcons[categoryId] as Int?
                        if (categoryIcon != null) {
                            iconRes = categoryIcon
                        }
                    }
                    IconModel(null, null, true, iconRes)
                } else if (poi.kind == 11 && notNullOrEmpty) {
                    // The image is used only when imageUrl is non-empty; otherwise the result
                    // falls through to the plain marker.
                    IconModel(poi.imageUrl, 1.33f, true, markerIcon)
                } else if (poi.kind == 18 && notNullOrEmpty) {
                    // Unlike the other branches and poiAiIconModel, this one passes false as the
                    // third argument.
                    IconModel(poi.imageUrl, null, false, markerIcon)
                } else {
                    IconModel(null, null, true, markerIcon)
                }

            return iconModel
        }

        @JvmStatic
        fun poiAiIconModel(poi: SearchResult2): IconModel {
            val notNullOrEmpty: Boolean = !poi.imageUrl.isNullOrEmpty()
            val type: Int = EnumUtil.ordinal(poi.kind)
            // This mirrors poiIconModel with the ai drawables, except that ordinal 2 reuses the
            // same cross-street drawable as the other table.
            val iconRes: Int = when (type) {
                0, 5, 8, 12, 16 -> R.drawable.ai_gpslocation
                1 -> R.drawable.ai_street
                2 -> R.drawable.ic_cross_street
                3 -> R.drawable.ai_door_number
                4 -> R.drawable.ai_city
                6, 9 -> R.drawable.ai_countrystate
                7 -> R.drawable.ai_postalcode
                10 -> R.drawable.ai_foursquare_big
                11 -> R.drawable.ai_yelp_burst
                13 -> R.drawable.ai_online_places_tabs
                14 -> R.drawable.ai_people_tabs
                15 -> R.drawable.ai_poi_main_gas_station
                17 -> R.drawable.ai_promotional_poi
                else -> throw ExceptionWithCode(14)
            }
            val iconModel: IconModel
            if ((poi as? Favourite)?.type == Favourite.HOME) {
                iconModel = IconModel(null, null, true, R.drawable.ai_home)
            } else if ((poi as? Favourite)?.type == Favourite.WORK) {
                iconModel = IconModel(null, null, true, R.drawable.ai_case)
            } else if (poi.kind == 6) {
                // The category icon is taken from aiIcons, not poiIcons, and falls back to the ai
                // location drawable.
                val placeIconRegistry = PlaceIconRegistry.instance
                val categoryId = poi.categoryId
                var categoryRes = R.drawable.ai_gpslocation
                if (!TextUtils.isEmpty(categoryId)) {
                    val categoryIcon =
                        placeIconRegistry.aiIcons[categoryId] as Int?
                    if (categoryIcon != null) {
                        categoryRes = categoryIcon
                    }
                }
                iconModel = IconModel(null, null, true, categoryRes)
            } else if (poi.kind == 11 && notNullOrEmpty) {
                iconModel = IconModel(poi.imageUrl, 1.33f, true, iconRes)
            } else if (poi.kind == 18 && notNullOrEmpty) {
                // Unlike poiIconModel, this branch passes true as the third argument.
                iconModel = IconModel(poi.imageUrl, null, true, iconRes)
            } else {
                iconModel = IconModel(null, null, true, iconRes)
            }
            return iconModel
        }

        @JvmStatic
        fun poiThemeMarker(source: PoiSource): ThemeColors {
            // This is the same ordinal split as poiThemeAi, with the marker drawables instead.
            return when (source.ordinal) {
                0, 1, 4, 5, 6, 7, 8, 9, 10, 11 -> ThemeColors(0, 0, 4)
                2 -> ThemeColors(
                    R.drawable.ic_foursquare_big,
                    R.attr.foursquare_icon_color,
                    4
                )
                3 -> ThemeColors(R.drawable.ic_yelp, 0, 4)
                else -> throw ExceptionWithCode(14)
            }
        }

        @JvmStatic
        fun poiThemeMarkerIcons(source: PoiSource): ThemeColors {
            // This is the same ordinal split as poiThemeIcons, with the non-ai drawables.
            return when (source.ordinal) {
                0 -> ThemeColors(R.drawable.ic_people_tabs_menu_no_photo, 0, 4)
                1 -> ThemeColors(0, 0, 4)
                2 -> ThemeColors(
                    R.drawable.ic_foursquare_big,
                    R.attr.foursquare_icon_color,
                    4
                )
                3 -> ThemeColors(R.drawable.ic_yelp_burst, R.attr.yelp_icon_color, 4)
                4, 5, 6, 9, 10, 11 -> ThemeColors(0, 0, 4)
                7, 8 -> ThemeColors(R.drawable.ic_gpslocation, 0, 4)
                else -> throw ExceptionWithCode(14)
            }
        }

        @JvmStatic
        fun complexColorOrDefault(
            a: TypedArray,
            parser: XmlPullParser,
            theme: Resources.Theme?,
            attrName: String,
            resId: Int
        ): ComplexColorCompat {
            // A colour given in the XML as a plain colour or a colour resource (inflated as a
            // complex colour); an absent attribute or a failed inflation gives colour 0.
            return TypedArrayUtils.getNamedComplexColor(a, parser, theme, attrName, resId, 0)
        }

        @JvmStatic
        fun stringOrNull(
            a: TypedArray,
            parser: XmlResourceParser,
            attrName: String,
            resId: Int
        ): String? {
            // Presence is checked on the parser, not the TypedArray. Even when the attribute is
            // present, getString can still return null.
            return if (!hasAndroidAttribute(
                    parser,
                    attrName
                )
            ) {
                null
            } else {
                a.getString(resId)
            }
        }
    }

}
