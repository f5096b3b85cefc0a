/*
 * Groups static helpers that callers reach through the companion object; apart from the fixed
 * arrays and pool pieces at the top, they keep no shared state. They cover null checks that throw
 * fixed messages, bridging PendingTask callbacks into coroutines with an optional timeout,
 * creating and deleting files and directories, capitalizing, accent folding and search
 * highlighting, reading CEA captions out of SEI payloads, and small okhttp, okio, ads and view
 * helpers. Several of them lean on each other: highlightWords needs normalizeText to keep lengths,
 * the directory and deletion helpers call each other, and withTimeout wraps awaitTask.
 */
package ndrive

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.util.Pools
import androidx.sqlite.db.SupportSQLiteStatement

import com.batch.android.R
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.internal.client.zzq

import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.text.Normalizer
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

abstract class CommonUtils {

    abstract fun prepare()

    companion object {
        @JvmField
        val stateListAnimatorAttrs: IntArray = intArrayOf(android.R.attr.stateListAnimator)
        @JvmField
        // The pool helpers' own pieces: a new list, no reset, and clearing a list before reuse.
        val POOL_TINY: FactoryPools.Factory<MutableList<Any?>> = FactoryPools.Factory { ArrayList() }
        // One shared zero-length array, so callers needing an empty array of continuations do not
        // allocate a new one.
        @JvmField
        val EMPTY_CONTINUATIONS: Array<Continuation<*>> = emptyArray()
        @JvmField
        val POOL_SMALL: FactoryPools.Resetter<Any> = FactoryPools.Resetter { }
        @JvmField
        val POOL_LARGE: FactoryPools.Resetter<MutableList<Any?>> = FactoryPools.Resetter { it.clear() }

        // Null or empty input is returned unchanged; otherwise only the first character is
        // upper-cased with the default locale, e.g. "drive" gives "Drive".
        // Assembly hook of the stream family: hands back the stream it is given.
        // Its own JVM name: fromSource(Any) below has the same erased signature.
        @JvmStatic
        @JvmName("fromSourceAs")
        fun <T> fromSource(source: T): T = source

        // The !! is reached only when TextUtils.isEmpty is false, which means the text is non-null
        // with at least one character, so substring(0, 1) cannot fail.
        @JvmStatic
        fun capitalize(str: String?): String? {
            val locale = Locale.getDefault()
            return if (!TextUtils.isEmpty(str)) str!!.substring(0, 1).uppercase(locale) + str.substring(1) else str
        }

        // Marks in a every word that begins with any word of b, ignoring case and accents. Both
        // texts are split on non-word characters, and compareIndex tracks where each word of a
        // starts, counting one separator per word. Example: a = "Le Café" and b = "caf" fold to
        // "le cafe" and "caf"; "le" misses, compareIndex becomes 3, "cafe" matches, so the pair 3,
        // 6 is stored and "Caf" is spanned.
        @JvmStatic
        fun highlightWords(a: String, b: CharSequence, c: Callable2): SpannableStringBuilder {
            val builder = SpannableStringBuilder(a)

            // Offsets found in the folded text are applied to the original a, which holds because
            // normalizeText returns its input unchanged whenever folding would change the length.
            val normalizedA = normalizeText(a)
            val normalizedB = normalizeText(b)
            val indexes = arrayListOf<Int>()
            val aArr = Pattern.compile("\\W").split(normalizedA)
            var compareIndex = 0
            aArr.forEach {
                // b is split again for every word of a, and one word of a adds a pair for each
                // word of b it starts with.
                Pattern.compile("\\W").split(normalizedB).forEach { word ->
                    if (it.startsWith(word)) {
                        indexes.add(compareIndex)
                        indexes.add(word.length + compareIndex)
                    }
                }
                compareIndex += it.length + 1
            }
            // compareIndex is reused from here as the start slot of each pair, while i points at
            // the matching end slot.
            compareIndex = 0
            // Indexes hold start/end pairs of matched word prefixes
            for (i in 1 until indexes.size step 2) {
                // c is called once per pair to supply the span; flag 18 is
                // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                builder.setSpan(c.call(), indexes[compareIndex], indexes[i], 18)
                compareIndex += 2
            }
            return builder
        }

        @JvmStatic
        fun requireProvided(x: Any?) {
            if (x == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun requireNonNull(x: Any?, y: String?) {
            if (x == null) {
                throw NullPointerException(y)
            }
        }

        // Same test and message as requireProvided.
        @JvmStatic
        fun checkProvided(x: Any?) {
            if (x == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun checkSet(x: Class<*>, y: Any?) {
            if (y == null) {
                throw IllegalStateException(x.canonicalName.toString() + " must be set")
            }
        }

        // Only the first count entries are checked, and count must not exceed the array size; the
        // message gives the index of the first null found, e.g. "at index 2".
        @JvmStatic
        fun checkElementsNotNull(count: Int, array: Array<out Any?>) {
            for (i in 0 until count) {
                if (array[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        // Turns a PendingTask into a suspending call. An exception takes priority over
        // cancellation, which takes priority over the result, both on the fast path for a task
        // that is already complete and in the listener below.
        suspend fun awaitTask(x: PendingTask): Any? {
            if (x.isComplete()) {
                val e = x.getException()
                if (e != null) {
                    throw e
                }
                if (x.isCanceled()) {
                    throw CancellationException("action")
                }
                return x.getResult()
            }
            return suspendCancellableCoroutine { continuation ->
                // Run on the completing thread; the outcome resumes the coroutine.
                x.addOnCompleteListener({ it.run() }, Handler2 { task ->
                    val e = task.getException()
                    // A cancelled task cancels the waiting coroutine, so the caller sees a
                    // CancellationException, as on the fast path.
                    if (e != null) continuation.resumeWith(Result.failure(e))
                    else if (task.isCanceled()) continuation.cancel()
                    else continuation.resumeWith(Result.success(task.getResult()))
                })
            }
        }

        // Sends an exception to the context's CoroutineExceptionHandler, or, when the context has
        // none, to the current thread's uncaught exception handler.
        @JvmStatic
        fun handleCoroutineException(x: Throwable, y: CoroutineContext) {
            var exception = x
            try {
                val handler = y[CoroutineExceptionHandler]
                if (handler != null) {
                    handler.handleException(y, exception)
                    return
                }
            } catch (e1: Throwable) {
                // If the handler throws a different exception, a wrapper around that failure is
                // built with the original attached as suppressed; if it rethrows the same
                // exception, that one is passed on unwrapped.
                if (exception !== e1) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", e1)
                    wrapped.addSuppressed(exception)
                    exception = wrapped
                }
                Thread.currentThread().let { it.uncaughtExceptionHandler?.uncaughtException(it, exception) }
                return
            }
            Thread.currentThread().let { it.uncaughtExceptionHandler?.uncaughtException(it, exception) }
        }

        @JvmStatic
        fun createStream(capacity: Int, slicer: FactoryPools.Factory<*>): Pools.Pool<*> {
            // A thread-safe pool of up to capacity items; missing ones are made by slicer.
            @Suppress("UNCHECKED_CAST")
            return FactoryPools.threadSafe(capacity, slicer as FactoryPools.Factory<FactoryPools.Poolable>)
        }

        @JvmStatic
        fun wrapObservableSource(source: ObservableSource): Observable3<*> {
            java.util.Objects.requireNonNull(source, "source is null")
            return Observable3.create(source)
        }

        // Writes the value big-endian, one byte at a time
        @JvmStatic
        fun writeInt(value: Int, out: okio.BufferedSink) {
            // writeByte keeps only the low eight bits, so 0x01020304 is written as the bytes 01 02
            // 03 04.
            out.writeByte(value ushr 24)
            out.writeByte(value ushr 16)
            out.writeByte(value ushr 8)
            out.writeByte(value)
        }

        // Collects the names listed in every Vary header. The set compares case-insensitively, so
        // "Vary: Accept, accept" gives one entry, and it is created only at the first Vary header;
        // with none, an empty set is returned.
        @JvmStatic
        fun varyFields(headers: okhttp3.Headers): Set<String> {
            val size = headers.size
            var result: MutableSet<String>? = null
            for (i in 0 until size) {
                if ("Vary".equals(headers.name(i), ignoreCase = true)) {
                    val value = headers.value(i)
                    if (result == null) {
                        result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    }
                    for (varyField in value.split(',')) {
                        result.add(varyField.trim())
                    }
                }
            }
            return result ?: emptySet()
        }

        // Builds one AdSize per entry in list order; an entry with fluidHeight becomes
        // AdSize.FLUID and its width and height are not read.
        @JvmStatic
        fun toAdSizeParcel(context: Context, list: List<ImageSize>): zzq {
            val sizes = ArrayList<AdSize>()
            for (size in list) {
                if (size.fluidHeight) {
                    sizes.add(AdSize.FLUID)
                    continue
                }
                sizes.add(AdSize(size.width, size.height))
            }
            val array = sizes.toTypedArray()
            return zzq(context, array)
        }

        // Builds a script call to window.AFMA_ReceiveMessage with the event name and JSON, falling
        // back to an empty function when that is undefined. Example: event "x" with an empty
        // object gives (window.AFMA_ReceiveMessage || function() {})('x',{});
        @JvmStatic
        fun dispatchAfmaEvent(target: AdWebView, event: String, json: JSONObject) {
            val builder = StringBuilder("(window.AFMA_ReceiveMessage || function() {})('")
                .append(event)
                .append("',")
                .append(json.toString())
                .append(");")
            AdsLogger.debug("Dispatching AFMA event: " + builder.toString())
            target.e(builder.toString())
        }

        // Binds SQL NULL at the four given one-based parameter positions.
        @JvmStatic
        fun bindNulls(
            statement: SupportSQLiteStatement,
            firstIndex: Int,
            secondIndex: Int,
            thirdIndex: Int,
            fourthIndex: Int
        ) {
            statement.bindNull(firstIndex)
            statement.bindNull(secondIndex)
            statement.bindNull(thirdIndex)
            statement.bindNull(fourthIndex)
        }

        // Formats with the default locale, so digits and decimal separators follow the device
        // settings, e.g. "%.1f" of 1.5 can give "1,5".
        @JvmStatic
        fun formatLocale(format: String, vararg args: Any?): String {
            return String.format(Locale.getDefault(), format, *args)
        }

        // Joins paths with "/", adding one only when the text so far does not already end in a
        // slash. The first null ends the join and later paths are dropped: ("a/", "b", null, "c")
        // gives "a/b".
        @JvmStatic
        fun joinPaths(vararg paths: String?): String {
            val sb = StringBuilder()
            var first = true

            for (path in paths) {
                if (path == null) {
                    break
                }
                if (first) {
                    first = false
                } else {
                    if (!sb.substring(sb.length - 1).equals("/")) {
                        sb.append("/")
                    }
                }
                sb.append(path)
            }

            return sb.toString()
        }

        // The result of deleteFile is not passed on.
        @JvmStatic
        fun deleteFilePath(filePath: String) {
            val f = File(filePath)
            deleteFile(f)
        }

        // Deletes only an existing regular file; for a directory or a missing path it returns
        // false and changes nothing.
        @JvmStatic
        fun deleteFile(file: File): Boolean {
            if (file.exists() && file.isFile) {
                return file.delete()
            }
            return false
        }

        // Creates dir along with any missing parents. The mkdirs result is not used; existence is
        // checked again instead, so a directory created elsewhere in the meantime still counts as
        // success. Any failure, including the FileNotFoundException thrown here, is rethrown as a
        // RuntimeException naming dir.
        @JvmStatic
        fun ensureDirectory(dir: File): String {
            try {
                if (!dir.exists()) {
                    dir.mkdirs()

                    if (!dir.exists()) {
                        throw FileNotFoundException()
                    }
                }

                return dir.toString()
            } catch (e: Throwable) {
                throw (RuntimeException("mkDir error: dir: $dir", e))
            }
        }

        // Joins the two parts as joinPaths does, so a null baseDir gives an empty path and a null
        // subPath leaves only baseDir; failures come back wrapped twice, this message around the
        // one from ensureDirectory.
        @JvmStatic
        fun ensureSubDirectory(baseDir: String?, subPath: String?): String {
            try {
                val full = joinPaths(baseDir, subPath)
                return ensureDirectory(File(full))
            } catch (e: Throwable) {
                throw (RuntimeException("mkDir error: path: $baseDir suffix:$subPath", e))
            }
        }

        // Works like ensureDirectory but discards the returned path and wraps failures once more
        // with dirPath in the message.
        @JvmStatic
        fun ensureDirectoryPath(dirPath: String) {
            try {
                ensureDirectory(File(dirPath))
            } catch (e: Throwable) {
                throw (RuntimeException("mkDir error: path: $dirPath", e))
            }
        }

        // Deletes a directory tree. The contents go first because File.delete fails on a non-empty
        // directory; the delete is still tried when some children stayed, and true comes back only
        // if both steps worked. A plain file or a missing path gives false.
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            if (file.exists() && file.isDirectory) {
                val cleaned = deleteDirectoryContents(file)
                if (file.delete() && cleaned) {
                    return true
                }
            }
            return false
        }

        // Deletes every child of dir, going into subdirectories through deleteRecursively, and
        // carries on after a failure so as much as possible is removed. The result is false if any
        // child stayed, if dir is not a directory, or if its listing comes back null; dir itself
        // is kept.
        @JvmStatic
        fun deleteDirectoryContents(dir: File): Boolean {
            if (dir.exists() && dir.isDirectory) {
                val children = dir.list() ?: return false
                var suc = true
                for (i in children.indices) {
                    val file = File(dir, children[i])
                    val result = when {
                        file.isDirectory -> deleteRecursively(file)
                        else -> deleteFile(file)
                    }
                    if (!result) {
                        suc = false
                    }
                }
                return suc
            }
            return false
        }

        // Checks only the first nine entries
        @JvmStatic
        fun isAllZero(values: LongArray): Boolean {
            // values must hold at least nine entries, or the array access throws for a shorter
            // array.
            for (i in 0..8) {
                if (values[i] != 0L) {
                    return false
                }
            }
            return true
        }

        /** A stream or a single (Handle) as a stream of its values. */
        @JvmStatic
        fun fromSource(source: Any): Observable3<*> = Observable3.wrap(Pipeline.toCore(source))

        // A single (or stream) as a job for a ticket line (TicketLine.enqueue).
        @JvmStatic
        fun toTask(source: Any): ObservableCore<*> = Pipeline.toCore(source)

        // What a ticket line hands back for a job, as a one-value answer.
        @JvmStatic
        fun fromTask(result: Any): Single2<*> = Single2.of(result)

        /** Metres between two points on the earth's surface. */
        @JvmStatic
        fun distanceBetween(a: AddressText, b: AddressText): Float {
            // A one-element array receives only the distance; Location.distanceBetween writes
            // bearings only into longer arrays.
            val results = FloatArray(1)
            android.location.Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, results)
            return results[0]
        }

        @JvmStatic
        fun wrapSource(source: Observable3<*>): FlowSource {
            java.util.Objects.requireNonNull(source, "source is null")
            return FlowSource(source, 7)
        }

        // Strips diacritics and lower-cases, unless that changes the length
        @JvmStatic
        fun normalizeText(sequence: CharSequence): String {
            // NFD splits an accented letter into its base letter plus combining marks, which the
            // regex removes: "Café" becomes "cafe", four characters either way, so the folded text
            // is returned.
            val normalizedString = Normalizer.normalize(sequence, Normalizer.Form.NFD)
                .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
                .lowercase(Locale.getDefault())

            // The length can change when lower-casing in the default locale turns one character
            // into two; the input is then returned with no folding or lower-casing at all.
            return if (sequence.length == normalizedString.length) normalizedString else sequence.toString()
        }

        // Null parts are skipped without doubling the separator: "," with ("a", null, "b") gives
        // "a,b", and a list that is empty or all null gives "".
        @JvmStatic
        fun joinWith(separator: String, parts: List<String?>): String {
            val sb = StringBuilder("")
            var first = true
            for (i in parts.indices) {
                val part = parts[i]
                if (part != null) {
                    if (!first) {
                        sb.append(separator)
                    }
                    sb.append(part)
                    first = false
                }
            }
            return sb.toString()
        }

        // Looks the key up under the name ResourceKeys.keyFor returns for it, and returns null
        // when the object has no such member.
        @JvmStatic
        fun findEntry(jsonObject: com.google.gson.JsonObject, key: String): com.google.gson.JsonElement? {
            val keyAlias = ResourceKeys.keyFor(key)
            return if (jsonObject.has(keyAlias)) {
                jsonObject.get(keyAlias)
            } else {
                null
            }
        }

        // Returns the MD5 of the URL's text as 32 lowercase hex characters.
        @JvmStatic
        fun md5(input: okhttp3.HttpUrl): String {
            // The hash is taken over the UTF-8 bytes of the URL text.
            val t = input.toString().toByteArray(kotlin.text.Charsets.UTF_8)
            val md = MessageDigest.getInstance("MD5")
            md.update(t, 0, t.size)
            val digest = md.digest()
            return okio.ByteString.of(*digest).hex()
        }

        // Walks the SEI messages and forwards CEA caption payloads to the outputs
        @JvmStatic
        fun readSeiMessages(presentationTimeUs: Long, seiBuffer: ByteReader, outputs: Array<TrackOutput>) {
            // Each pass reads one SEI message, and a pass starts only while at least two bytes
            // remain for its type and size.
            while (seiBuffer.bytesLeft() > 1) {
                // Type and size use the SEI count coding, where each 0xFF byte adds 255 and
                // another byte follows, so FF 05 gives 260; running out of bytes sets the value to
                // -1.
                var payloadType = 0
                var nextByte = 0
                do {
                    if (seiBuffer.bytesLeft() == 0) {
                        payloadType = -1
                        break
                    }
                    nextByte = seiBuffer.readUnsignedByte()
                    payloadType += nextByte
                } while (nextByte == 0xFF)

                var payloadSize = 0
                do {
                    if (seiBuffer.bytesLeft() == 0) {
                        payloadSize = -1
                        break
                    }
                    nextByte = seiBuffer.readUnsignedByte()
                    payloadSize += nextByte
                } while (nextByte == 0xFF)

                // The end is fixed before any of the payload is read, so seeking to it afterwards
                // skips whatever part of the payload was not parsed.
                var endPosition = seiBuffer.position + payloadSize
                // A size that could not be read, or one that runs past the buffer, ends the whole
                // unit by jumping to the limit.
                if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                    Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                    endPosition = seiBuffer.limit
                } else if (payloadType == 4 && payloadSize >= 8) {
                    // At most eight header bytes are read here: country code, 16-bit provider
                    // code, an optional 32-bit identifier and the message type.
                    val countryCode = seiBuffer.readUnsignedByte()
                    var providerCode = seiBuffer.readUnsignedShort()
                    var uuid: Int? = null
                    if (providerCode == 0x31) {
                        uuid = seiBuffer.readInt()
                        providerCode = 49
                    }
                    val messageType = seiBuffer.readUnsignedByte()
                    if (providerCode == 0x2F) {
                        seiBuffer.skipBytes(1)
                        providerCode = 47
                    }

                    // Captions are read only for country code 0xB5, message type 3 and provider
                    // 0x31 or 0x2F; for 0x31 the identifier read above must also equal 0x47413934.
                    var captionsDetected = countryCode == 0xB5 && (providerCode == 0x31 || providerCode == 0x2F) && messageType == 3

                    if (providerCode == 0x31) {
                        val caption = uuid == 0x47413934
                        if (!caption) captionsDetected = false
                    }

                    if (captionsDetected) {
                        readCaptions(presentationTimeUs, seiBuffer, outputs)
                    }
                }
                seiBuffer.setPosition(endPosition)
            }
        }

        // Parses one caption block: bit 0x40 of its first byte gates it, and the low five bits
        // count three-byte caption entries, so 0x43 gives 3 entries and 9 bytes.
        @JvmStatic
        fun readCaptions(presentationTimeUs: Long, seiBuffer: ByteReader, outputs: Array<TrackOutput>) {
            val countryCode = seiBuffer.readUnsignedByte()
            if (countryCode and 64 != 0) {
                val ccCount = countryCode and 31
                seiBuffer.skipBytes(1)
                // The position is saved so every output is given the same bytes, starting from the
                // first entry.
                val currentPosition = seiBuffer.position

                for (output in outputs) {
                    val ccDataSize = ccCount * 3
                    seiBuffer.setPosition(currentPosition)
                    output.sampleData(ccDataSize, seiBuffer)
                    // When presentationTimeUs equals this value, the caption bytes are written
                    // without sample metadata.
                    if (presentationTimeUs != -9223372036854775807L) {
                        output.sampleMetadata(
                            presentationTimeUs,
                            1,
                            ccDataSize,
                            0,
                            null
                        )
                    }
                }
            }
        }

        // Copies in 1024-byte chunks until read returns -1 and returns the number of bytes copied.
        // When closeStreams is set, both streams are closed in the finally block, so also after a
        // read or write fails, and errors from closing are ignored.
        @Throws(IOException::class)
        @JvmStatic
        fun copyStream(inputStream: InputStream, output: OutputStream, closeStreams: Boolean): Long {
            var size: Long = 0
            try {
                val buffer = ByteArray(1024)
                var read = 0

                while (true) {
                    read = inputStream.read(buffer, 0, buffer.size)
                    if (read == -1) break
                    size += read
                    output.write(buffer, 0, read)
                }

            } finally {
                if (closeStreams) {
                    closeQuietly(inputStream)
                    closeQuietly(output)
                }
            }

            return size
        }

        // Null is ignored and only an IOException from close is swallowed; other exceptions still
        // propagate.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (_: IOException) {
                }
            }
        }

        @JvmStatic
        fun applyElevation(
            view: View,
            elevation: Float
        ) {
            val animDuration =
                view.resources.getInteger(R.integer.app_bar_elevation_anim_duration)
            // States are matched in the order they are added and the first match wins, so the
            // liftable-but-not-lifted case must precede plain enabled, and the empty state set,
            // which matches anything, must come last.
            val stateListAnimator = StateListAnimator()

            // No elevation while liftable but not lifted
            stateListAnimator.addState(
                intArrayOf(
                    android.R.attr.enabled, R.attr.state_liftable, -R.attr.state_lifted
                ), ObjectAnimator.ofFloat(view, "elevation", 0f)
                    .setDuration(animDuration.toLong())
            )

            // Target elevation in every other enabled state
            stateListAnimator.addState(
                intArrayOf(android.R.attr.enabled),
                ObjectAnimator.ofFloat(view, "elevation", elevation)
                    .setDuration(animDuration.toLong())
            )

            // Otherwise no elevation, applied without animation
            stateListAnimator.addState(
                IntArray(0),
                ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0)
            )

            view.stateListAnimator = stateListAnimator
        }

        // AdMeasurementSdkState must report activation first; otherwise IllegalStateException is
        // thrown and no session is created.
        @JvmStatic
        fun createAdSession(context: AdSessionContext, xxx: AdSessionConfiguration): AdMeasurementSession {
            if (!AdMeasurementSdkState.instance.activated) {
                throw IllegalStateException("Method called before OM SDK activation")
            }

            return AdMeasurementSession(context, xxx)
        }

        // Reads a decimal number that must fill the rest of its line and lie in 0..Int.MAX_VALUE:
        // 42 followed by a newline gives 42, while 42x or -1 on the line throws an IOException
        // quoting the text read.
        @Throws(IOException::class)
        @JvmStatic
        fun readInt(source: okio.BufferedSource): Int {
            try {
                val result: Long = source.readDecimalLong()
                val rest: String = source.readUtf8LineStrict(Long.MAX_VALUE)
                if (result < 0L || result > 2147483647L || !rest.isEmpty()) {
                    throw IOException("expected an int but was \"$result$rest\"")
                }
                return result.toInt()
            } catch (e: NumberFormatException) {
                throw IOException(e.message)
            }
        }

        // Waits for the task through awaitTask for at most l milliseconds. On timeout, defValue
        // receives the exception and null is returned, the same value a task with a null result
        // gives; failures of the task itself still propagate.
        @JvmStatic
        suspend fun withTimeout(fn: PendingTask, l: Long, defValue: (TimeoutCancellationException) -> Unit): Any? {
            return try {
                kotlinx.coroutines.withTimeout(l) {
                    awaitTask(fn)
                }
            } catch (e: TimeoutCancellationException) {
                defValue.invoke(e)
                null
            }
        }

        // True on API level 26 and above.
        @JvmStatic
        fun isAtLeastOreo(): Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
    }
}
