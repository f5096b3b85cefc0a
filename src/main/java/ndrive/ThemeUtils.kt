/*
 * Gathers stateless helpers on a companion object beside three no-op lifecycle hooks that
 * subclasses may override. The helpers cover byte-order packing, binary polynomial arithmetic on
 * 131-bit and 233-bit values, a Poly1305 tag, overflow-checked and floor arithmetic, coroutine
 * timeouts, a lock-free segment walk, media-type parsing, lenient formatting, JSON conversion and
 * Android theme and layout adjustments. Field multiplication runs multiplyPoly or multiplyPolyWide
 * into a fresh eight-word buffer, then reduceShort or reduceWide folds the product down; squaring
 * spreads bits instead of multiplying. withTimeout and withTimeoutOrNull both route through
 * startWithTimeout. Apart from the nullable sharedInstance, the companion fields are assigned
 * once, when the companion initializes.
 */
package ndrive

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.ParcelUuid
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.common.Feature
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.kartatech.karta.gps.fr.R
import java.io.Closeable
import java.util.Arrays
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeIntrinsics
import kotlin.random.Random
import org.bouncycastle.math.raw.Interleave

/**
 * Each hook receives a StateSnapshot and does nothing by default, so a subclass overrides only the
 * stages it cares about; the static helpers below need no instance.
 */
abstract class ThemeUtils {

    open fun onBegin(state: StateSnapshot) {}

    open fun onProgress(state: StateSnapshot) {}

    open fun onEnd(state: StateSnapshot) {}

    companion object {
        @JvmField
        var sharedInstance: SharedComponent? = null

        /**
         * Sentinel that findSegment compares by identity with a segment's next link; meeting it
         * stops the walk, and it is returned in place of a segment.
         */
        @JvmField
        val CLOSED = NamedSymbol("CLOSED", 5)

        @JvmField
        val INDEXED_FACTORY = IndexedFactory(21)

        @JvmField
        val LONG_CONSTANTS = longArrayOf(2791191049453778211L, 2791191049453778402L, 6L)

        @JvmField
        val SELECTOR = SelectorHolder(1)

        @JvmField
        val APP_SET_ID_FEATURE = Feature("app_set_id")

        @JvmField
        val APP_SET_FEATURES = arrayOf(APP_SET_ID_FEATURE)

        @JvmField
        val SUPPORT_CONTEXT_FEATURE: Feature

        @JvmField
        val LOCATION_FEATURES: Array<Feature>

        /**
         * Initializers run in declaration order, so SUPPORT_CONTEXT_FEATURE is assigned here
         * before it is placed in LOCATION_FEATURES; the array ends up holding five features, with
         * the support-context one third.
         */
        init {
            val ulrPrivate = Feature("name_ulr_private")
            val sleepSegmentRequest = Feature("name_sleep_segment_request")
            SUPPORT_CONTEXT_FEATURE = Feature("support_context_feature_id")
            LOCATION_FEATURES = arrayOf(
                ulrPrivate, sleepSegmentRequest, SUPPORT_CONTEXT_FEATURE,
                Feature("get_current_location"), Feature("get_last_activity_feature_id")
            )
        }

        /**
         * Spreads each bit of the four words in x into its own two-bit slot across eight words of
         * z, which is the carry-less square; nothing is reduced here, so z must have room for
         * eight words and the result stays unreduced.
         */
        @JvmStatic
        fun squareFourTimes(x: LongArray, z: LongArray) {
            Interleave.expand64To128(x, 0, 4, z, 0)
        }

        /**
         * Stores the most significant byte first at offset; 0x12345678 becomes bytes 12 34 56 78
         * in buf[offset..offset+3]. toByte keeps only the low eight bits, so no masking is needed.
         */
        @JvmStatic
        fun writeIntBigEndian(buf: ByteArray, value: Int, offset: Int) {
            buf[offset] = (value ushr 24).toByte()
            buf[offset + 1] = (value ushr 16).toByte()
            buf[offset + 2] = (value ushr 8).toByte()
            buf[offset + 3] = value.toByte()
        }

        /**
         * Mirror of writeIntBigEndian: 0x12345678 is stored as 78 56 34 12, least significant byte
         * first.
         */
        @JvmStatic
        fun writeIntLittleEndian(buf: ByteArray, value: Int, offset: Int) {
            buf[offset] = value.toByte()
            buf[offset + 1] = (value ushr 8).toByte()
            buf[offset + 2] = (value ushr 16).toByte()
            buf[offset + 3] = (value ushr 24).toByte()
        }

        @JvmStatic
        fun isOneOrTwo(value: Int): Boolean {
            return value == 1 || value == 2
        }

        @JvmStatic
        fun isRtl(context: Context): Boolean {
            // True when the layout_direction_ltr boolean resource is false, so the answer follows
            // whichever resource qualifier matches the context's configuration.
            return !context.resources.getBoolean(R.bool.layout_direction_ltr)
        }

        /**
         * Assembles four bytes with the lowest address as least significant; bytes 78 56 34 12
         * read as 0x12345678.
         */
        @JvmStatic
        fun readIntLittleEndian(offset: Int, buf: ByteArray): Int {
            var n = buf[offset].toInt() and 0xFF
            n = n or ((buf[offset + 1].toInt() and 0xFF) shl 8)
            n = n or ((buf[offset + 2].toInt() and 0xFF) shl 16)
            // The top byte is left unmasked because shifting it left by 24 pushes its
            // sign-extension bits out of the Int; the lower bytes need and 0xFF so that a negative
            // byte does not set high bits.
            n = n or (buf[offset + 3].toInt() shl 24)
            return n
        }

        // Reads count little-endian ints starting at the beginning of buf.
        @JvmStatic
        fun readIntsLittleEndian(buf: ByteArray, data: IntArray, count: Int) {
            // buf must hold at least 4 * count bytes and data at least count slots; a count of
            // zero or less reads nothing.
            var pos = 0
            for (i in 0 until count) {
                data[i] = readIntLittleEndian(pos, buf)
                pos += 4
            }
        }

        @JvmStatic
        fun readLongLittleEndian(offset: Int, buf: ByteArray): Long {
            // Both halves are masked to 32 unsigned bits before combining; without this, a low
            // word with its top bit set would sign-extend and overwrite the high half.
            val lo = readIntLittleEndian(offset, buf).toLong() and 0xFFFFFFFFL
            val hi = readIntLittleEndian(offset + 4, buf).toLong() and 0xFFFFFFFFL
            return lo or (hi shl 32)
        }

        @JvmStatic
        fun writeLongBigEndian(offset: Int, value: Long, buf: ByteArray) {
            // The high word is written first, so the eight bytes come out most significant first;
            // 0x0102030405060708 becomes 01 02 03 04 05 06 07 08.
            val hi = (value ushr 32).toInt()
            val lo = (value and 0xFFFFFFFFL).toInt()
            writeIntBigEndian(buf, hi, offset)
            writeIntBigEndian(buf, lo, offset + 4)
        }

        @JvmStatic
        fun multiplyFieldElements(a: LongArray, b: LongArray, out: LongArray) {
            // The eight-word product buffer is freshly zeroed, which multiplyPoly relies on
            // because clmulHalf reads out[0] as the zero entry of its lookup table; reduceShort
            // then folds the five used words down to three.
            val t = LongArray(8)
            multiplyPoly(a, b, t)
            reduceShort(t, out)
        }

        @JvmStatic
        fun multiplyFieldWide(a: LongArray, b: LongArray, out: LongArray) {
            // multiplyPolyWide accumulates with XOR, so the temporary must start zeroed;
            // reduceWide folds the eight-word product to a four-word, 233-bit result.
            val t = LongArray(8)
            multiplyPolyWide(a, b, t)
            reduceWide(t, out)
        }

        /**
         * Returns null only when parseMediaType throws IllegalArgumentException; any other
         * exception still propagates.
         */
        @JvmStatic
        fun parseMediaTypeOrNull(text: String): ContentType? {
            var mediaType: ContentType? = null
            try {
                mediaType = parseMediaType(text)
            } catch (e: IllegalArgumentException) {
                // not a valid media type
            }
            return mediaType
        }

        /**
         * Picks a uniform value from the inclusive range. Random.nextInt(from, until) excludes its
         * upper bound, so the bound is widened by one on whichever side can grow without
         * overflowing.
         */
        @JvmStatic
        fun randomInRange(range: IntRange, random: Random): Int {
            try {
                if (range.isEmpty()) {
                    throw IllegalArgumentException("Cannot get random in empty range: $range")
                }
                var first = range.first
                var last = range.last
                val result: Int
                // Example: 1..6 calls nextInt(1, 7). For 5..Int.MAX_VALUE the lower bound drops
                // instead: nextInt(4, MAX_VALUE) yields 4 up to MAX_VALUE - 1, and the +1 maps
                // that back onto 5 up to MAX_VALUE. Only the full Int range falls through to plain
                // nextInt().
                if (last < Int.MAX_VALUE) {
                    last++
                    result = random.nextInt(first, last)
                } else if (first > Int.MIN_VALUE) {
                    first--
                    result = random.nextInt(first, last) + 1
                } else {
                    result = random.nextInt()
                }
                return result
            } catch (e: IllegalArgumentException) {
                // Any IllegalArgumentException, including the one raised for an empty range,
                // surfaces as NoSuchElementException carrying the same message.
                throw NoSuchElementException(e.message)
            }
        }

        /**
         * Folds a five-word carry-less product back to three words: the bits above position 130
         * are XORed back in at fixed shifts, and z[2] keeps only its low three bits, so the result
         * has 131 bits. Only x[0] to x[4] are read.
         */
        @JvmStatic
        fun reduceShort(x: LongArray, z: LongArray) {
            val x0 = x[0]
            val x1 = x[1]
            val x2 = x[2]
            val x3 = x[3]
            val x4 = x[4]
            // Word 4 is folded first, into x3_2 and x2_2, and the top of word 3 after it, so bits
            // that the first fold moves into word 3 are reduced as well; t2 carries the part of
            // word 2 above bit 130 back into z[0].
            val x3_2 = x3 xor (x4 ushr 59)
            val x2_2 = x2 xor ((x4 ushr 3) xor (x4 ushr 1) xor x4 xor (x4 shl 5)) xor (x3_2 ushr 59)
            val t2 = x2_2 ushr 3
            z[0] = x0 xor ((x3_2 shl 61) xor (x3_2 shl 63)) xor t2 xor (t2 shl 2) xor (t2 shl 3) xor (t2 shl 8)
            z[1] = (x2_2 ushr 59) xor (x1 xor ((x4 shl 61) xor (x4 shl 63)) xor
                ((x3_2 ushr 3) xor (x3_2 ushr 1) xor x3_2 xor (x3_2 shl 5)))
            z[2] = 7L and x2_2
        }

        /**
         * Folds an eight-word product to four words; z[3] keeps 41 bits, which gives a 233-bit
         * result. The top words are folded from x7 downward, so each later fold includes the bits
         * that earlier folds moved into it.
         */
        @JvmStatic
        fun reduceWide(x: LongArray, z: LongArray) {
            val x0 = x[0]
            val x1 = x[1]
            val x2 = x[2]
            val x3 = x[3]
            val x4 = x[4]
            val x5 = x[5]
            val x6 = x[6]
            val x7 = x[7]
            val x5_2 = x5 xor (x7 ushr 31)
            val x4_2 = x4 xor ((x7 ushr 41) xor (x7 shl 33)) xor (x6 ushr 31)
            val x3_2 = x3 xor (x7 shl 23) xor ((x6 ushr 41) xor (x6 shl 33)) xor (x5_2 ushr 31)
            // t0_2 is the part of word 3 above its low 41 bits; it is added back into z[0]
            // unshifted and, shifted left by 10, into z[1].
            val t0_2 = x3_2 ushr 41
            z[0] = x0 xor (x4_2 shl 23) xor t0_2
            z[1] = (t0_2 shl 10) xor (x1 xor (x5_2 shl 23) xor ((x4_2 ushr 41) xor (x4_2 shl 33)))
            z[2] = x2 xor (x6 shl 23) xor ((x5_2 ushr 41) xor (x5_2 shl 33)) xor (x4_2 ushr 31)
            z[3] = 0x1FFFFFFFFFFL and x3_2
        }

        @JvmStatic
        fun checkNotNullWithMessage(obj: Any?, message: String?) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkParameterNotNull(obj: Any?, name: String?) {
            if (obj == null) {
                throw NullPointerException(name!! + " must not be null")
            }
        }

        /**
         * Turns the task's taken state into a Result, a failure when exceptionalResultOf reports
         * an exception and a success otherwise, and then resumes delegate with it.
         */
        @JvmStatic
        fun resumeTask(task: DispatchingContinuation, delegate: Continuation<Any?>, undispatched: Boolean) {
            val state = task.takeState()
            val exception = task.exceptionalResultOf(state)
            val result: Result<Any?>
            if (exception != null) {
                result = Result.failure(exception)
            } else {
                result = Result.success(task.successfulResultOf(state))
            }
            // For an undispatched resume, delegate must be a DispatchingContinuation; its inner
            // continuation runs with the thread context of its own coroutine context installed, so
            // context elements are in place during resumeWith.
            if (undispatched) {
                val call = delegate as DispatchingContinuation
                val continuation = call.delegate
                val context = continuation.context
                val oldValue = CoroutineLauncher.updateThreadContext(context, call.threadContextKey)
                // A completion frame is looked up only when updateThreadContext actually installed
                // elements; with NO_THREAD_ELEMENTS the frame stays null.
                val completion: UndispatchedFrame?
                if (oldValue !== CoroutineLauncher.NO_THREAD_ELEMENTS) {
                    completion = SharedHelpers.findCoroutineFrame(continuation, context, oldValue)
                } else {
                    completion = null
                }
                try {
                    continuation.resumeWith(result)
                } finally {
                    // The finally block restores the previous thread context even when resumeWith
                    // throws, unless a found frame's clearThreadContext returns false.
                    if (completion == null || completion.clearThreadContext()) {
                        CoroutineLauncher.restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        /**
         * Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and throws, while 5 + (-7) returns
         * -2.
         */
        @JvmStatic
        fun addExact(a: Long, b: Long): Long {
            val sum = a + b
            // Overflow is only possible when a and b share a sign, and it has happened exactly
            // when the sum's sign differs from a's; both tests read the sign bit of an XOR.
            if ((a xor sum) < 0L && (a xor b) >= 0L) {
                throw ArithmeticException(
                    StringBuilder("Addition overflows a long: ").append(a).append(" + ").append(b).toString()
                )
            }
            return sum
        }

        /**
         * Multipliers -1, 0 and 1 are handled without dividing; any other multiplier is checked by
         * dividing the product back. For instance 2 * Long.MAX_VALUE wraps to -2, -2 / 2 is -1
         * rather than MAX_VALUE, and the call throws.
         */
        @JvmStatic
        fun multiplyExact(multiplier: Int, value: Long): Long {
            if (multiplier != -1) {
                if (multiplier != 0) {
                    if (multiplier != 1) {
                        val factor = multiplier.toLong()
                        val product = value * factor
                        if (product / factor != value) {
                            throw ArithmeticException("Multiplication overflows a long: $value * $multiplier")
                        }
                        return product
                    }
                    return value
                }
                return 0L
            }
            // Negating Long.MIN_VALUE has no positive counterpart in a Long, and the division
            // check would miss it because MIN_VALUE / -1 wraps back to MIN_VALUE, so this case is
            // tested directly.
            if (value == Long.MIN_VALUE) {
                throw ArithmeticException("Multiplication overflows a long: $value * $multiplier")
            }
            return -value
        }

        /**
         * Any value outside the Int range throws; 2147483648 is rejected, while 2147483647 passes
         * unchanged.
         */
        @JvmStatic
        fun toIntExact(value: Long): Int {
            if (value > 2147483647L || value < -2147483648L) {
                throw ArithmeticException("Calculation overflows an int: $value")
            }
            return value.toInt()
        }

        /**
         * Views whose layout params are not LinearLayout.LayoutParams are left untouched;
         * requestLayout runs only when the gravity actually changes, which avoids extra layout
         * passes.
         */
        @JvmStatic
        fun setLayoutGravity(view: View, gravity: Int) {
            if (view.layoutParams is LinearLayout.LayoutParams) {
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                if (layoutParams.gravity != gravity) {
                    layoutParams.gravity = gravity
                    view.requestLayout()
                }
            }
        }

        /**
         * The cast throws ClassCastException when the params are not margin params; a layout pass
         * is requested only on an actual height change.
         */
        @JvmStatic
        fun setLayoutHeight(view: View, height: Int) {
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            if (layoutParams.height != height) {
                layoutParams.height = height
                view.requestLayout()
            }
        }

        /**
         * Six structural entry kinds map to an empty label, a NumberedEntry to its source id as
         * text and a TextEntry to its text; every other subtype throws
         * NoWhenBranchMatchedException, so a new subtype needs its own branch here.
         */
        @JvmStatic
        fun labelOf(entry: ListEntry): String {
            val label: String
            if (entry is BlankEntry || entry is SeparatorEntry || entry is SpacerEntry ||
                entry is HeaderEntry || entry is FooterEntry || entry is PlaceholderEntry
            ) {
                label = ""
            } else if (entry is NumberedEntry) {
                label = entry.source.id.toString()
            } else {
                if (entry !is TextEntry) {
                    throw NoWhenBranchMatchedException()
                }
                label = entry.text
            }
            return label
        }

        // Null arguments leave the corresponding margin unchanged.
        @JvmStatic
        fun setMargins(view: View, top: Int?, right: Int?, bottom: Int?, left: Int?) {
            // Requires margin layout params, otherwise the cast throws.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            var changed = false
            if (top != null && top != layoutParams.topMargin) {
                layoutParams.topMargin = top
                changed = true
            }
            if (right != null && right != layoutParams.rightMargin) {
                layoutParams.rightMargin = right
                changed = true
            }
            if (bottom != null && bottom != layoutParams.bottomMargin) {
                layoutParams.bottomMargin = bottom
                changed = true
            }
            if (left != null && left != layoutParams.leftMargin) {
                layoutParams.leftMargin = left
                changed = true
            }
            // All four margins are applied before a single requestLayout, and none is requested if
            // nothing changed.
            if (changed) {
                view.requestLayout()
            }
        }

        /**
         * A null list yields null rather than an empty array; each element must be a ParcelUuid,
         * and any other element, null included, makes the cast throw.
         */
        @JvmStatic
        fun uuidsToJson(list: List<*>?): JsonArray? {
            if (list == null) {
                return null
            }
            val array = JsonArray()
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val s: String? = (iterator.next() as ParcelUuid).uuid.toString()
                array.add(if (s == null) JsonNull.INSTANCE else JsonPrimitive(s))
            }
            return array
        }

        @JvmStatic
        fun setBottomMargin(view: View, margin: Int) {
            setMargins(view, null, null, margin, null)
        }

        /**
         * Bytes are added as signed numbers, so 0x7F becomes 127 and 0xFF becomes -1.
         */
        @JvmStatic
        fun bytesToJson(bytes: ByteArray): JsonArray {
            val array = JsonArray()
            for (b in bytes) {
                val integer: Int = b.toInt()
                array.add(JsonPrimitive(integer))
            }
            return array
        }

        @JvmStatic
        fun setTopMargin(view: View, margin: Int) {
            setMargins(view, margin, null, null, null)
        }

        /**
         * Element-wise XOR of five words, which is addition for these binary polynomials; out may
         * be a or b, since each slot is read before it is written.
         */
        @JvmStatic
        fun xorArrays5(a: LongArray, b: LongArray, out: LongArray) {
            out[0] = a[0] xor b[0]
            out[1] = a[1] xor b[1]
            out[2] = a[2] xor b[2]
            out[3] = a[3] xor b[3]
            out[4] = a[4] xor b[4]
        }

        /**
         * Arms a timer on the Delay of the continuation's context, then runs block with job as
         * both receiver and argument; a throw from block becomes a FailedResult rather than
         * escaping at once.
         */
        @JvmStatic
        fun startWithTimeout(job: TimeoutTask, block: Function2<Any?, Any?, Any?>): Any? {
            val handle = DelaySupport.delayOf(job.continuation.context)
                .invokeOnTimeout(job.timeoutMillis, job, job.jobContext)
            job.registerDisposal(DisposeOnComplete(handle, 0))
            var result: Any?
            try {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)
                result = block.invoke(job, job)
            } catch (e: Throwable) {
                result = FailedResult(e, false)
            }
            var returned: Any? = SuspendMarker.COROUTINE_SUSPENDED
            // If block suspended, the suspension marker is returned as it is. Otherwise
            // completeOnce settles the job, and while the job still waits for children the marker
            // is returned too.
            if (result !== returned) {
                val state = job.completeOnce(result)
                if (state !== JobStates.COMPLETING_WAITING_CHILDREN) {
                    if (state is FailedResult) {
                        val cause = state.cause
                        // A failure is rethrown unless it is a TimeoutFailure owned by this job.
                        // On this job's own timeout, the block's failure is thrown if the block
                        // failed; otherwise the block's direct result is returned.
                        if (cause !is TimeoutFailure || cause.owner !== job) {
                            throw cause
                        }
                        if (result is FailedResult) {
                            throw result.cause
                        }
                    } else {
                        // A normal completion state is unboxed and becomes the returned value.
                        result = JobStates.unbox(state)
                    }
                    returned = result
                }
            }
            return returned
        }

        /**
         * Same as xorArrays5 over eight words, the width of an unreduced 233-bit product.
         */
        @JvmStatic
        fun xorArrays8(a: LongArray, b: LongArray, out: LongArray) {
            out[0] = a[0] xor b[0]
            out[1] = a[1] xor b[1]
            out[2] = a[2] xor b[2]
            out[3] = a[3] xor b[3]
            out[4] = a[4] xor b[4]
            out[5] = a[5] xor b[5]
            out[6] = a[6] xor b[6]
            out[7] = a[7] xor b[7]
        }

        /**
         * Showing animates alpha to 1 over 300 ms; hiding uses zero duration, so the view reaches
         * alpha 0 at once. The start and end actions receive the same visible flag.
         */
        @JvmStatic
        fun fadeView(view: View, other: View, visible: Boolean) {
            view.animate().setDuration(if (visible) 300L else 0L).alpha(if (visible) 1.0f else 0.0f)
                .withStartAction(SlideStartAction(3, view, visible))
                .withEndAction(FadeEndAction(other, view, visible)).start()
        }

        /**
         * The first byte is unmasked because shl 24 discards its sign bits; bytes 12 34 56 78 read
         * as 0x12345678.
         */
        @JvmStatic
        fun readIntBigEndian(offset: Int, buf: ByteArray): Int {
            return (buf[offset].toInt() shl 24) or
                ((buf[offset + 1].toInt() and 0xFF) shl 16) or
                ((buf[offset + 2].toInt() and 0xFF) shl 8) or
                (buf[offset + 3].toInt() and 0xFF)
        }

        /**
         * One squaring modulo the 233-bit reduction: the bit spread gives the eight-word square,
         * and reduceWide folds it to four words.
         */
        @JvmStatic
        fun squareWide(x: LongArray, z: LongArray) {
            val tt = LongArray(8)
            Interleave.expand64To128(x, 0, 4, tt, 0)
            reduceWide(tt, z)
        }

        /**
         * With no pending failure, an exception from close propagates; with one, it is attached as
         * suppressed so the original cause is kept. A null closeable does nothing.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        /**
         * Squares a three-word, 131-bit value times times in a row, reusing one five-word buffer;
         * each pass spreads the bits of the last result and reduces again.
         */
        @JvmStatic
        fun squareRepeated(a: LongArray, times: Int, z: LongArray) {
            val tt = LongArray(5)
            spreadBits(a, tt)
            var i = times
            // The loop tests its count only after the first reduction, so times of zero or less
            // still performs exactly one squaring.
            do {
                reduceShort(tt, z)
                i--
                if (i <= 0) break
                spreadBits(z, tt)
            } while (true)
        }

        @JvmStatic
        fun compareLongs(a: Long, b: Long): Int {
            if (a < b) {
                return -1
            }
            if (a > b) {
                return 1
            }
            return 0
        }

        /**
         * Wide counterpart of squareRepeated: four-word input, eight-word spread and reduceWide on
         * each pass, with the same minimum of one squaring.
         */
        @JvmStatic
        fun squareRepeatedWide(a: LongArray, times: Int, z: LongArray) {
            val tt = LongArray(8)
            Interleave.expand64To128(a, 0, 4, tt, 0)
            var i = times
            do {
                reduceWide(tt, z)
                i--
                if (i <= 0) break
                Interleave.expand64To128(z, 0, 4, tt, 0)
            } while (true)
        }

        /**
         * Identity is tested first, so two nulls are equal; otherwise a's equals decides, and a
         * null a with a non-null b is unequal.
         */
        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            return a === b || (a != null && a.equals(b))
        }

        /**
         * The given step must be positive; it takes the sign of range.step, and since an IntRange
         * has step 1 it stays positive. Example: 1..10 with step 3 gives 1, 4, 7, 10.
         */
        @JvmStatic
        fun withStep(range: IntRange, step: Int): StepRange {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val signedStep = if (range.step <= 0) -step else step
            return StepRange(range.first, range.last, signedStep)
        }

        /**
         * Same outcome as objectsEqual but without the identity shortcut, so a's equals runs even
         * when a and b are the same object.
         */
        @JvmStatic
        fun nullSafeEquals(a: Any?, b: Any?): Boolean {
            if (a == null) {
                return b == null
            }
            if (b == null) {
                return false
            }
            return a.equals(b)
        }

        /**
         * Collects every menu item first, then tints each icon it finds; items without an icon are
         * skipped. The color state list is resolved from the theme attribute once per icon.
         */
        @JvmStatic
        fun tintMenuIcons(menu: Menu, context: Context, attr: Int) {
            val range: StepRange = rangeUntil(0, menu.size())
            val items = ArrayList<MenuItem>(if (range is Collection<*>) range.size else 10)
            val iterator = range.iterator()
            while (iterator.hasNext()) {
                items.add(menu.getItem(iterator.nextInt()))
            }
            for (item in items) {
                val icon = item.icon
                if (icon != null) {
                    val tint = resolveColorStateList(context, attr)
                    // mutate gives the icon its own drawable state, so the tint does not spread to
                    // other users of the same drawable.
                    DrawableCompat.setTintList(icon.mutate(), tint)
                }
            }
        }

        // Walks the segment list from start up to the segment with the given id, creating missing ones.
        @JvmStatic
        fun findSegment(start: LinkedSegment, id: Long, create: Function2<Any?, Any?, Any?>): Any {
            // Lock-free walk: each step reads the next link atomically, and only a segment that is
            // below id or already removed is stepped past.
            var current = start
            // The loop stops at the first live segment whose id is at least the target; from id 3
            // asked for 5 it visits 4 and returns 5, creating either one if absent.
            while (current.id < id || current.isRemoved()) {
                val next = LinkedNode.NEXT_UPDATER.get(current)
                if (next === CLOSED) {
                    return CLOSED
                }
                var nextSegment = next as LinkedSegment?
                if (nextSegment == null) {
                    // A missing successor is created with the next id and the current segment as
                    // its predecessor, then published with compare-and-set.
                    nextSegment = create.invoke(current.id + 1L, current) as LinkedSegment
                    var linked = false
                    do {
                        // The CAS is retried only while the link is still null; once another
                        // thread links a segment first, the loop exits unlinked and the walk
                        // re-reads that link instead of using the segment it built.
                        if (LinkedNode.NEXT_UPDATER.compareAndSet(current, null, nextSegment)) {
                            // A segment that was removed while it had no successor is unlinked now
                            // that it has one.
                            if (current.isRemoved()) {
                                current.remove()
                            }
                            linked = true
                            break
                        }
                    } while (LinkedNode.NEXT_UPDATER.get(current) == null)
                    if (!linked) {
                        continue
                    }
                }
                current = nextSegment
            }
            return current
        }

        /**
         * Both the navigation and the overflow icon are mutated and tinted with SRC_ATOP, which
         * keeps each icon's alpha shape and replaces its colors; a missing icon is skipped.
         */
        @JvmStatic
        fun tintToolbarIcons(toolbar: Toolbar, attr: Int) {
            val navigationIcon = toolbar.navigationIcon
            if (navigationIcon != null) {
                val context = toolbar.context
                navigationIcon.mutate()
                navigationIcon.setColorFilter(resolveColor(context, attr), PorterDuff.Mode.SRC_ATOP)
            }
            val overflowIcon = toolbar.overflowIcon
            if (overflowIcon != null) {
                val context = toolbar.context
                overflowIcon.mutate()
                overflowIcon.setColorFilter(resolveColor(context, attr), PorterDuff.Mode.SRC_ATOP)
            }
        }

        /**
         * Rounds toward negative infinity for a positive divisor, where plain division truncates
         * toward zero: floorDiv(-7, 2) computes (-6) / 2 - 1 = -4, and floorDiv(-6, 2) computes
         * (-5) / 2 - 1 = -3.
         */
        @JvmStatic
        fun floorDiv(value: Long, divisor: Long): Long {
            return if (value >= 0L) value / divisor else (value + 1L) / divisor - 1L
        }

        /**
         * Half-open range from start to endExclusive - 1; rangeUntil(0, 3) is 0..2. An
         * endExclusive of Int.MIN_VALUE returns an empty range, because subtracting one would wrap
         * to Int.MAX_VALUE.
         */
        @JvmStatic
        fun rangeUntil(start: Int, endExclusive: Int): IntRange {
            if (endExclusive <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(start, endExclusive - 1, 1)
        }

        /**
         * Keeps the result in 0..6 for negative input: -1 gives (-1 + 7) % 7 = 6, and 15 gives 1.
         */
        @JvmStatic
        fun floorMod7(value: Int): Int {
            return (value % 7 + 7) % 7
        }

        @JvmStatic
        fun checkPositive(value: Int, name: String) {
            if (value <= 0) {
                throw IllegalArgumentException("$name > 0 required but it was $value")
            }
        }

        /**
         * The divisor comes first. For a positive divisor the remainder is shifted to be
         * non-negative: floorMod(7, -8) gives (-1 + 7) % 7 = 6.
         */
        @JvmStatic
        fun floorMod(divisor: Int, value: Long): Int {
            val d = divisor.toLong()
            return ((value % d + d) % d).toInt()
        }

        /**
         * A non-positive timeout throws TimeoutFailure at once without running block; otherwise a
         * fresh TimeoutTask wraps the caller's continuation.
         */
        @JvmStatic
        fun withTimeout(timeMillis: Long, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
            if (timeMillis <= 0L) {
                throw TimeoutFailure("Timed out immediately", null)
            }
            return startWithTimeout(TimeoutTask(timeMillis, continuation), block)
        }

        /**
         * Parses type/subtype followed by parameters into a ContentType that keeps the original
         * text, the lower-cased type and a flat array of parameter names and values.
         */
        @JvmStatic
        fun parseMediaType(text: String): ContentType {
            val matcher = ContentType.TYPE_SUBTYPE_PATTERN.matcher(text)
            // lookingAt anchors the match at the start but allows trailing text, which the
            // parameter loop must then consume completely.
            if (!matcher.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"$text\"")
            }
            val type = matcher.group(1)
            // Locale.US gives locale-independent lower-casing, so a type parses the same under any
            // default locale.
            val locale = Locale.US
            val typeLower = type.lowercase(locale)
            matcher.group(2).lowercase(locale)
            val parameters = ArrayList<String?>()
            val parameterMatcher = ContentType.PARAMETER_PATTERN.matcher(text)
            var end = matcher.end()
            // Each parameter match must begin exactly where the previous one ended; any gap or
            // unmatched tail throws, quoting the unparsed remainder.
            while (end < text.length) {
                parameterMatcher.region(end, text.length)
                if (!parameterMatcher.lookingAt()) {
                    throw IllegalArgumentException(
                        "Parameter is not formatted correctly: \"" + text.substring(end) + "\" for: \"" + text + "\""
                    )
                }
                val name: String? = parameterMatcher.group(1)
                // A match that captures no name consumes its text and records nothing.
                if (name == null) {
                    end = parameterMatcher.end()
                    continue
                }
                var value: String? = parameterMatcher.group(2)
                // When group 2 is absent the value comes from group 3 as it is. A group-2 value
                // wrapped in single quotes and longer than two characters loses the quotes, so
                // 'abc' becomes abc while '' stays unchanged.
                if (value == null) {
                    value = parameterMatcher.group(3)
                } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
                    value = value.substring(1, value.length - 1)
                }
                // Names and values are stored alternately: each name at an even index, its value
                // at the following odd index.
                parameters.add(name)
                parameters.add(value)
                end = parameterMatcher.end()
            }
            return ContentType(text, typeLower, parameters.toTypedArray())
        }

        // Explicit continuation frame: label 0 starts the block, label 1 resumes with its result.
        @JvmStatic
        fun withTimeoutOrNull(timeMillis: Long, block: Function2<Any?, Any?, Any?>?, continuation: Continuation<Any?>): Any? {
            val frame: TimeoutOrNullFrame
            // A set sign bit marks a frame that this function already handed out and that is now
            // being resumed; clearing the bit restores the real label, while any other
            // continuation gets a new frame wrapping it.
            if (continuation is TimeoutOrNullFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.label = continuation.label - Int.MIN_VALUE
            } else {
                frame = TimeoutOrNullFrame(continuation)
            }
            var result: Any? = frame.result
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            val label = frame.label
            if (label == 0) {
                ResultUtils.throwOnFailure(result)
                // A non-positive timeout returns null immediately and block never runs, unlike
                // withTimeout, which throws.
                if (timeMillis <= 0L) {
                    return null
                }
                // The holder keeps the TimeoutTask reachable from the frame, so a TimeoutFailure
                // can be matched to this call's own job whether it arrives now or on resume;
                // failures owned by another job propagate.
                val holder = Ref.ObjectRef<TimeoutTask?>()
                try {
                    frame.holder = holder
                    frame.label = 1
                    val job = TimeoutTask(timeMillis, frame)
                    holder.element = job
                    result = startWithTimeout(job, block!!)
                } catch (e: TimeoutFailure) {
                    if (e.owner !== holder.element) {
                        throw e
                    }
                    return null
                }
                // If block suspended, the marker propagates, and the frame, already at label 1,
                // receives the outcome later.
                if (result === suspended) {
                    return suspended
                }
                return result
            }
            // Any label other than 0 or 1 means the frame was resumed out of order.
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val holder = frame.holder
            try {
                // On resume the stored outcome is rethrown if it is a failure; only this job's own
                // timeout turns into null, and a successful value is returned unchanged.
                ResultUtils.throwOnFailure(result)
                return result
            } catch (e: TimeoutFailure) {
                if (e.owner !== holder.element) {
                    throw e
                }
                return null
            }
        }

        /**
         * view must descend from ancestor: the recursion climbs parents, and a parent that is not
         * a View makes the cast throw. Each level adds its left and top offsets, so a child at
         * (10, 5) inside a parent at (20, 30) within ancestor yields left 30, top 35.
         */
        @JvmStatic
        fun boundsInAncestor(view: View, ancestor: View): Rect {
            val rect: Rect
            if (view.parent === ancestor) {
                rect = Rect(view.left, view.top, view.right, view.bottom)
            } else {
                rect = boundsInAncestor(view.parent as View, ancestor)
                rect.left = view.left + rect.left
                rect.right = view.width + rect.left
                rect.top = view.top + rect.top
                rect.bottom = view.height + rect.top
            }
            return rect
        }

        /**
         * Tolerates arguments whose toString throws an Exception: each argument is first turned
         * into text, then the %s placeholders are filled left to right. The argument array itself
         * is overwritten with the text values.
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var i = 0
            var argIndex = 0
            val length = values.size
            while (argIndex < length) {
                val arg = values[argIndex]
                val text: Any?
                if (arg == null) {
                    text = "null"
                } else {
                    // A failing toString is logged at WARNING and replaced by the class name, the
                    // identity hash in hex and the exception's class, so formatting still
                    // completes.
                    text = try {
                        arg.toString()
                    } catch (e: Exception) {
                        val description = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for " + description, e
                            )
                        "<" + description + " threw " + e.javaClass.name + ">"
                    }
                }
                values[argIndex] = text
                argIndex++
            }
            val templateLength = template.length
            // The capacity guesses 16 characters per argument on top of the template length, only
            // to reduce reallocation.
            val builder = StringBuilder(templateLength + length * 16)
            var templateStart = 0
            // Placeholders beyond the arguments stay as a literal %s: lenientFormat("a %s b %s",
            // 1) gives "a 1 b %s".
            while (i < values.size) {
                val placeholder = template.indexOf("%s", templateStart)
                if (placeholder == -1) {
                    break
                }
                builder.append(template, templateStart, placeholder)
                builder.append(values[i])
                templateStart = placeholder + 2
                i++
            }
            builder.append(template, templateStart, template.length)
            // Leftover arguments are appended in brackets, so lenientFormat("x %s", 1, 2) gives "x
            // 1 [2]".
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (j in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[j])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun resolveColor(context: Context, attr: Int): Int {
            val attrs = intArrayOf(attr)
            val array = context.theme.obtainStyledAttributes(attrs)
            val color = array.getColor(0, -7)
            // -7 may be a real value; a different default tells whether the attribute is missing
            if (color == -7 && color != array.getColor(0, -9)) {
                throw Resources.NotFoundException()
            }
            array.recycle()
            return color
        }

        /**
         * Expands each key into one pair per value, so {A: [1, 2]} gives (A, 1) and (A, 2).
         * Entries with a null key are dropped, and each value must be a List of strings.
         */
        @JvmStatic
        fun toHeaderList(map: Map<*, *>): ArrayList<HeaderPair> {
            val list = ArrayList<HeaderPair>(map.size)
            for (entry in map.entries) {
                if (entry.key != null) {
                    @Suppress("UNCHECKED_CAST")
                    for (s in entry.value as List<String>) {
                        list.add(HeaderPair(entry.key as String, s))
                    }
                }
            }
            return list
        }

        /**
         * An attribute id of 0 means none and gives null; any other id must resolve, or
         * resolveColor throws.
         */
        @JvmStatic
        fun resolveColorOrNull(context: Context, attr: Int): Int? {
            return if (attr == 0) null else Integer.valueOf(resolveColor(context, attr))
        }

        @JvmStatic
        fun checkProvidedNotNull(obj: Any?) {
            if (obj == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Like resolveColor but keeps the full state list, throwing Resources.NotFoundException
         * when the attribute holds none.
         */
        @JvmStatic
        fun resolveColorStateList(context: Context, attr: Int): ColorStateList {
            val attrs = intArrayOf(attr)
            val array = context.theme.obtainStyledAttributes(attrs)
            val colorStateList = array.getColorStateList(0)
            if (colorStateList == null) {
                throw Resources.NotFoundException()
            }
            array.recycle()
            return colorStateList
        }

        // Poly1305 MAC of data under a 32-byte key, using 26-bit limbs.
        @JvmStatic
        fun poly1305Mac(key: ByteArray, data: ByteArray): ByteArray {
            // r is read as five 26-bit limbs at byte offsets 0, 3, 6, 9 and 12, shifted right by
            // 0, 2, 4, 6 and 8 bits so that limb k starts at bit 26k; the masks also clamp r as
            // Poly1305 requires. key must hold at least 32 bytes.
            val r0 = readUnsignedInt(0, key) and 0x3ffffffL
            val r1 = (readUnsignedInt(3, key) shr 2) and 0x3ffff03L
            val r2 = (readUnsignedInt(6, key) shr 4) and 0x3ffc0ffL
            val r3 = (readUnsignedInt(9, key) shr 6) and 0x3f03fffL
            val r4 = (readUnsignedInt(12, key) shr 8) and 0xfffffL
            // The 17-byte scratch block holds up to 16 message bytes plus the padding byte, so the
            // extra high bit has a slot even for a full block.
            val block = ByteArray(17)
            var h2 = 0L
            var i = 0
            var h1 = 0L
            var h3 = 0L
            var h4 = 0L
            var h0 = 0L
            while (true) {
                val length = data.size
                if (i >= length) {
                    break
                }
                var min = Math.min(16, length - i)
                System.arraycopy(data, i, block, 0, min)
                // The 1 byte after the data adds 2^(8*len) to the block value. For a full block it
                // lands in block[16] and becomes bit 128; a short final block of 5 bytes gets it
                // at block[5], with bytes 6 to 16 zeroed.
                block[min] = 1
                if (min != 16) {
                    min++
                    Arrays.fill(block, min, 17, 0.toByte())
                }
                // Since 2^130 is congruent to 5 modulo 2^130 - 5, limb products that reach past
                // bit 130 wrap to the bottom multiplied by 5; s1 to s4 precompute those multiples.
                val s4 = r4 * 5L
                val s3 = r3 * 5L
                val s2 = r2 * 5L
                val s1 = r1 * 5L
                val m0 = h0 + (readUnsignedInt(0, block) and 0x3ffffffL)
                val m1 = h1 + ((readUnsignedInt(3, block) shr 2) and 0x3ffffffL)
                val m2 = h2 + ((readUnsignedInt(6, block) shr 4) and 0x3ffffffL)
                val m3 = h3 + ((readUnsignedInt(9, block) shr 6) and 0x3ffffffL)
                // block[16] is shifted by 24 into limb 4, which starts at bit 104, so it lands at
                // bit 128.
                val m4 = h4 + (((readUnsignedInt(12, block) shr 8) and 0x3ffffffL) or
                    (block[16].toInt() shl 24).toLong())
                val d0 = s1 * m4 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)))
                val d1 = m4 * s2 + (m3 * s3 + (m2 * s4 + (m0 * r1 + m1 * r0))) + (d0 shr 26)
                val d2 = m4 * s3 + (m3 * s4 + (m0 * r2 + m1 * r1 + m2 * r0)) + (d1 shr 26)
                val d3 = m4 * s4 + (m0 * r3 + m1 * r2 + m2 * r1 + m3 * r0) + (d2 shr 26)
                val d4 = m0 * r4 + m1 * r3 + m2 * r2 + m3 * r1 + m4 * r0 + (d3 shr 26)
                // The carry out of limb 4 stands for multiples of 2^130, so it re-enters limb 0
                // times 5; h1 absorbs the carry out of the new limb 0, leaving h only partly
                // reduced between blocks.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                i += 16
                h4 = d4 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h2 = d2 and 0x3ffffffL
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
            }
            // After the last block the limbs are carried fully, with the top carry again folded in
            // times 5.
            val carry2 = h2 + (h1 shr 26)
            val n2 = carry2 and 0x3ffffffL
            val carry3 = h3 + (carry2 shr 26)
            val n3 = carry3 and 0x3ffffffL
            val carry4 = h4 + (carry3 shr 26)
            val n4 = carry4 and 0x3ffffffL
            val carry0 = (carry4 shr 26) * 5L + h0
            val n0 = carry0 and 0x3ffffffL
            // g is h + 5 - 2^130: 5 is added at limb 0 and -67108864, which is -2^26, at limb 4,
            // the position of bit 130.
            val g0 = n0 + 5L
            val n1 = (h1 and 0x3ffffffL) + (carry0 shr 26)
            val g1 = n1 + (g0 shr 26)
            val g2 = n2 + (g1 shr 26)
            val g3 = n3 + (g2 shr 26)
            val g4 = n4 + (g3 shr 26) + -67108864L
            // mask is all ones when g is negative, meaning h is already below 2^130 - 5, and zero
            // otherwise; selecting with masks instead of a branch picks h or g.
            val mask = g4 shr 63
            val notMask = mask.inv()
            val f1 = (n1 and mask) or (g1 and 0x3ffffffL and notMask)
            val f2 = (n2 and mask) or (g2 and 0x3ffffffL and notMask)
            val f3 = (n3 and mask) or (g3 and 0x3ffffffL and notMask)
            // The 26-bit limbs are repacked into four 32-bit words, and each is added to the
            // matching word of the second key half, read little-endian from bytes 16 to 31.
            val w0 = readUnsignedInt(16, key) +
                (((g0 and 0x3ffffffL and notMask) or (n0 and mask) or (f1 shl 26)) and 0xffffffffL)
            val w1 = readUnsignedInt(20, key) + (((f1 shr 6) or (f2 shl 20)) and 0xffffffffL)
            val w2 = readUnsignedInt(24, key) + (((f2 shr 12) or (f3 shl 14)) and 0xffffffffL)
            val w3 = readUnsignedInt(28, key) +
                (((f3 shr 18) or (((n4 and mask) or (g4 and notMask)) shl 8)) and 0xffffffffL)
            val mac = ByteArray(16)
            writeUnsignedInt(0, w0 and 0xffffffffL, mac)
            // Carries run from word to word and the last carry is dropped, so the tag is the sum
            // modulo 2^128, written little-endian. With empty data h stays 0 and the tag equals
            // key bytes 16 to 31.
            val sum1 = w1 + (w0 shr 32)
            writeUnsignedInt(4, sum1 and 0xffffffffL, mac)
            val sum2 = w2 + (sum1 shr 32)
            writeUnsignedInt(8, sum2 and 0xffffffffL, mac)
            writeUnsignedInt(12, (w3 + (sum2 shr 32)) and 0xffffffffL, mac)
            return mac
        }

        /**
         * A missing attribute, seen as resource id 0, throws Resources.NotFoundException, as does
         * a resource that AppCompatResources cannot load.
         */
        @JvmStatic
        fun resolveDrawable(context: Context, attr: Int): Drawable {
            val attrs = intArrayOf(attr)
            val array = context.theme.obtainStyledAttributes(attrs)
            val resourceId = array.getResourceId(0, 0)
            if (resourceId == 0) {
                throw Resources.NotFoundException()
            }
            array.recycle()
            val drawable = AppCompatResources.getDrawable(context, resourceId)
            if (drawable == null) {
                throw Resources.NotFoundException("Drawable not found")
            }
            return drawable
        }

        /**
         * Little-endian unsigned read: the Int is widened and masked, so bytes FF FF FF FF give
         * 4294967295 rather than -1.
         */
        @JvmStatic
        fun readUnsignedInt(offset: Int, buf: ByteArray): Long {
            val b0 = buf[offset + 0].toInt() and 0xff
            val b1 = buf[offset + 1].toInt() and 0xff
            val b2 = buf[offset + 2].toInt() and 0xff
            val b3 = buf[offset + 3].toInt() and 0xff
            return ((b3 shl 24) or (b2 shl 16) or (b1 shl 8) or b0).toLong() and 0xFFFF_FFFFL
        }

        /**
         * Repacks four 64-bit words into four 59-bit limbs: z[0] gets bits 0 to 58, z[1] bits 59
         * to 117, z[2] bits 118 to 176, and z[3] everything from bit 177, unmasked.
         */
        @JvmStatic
        fun trimField(x: LongArray, z: LongArray) {
            val x0 = x[0]
            val x1 = x[1]
            val x2 = x[2]
            val x3 = x[3]
            z[0] = x0 and 0x07FFFFFFFFFFFFFFL
            z[1] = (x0 ushr 59) xor (x1 shl 5) and 0x07FFFFFFFFFFFFFFL
            z[2] = (x1 ushr 54) xor (x2 shl 10) and 0x07FFFFFFFFFFFFFFL
            z[3] = (x2 ushr 49) xor (x3 shl 15)
        }

        /**
         * Writes the low 32 bits little-endian; higher bits of value are ignored, so 0x1_0000_0001
         * writes 01 00 00 00.
         */
        @JvmStatic
        fun writeUnsignedInt(offset: Int, value: Long, buf: ByteArray) {
            var v = value
            for (i in 0 until 4) {
                buf[offset + i] = (v and 0xff).toByte()
                v = v shr 8
            }
        }

        // Karatsuba-style carry-less multiply on 44-bit limbs; out also serves as the lookup table.
        @JvmStatic
        fun multiplyPoly(x: LongArray, y: LongArray, out: LongArray) {
            // Each three-word input is cut into three 44-bit limbs covering bits 0 to 131.
            val M44 = 0xFFFFFFFFFFFL
            val a0 = x[0]
            val a1 = x[1]
            val x2 = ((x[2] shl 40) xor (a1 ushr 24)) and M44
            val x1 = ((a1 shl 20) xor (a0 ushr 44)) and M44
            val x0 = a0 and M44
            val b0 = y[0]
            val b1 = y[1]
            val y2 = ((b1 ushr 24) xor (y[2] shl 40)) and M44
            val y1 = ((b1 shl 20) xor (b0 ushr 44)) and M44
            val y0 = b0 and M44

            // Five limb products land in tt at slots 0, 2, 4, 6 and 8, each split into a 44-bit
            // low part and a high part: x0*y0, x2*y2, the product of the limb sums, and two
            // products of limbs mixed with shifted limbs. out[0] must be zero on entry, because
            // clmulHalf reads it as the table's zero entry.
            val tt = LongArray(10)
            clmulHalf(out, x0, y0, tt, 0)
            clmulHalf(out, x2, y2, tt, 2)
            val x012 = x0 xor x1 xor x2
            val y012 = y0 xor y1 xor y2
            clmulHalf(out, x012, y012, tt, 4)
            val xs = (x1 shl 1) xor (x2 shl 2)
            val ys = (y1 shl 1) xor (y2 shl 2)
            clmulHalf(out, x0 xor xs, y0 xor ys, tt, 6)
            clmulHalf(out, x012 xor xs, y012 xor ys, tt, 8)

            val t6 = tt[6]
            val u0 = tt[8] xor t6
            val t7 = tt[7]
            val u1 = tt[9] xor t7
            val p0 = tt[0]
            val p1 = tt[1]
            val v0 = p1 xor p0 xor tt[4]
            val v1 = p1 xor tt[5]
            val p2 = tt[2]
            val w0 = (u0 shl 1) xor t6 xor p0 xor (p2 shl 4) xor (p2 shl 1)
            val p3 = tt[3]
            val w1 = v0 xor (u0 xor (u1 shl 1) xor t7) xor (p3 shl 4) xor (p3 shl 1) xor (w0 ushr 44)
            val w2 = v1 xor u1 xor (w1 ushr 44)
            // Repeating s xor (s shl k) with k doubling turns each bit into the XOR of itself and
            // all lower bits, an exact carry-less division by x + 1; 0b101 becomes 0b011, and (x +
            // 1) times 0b011 is 0b101 again.
            val d0 = ((w0 and M44) ushr 1) xor ((w1 and 1L) shl 43)
            val d2 = w2 ushr 1
            var s = d0 xor (d0 shl 1)
            s = s xor (s shl 2)
            s = s xor (s shl 4)
            s = s xor (s shl 8)
            s = s xor (s shl 16)
            val e0 = (s xor (s shl 32)) and M44
            val d1 = ((w1 and M44) ushr 1) xor ((w2 and 1L) shl 43) xor (e0 ushr 43)
            s = d1 xor (d1 shl 1)
            s = s xor (s shl 2)
            s = s xor (s shl 4)
            s = s xor (s shl 8)
            s = s xor (s shl 16)
            val e1 = (s xor (s shl 32)) and M44
            val d3 = (e1 ushr 43) xor d2
            s = d3 xor (d3 shl 1)
            s = s xor (s shl 2)
            s = s xor (s shl 4)
            s = s xor (s shl 8)
            s = s xor (s shl 16)
            val e2 = s xor (s shl 32)
            // The interpolated coefficients, spaced 44 bits apart, are stored first and then
            // repacked below into 64-bit words; out[5] ends up zero, and reduceShort reads only
            // out[0] to out[4].
            out[0] = p0
            val r1 = v0 xor e0 xor p2
            out[1] = r1
            val r2 = v1 xor e1 xor e0 xor p3
            out[2] = r2
            val r3 = e2 xor e1
            out[3] = r3
            val r4 = e2 xor tt[2]
            out[4] = r4
            val r5 = tt[3]
            out[5] = r5
            // Repacking shifts coefficient k left by 44k bits, r1 by 44, r2 by 88 and so on,
            // splitting each across word boundaries.
            out[0] = p0 xor (r1 shl 44)
            out[1] = (r1 ushr 20) xor (r2 shl 24)
            out[2] = (r2 ushr 40) xor (r3 shl 4) xor (r4 shl 48)
            out[3] = (r3 ushr 60) xor (r5 shl 28) xor (r4 ushr 16)
            out[4] = r5 ushr 36
            out[5] = 0L
        }

        // Carry-less multiply on 59-bit limbs; out must start zeroed.
        @JvmStatic
        fun multiplyPolyWide(x: LongArray, y: LongArray, out: LongArray) {
            val a = LongArray(4)
            val b = LongArray(4)
            trimField(x, a)
            trimField(y, b)

            // tt serves as the lookup table of clmulAccumulate and must start zeroed, since its
            // index 0 is never written.
            val tt = LongArray(8)
            // The diagonal products a_i*b_i are XORed into out at offset i; neighbouring products
            // overlap by one word and accumulate.
            clmulAccumulate(tt, a[0], b[0], out, 0)
            clmulAccumulate(tt, a[1], b[1], out, 1)
            clmulAccumulate(tt, a[2], b[2], out, 2)
            clmulAccumulate(tt, a[3], b[3], out, 3)
            // These in-place folds run from the high index down, so each step reads a word not yet
            // changed in that pass; together with the cross products they recombine the Karatsuba
            // halves.
            for (i in 5 downTo 1) out[i] = out[i] xor out[i - 1]

            clmulAccumulate(tt, a[0] xor a[1], b[0] xor b[1], out, 1)
            clmulAccumulate(tt, a[2] xor a[3], b[2] xor b[3], out, 3)
            for (i in 7 downTo 2) out[i] = out[i] xor out[i - 2]

            val x02 = a[0] xor a[2]
            val x13 = a[1] xor a[3]
            val y02 = b[0] xor b[2]
            val y13 = b[1] xor b[3]

            clmulAccumulate(tt, x02 xor x13, y02 xor y13, out, 3)

            // The two middle products go into a separate three-word buffer and are added at
            // offsets 2 to 5 as the middle term.
            val mid = LongArray(3)
            clmulAccumulate(tt, x02, y02, mid, 0)
            clmulAccumulate(tt, x13, y13, mid, 1)
            val m0 = mid[0]
            val m1 = mid[1]
            val m2 = mid[2]
            val z2 = out[2] xor m0
            out[2] = z2
            val z3 = m0 xor m1 xor out[3]
            out[3] = z3
            val z4 = m1 xor m2 xor out[4]
            out[4] = z4
            val z5 = m2 xor out[5]
            out[5] = z5

            val z0 = out[0]
            val z1 = out[1]
            val z6 = out[6]
            val z7 = out[7]
            // out now holds eight coefficients spaced 59 bits apart; this repacks them into
            // contiguous 64-bit words, coefficient k moving by 59k bits.
            out[0] = z0 xor (z1 shl 59)
            out[1] = (z1 ushr 5) xor (z2 shl 54)
            out[2] = (z2 ushr 10) xor (z3 shl 49)
            out[3] = (z3 ushr 15) xor (z4 shl 44)
            out[4] = (z4 ushr 20) xor (z5 shl 39)
            out[5] = (z5 ushr 25) xor (z6 shl 34)
            out[6] = (z6 ushr 30) xor (z7 shl 29)
            out[7] = z7 ushr 35
        }

        /**
         * Carry-less product of a 45-bit a with b by table lookup: t[1] to t[7] hold b times each
         * nonzero 3-bit multiplier, and t[0] must already be zero.
         */
        @JvmStatic
        fun clmulHalf(t: LongArray, a: Long, b: Long, out: LongArray, r: Int) {
            t[1] = b
            t[2] = t[1] shl 1
            t[3] = t[2] xor b
            t[4] = t[2] shl 1
            t[5] = t[4] xor b
            t[6] = t[3] shl 1
            t[7] = t[6] xor b

            // a is consumed in 3-bit digits, five per 15-bit window: bits 0 to 14 directly, then
            // the windows at 30 and 15, whose partial products are split between l and h by the
            // shift.
            var k = a.toInt()
            var l = t[k and 7]
            l = l xor ((t[(k ushr 3) and 7] shl 3))
            l = l xor ((t[(k ushr 6) and 7] shl 6))
            l = l xor ((t[(k ushr 9) and 7] shl 9))
            l = l xor ((t[(k ushr 12) and 7] shl 12))
            var h = 0L
            var n = 30
            do {
                k = (a ushr n).toInt()
                var g = t[k and 7]
                g = g xor ((t[(k ushr 3) and 7] shl 3))
                g = g xor ((t[(k ushr 6) and 7] shl 6))
                g = g xor ((t[(k ushr 9) and 7] shl 9))
                g = g xor ((t[(k ushr 12) and 7] shl 12))
                l = l xor ((g shl n))
                h = h xor ((g ushr (64 - n)))
                n -= 15
            } while (n > 0)
            // The low 44 bits of the product go to out[r], and the rest, l's upper bits joined
            // with h, go to out[r+1].
            out[r] = l and 0xFFFFFFFFFFFL
            out[r + 1] = (l ushr 44) xor (h shl 20)
        }

        /**
         * Same table method with 6-bit windows of two 3-bit digits, covering bits 0 to 59 of a;
         * t[0] must be zero. The product is XORed into out, its low 59 bits at out[r] and the rest
         * at out[r+1], so callers can accumulate overlapping products.
         */
        @JvmStatic
        fun clmulAccumulate(t: LongArray, a: Long, b: Long, out: LongArray, r: Int) {
            t[1] = b
            t[2] = t[1] shl 1
            t[3] = t[2] xor b
            t[4] = t[2] shl 1
            t[5] = t[4] xor b
            t[6] = t[3] shl 1
            t[7] = t[6] xor b

            var k = a.toInt()
            var l = t[k and 7]
            l = l xor ((t[(k ushr 3) and 7] shl 3))
            var h = 0L
            var n = 54
            do {
                k = (a ushr n).toInt()
                var g = t[k and 7]
                g = g xor ((t[(k ushr 3) and 7] shl 3))
                l = l xor ((g shl n))
                h = h xor ((g ushr (64 - n)))
                n -= 6
            } while (n > 0)

            out[r] = out[r] xor (l and 0x07FFFFFFFFFFFFFFL)
            out[r + 1] = out[r + 1] xor ((l ushr 59) xor (h shl 5))
        }

        /**
         * Spreads x[0] and x[1] into z[0] to z[3] and the low eight bits of x[2] into z[4],
         * putting a zero between adjacent bits; 0b1011 becomes 0b1000101. Bits of x[2] above its
         * low eight are dropped.
         */
        @JvmStatic
        fun spreadBits(x: LongArray, z: LongArray) {
            Interleave.expand64To128(x, 0, 2, z, 0)
            val x2 = x[2].toInt() and 0xFF
            // Each mask step moves the upper half of every group apart: 4-bit halves by 4, then
            // 2-bit pairs by 2, then single bits by 1.
            val t2 = (x2 or (x2 shl 4)) and 0x0F0F
            val t1 = (t2 or (t2 shl 2)) and 0x3333
            z[4] = ((t1 or (t1 shl 1)) and 0x5555).toLong() and 0xffffffffL
        }
    }
}
