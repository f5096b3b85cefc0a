/*
 * Models an abstract field element: subclasses supply the core arithmetic and an integer form, and
 * the open methods build repeated squaring, multiply-add, multiply-subtract, parity, zero and one
 * tests and a fixed-width byte encoding on top of them. The same class declares media player
 * callbacks, some as no-ops and some abstract. Its companion object holds shared scheduler,
 * reducer and callback instances and standalone static helpers. Among them, ensureTableColumns
 * reads live columns through getTableColumns. resolveAnchor is re-entered through the anchors'
 * findDependents while one group spreads across linked widgets.
 */
package ndrive

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import androidx.media2.common.MediaItem
import androidx.media2.common.MediaMetadata
import androidx.media2.common.SessionPlayer.TrackInfo
import androidx.media2.common.SessionPlayer
import androidx.constraintlayout.solver.widgets.ConstraintWidget
import androidx.constraintlayout.solver.widgets.Guideline
import androidx.constraintlayout.solver.widgets.HelperWidget
import androidx.constraintlayout.solver.widgets.analyzer.WidgetGroup
import androidx.media2.common.SubtitleData
import androidx.media2.common.VideoSize
import com.sysator.api.call.FailedCall
import com.sysator.api.call.body.remote.payload.DataPayload
import com.sysator.api.call.body.remote.payload.error.EmptyBody
import com.sysator.api.call.body.remote.payload.error.cause.ThrowablePayload
import com.sysator.mi9.parcel.ParcelMarker
import com.sysator.api.feature.result.status.StatusBody
import com.sysator.api.feature.result.status.response.CallResponse
import java.io.File
import java.math.BigInteger
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.regex.Pattern

/**
 * The type value is fixed at construction and only toString reads it. Every open default below is
 * built from the abstract methods, so a subclass that changes add, multiply, subtract, square or
 * toBigInteger also changes what those defaults return.
 */
abstract class FieldElement(@JvmField val type: Int) : org.bouncycastle.math.ec.ECConstants {

    abstract fun add(other: FieldElement): FieldElement
    abstract fun addOne(): FieldElement
    abstract fun divideBy(other: FieldElement): FieldElement
    abstract fun getFieldSize(): Int
    abstract fun invert(): FieldElement
    abstract fun isSameForm(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean
    abstract fun multiply(other: FieldElement): FieldElement
    abstract fun negate(): FieldElement
    abstract fun sqrt(): FieldElement
    abstract fun square(): FieldElement
    abstract fun subtract(other: FieldElement): FieldElement
    abstract fun toBigInteger(): BigInteger

    /**
     * The open player callbacks do nothing, so a subclass overrides only the events it needs to
     * react to.
     */
    open fun onConnected(player: SessionPlayer) {
    }

    open fun onPlaybackCompleted(player: SessionPlayer) {
    }

    open fun onPlaybackSpeedChanged(player: SessionPlayer, speed: Float) {
    }

    open fun onPlaylistChanged(player: SessionPlayer, list: List<MediaItem>, mediaMetadata: MediaMetadata?) {
    }

    open fun onSeekCompleted(player: SessionPlayer, position: Long) {
    }

    open fun onSubtitleData(player: SessionPlayer, trackInfo: TrackInfo, subtitleData: SubtitleData) {
    }

    // Computes square() + x * y.
    open fun divide(x: FieldElement, y: FieldElement): FieldElement =
        square().add(x.multiply(y))

    // Squares this element the given number of times.
    open fun pow(times: Int): FieldElement {
        // Repeated squaring: with times 3 the loop takes x to x^2, x^4 and then x^8, so the result
        // is this raised to 2^times. A times of zero or below skips the loop and returns this
        // itself.
        var result = this

        for (index in 0 until times) {
            result = result.square()
        }

        return result
    }

    /**
     * Reads bit 0 of the integer form, so an element whose integer is 6 is even and one whose
     * integer is 7 is odd.
     */
    open fun isOdd(): Boolean = toBigInteger().testBit(0)

    open fun bitLength(): Int = toBigInteger().bitLength()

    /**
     * Encodes the integer form big-endian in exactly the field's byte width, with zeros on the
     * left. With a field size of 24 the width is 3: the value 0x80 comes back from BigInteger as
     * [0x00, 0x80]. Its sign byte is dropped and the one remaining byte lands at the end as [0x00,
     * 0x00, 0x80].
     */
    open fun toByteArray(): ByteArray {
        val byteArray: ByteArray = toBigInteger().toByteArray()
        // Holds a byte count, not bits: (fieldSize + 7) / 8 rounds up, so a 163-bit field needs 21
        // bytes.
        val bitLength: Int = (getFieldSize() + 7) / 8
        @Suppress("UNUSED_VARIABLE")
        val zero = BigInteger.ZERO

        return when {
            // An array that is already at full width is returned as is, even when its first byte
            // is only the sign byte.
            byteArray.size == bitLength -> byteArray
            else -> {
                // BigInteger adds a leading zero byte when the top bit of a positive value is set,
                // and skipping that byte lets the value fit the width. A single-byte array is
                // never trimmed, so the value 0 still copies one byte.
                val padding: Int =
                    if (byteArray[0].toInt() == 0 && byteArray.size != 1) {
                        1
                    } else {
                        0
                    }

                val length: Int = byteArray.size - padding

                when {
                    // A value that still needs more bytes than the width after trimming is
                    // rejected rather than truncated.
                    length > bitLength -> {
                        throw IllegalArgumentException("standard length exceeded for value")
                    }
                    else -> {
                        val bytes = ByteArray(bitLength)

                        // Copies the significant bytes to the right end of the new array; the
                        // bytes before them stay zero from allocation.
                        System.arraycopy(byteArray, padding, bytes, bitLength - length, length)

                        return bytes
                    }
                }
            }
        }
    }

    override fun toString(): String {
        return when (type) {
            // Only type 9 prints the integer form in lowercase hexadecimal without a prefix, so
            // 255 prints as ff. Any other type falls back to Object's class-and-hash text.
            9 -> toBigInteger().toString(16)
            else -> super.toString()
        }
    }

    /**
     * Compares bit length, not the value. A non-negative integer form has bit length 1 only when
     * it equals 1, since 0 has length 0 and 2 has length 2.
     */
    open fun isOne(): Boolean = bitLength() == 1

    /**
     * signum is 0 only when the integer form is zero.
     */
    open fun isZero(): Boolean = toBigInteger().signum() == 0

    /**
     * Returns this * b - x * y, with both products and the difference computed by the subclass's
     * multiply and subtract.
     */
    open fun multiplySubtract(
        b: FieldElement,
        x: FieldElement,
        y: FieldElement
    ): FieldElement = multiply(b).subtract(x.multiply(y))

    /**
     * Same shape as multiplySubtract but adding the second product: this * b + x * y.
     */
    open fun multiplyAdd(b: FieldElement, x: FieldElement, y: FieldElement): FieldElement =
        multiply(b).add(x.multiply(y))

    /**
     * Unlike the no-op callbacks above, these player events have no default, and every concrete
     * subclass must handle them.
     */
    abstract fun onCurrentMediaItemChanged(player: SessionPlayer, mediaItem: MediaItem)

    abstract fun onPlayerStateChanged(player: SessionPlayer, state: Int)

    abstract fun onTrackDeselected(player: SessionPlayer, trackInfo: TrackInfo)

    abstract fun onTrackListChanged(player: SessionPlayer, list: List<TrackInfo>)

    abstract fun onTrackSelected(player: SessionPlayer, trackInfo: TrackInfo)

    abstract fun onVideoSizeChanged(player: SessionPlayer, videoSize: VideoSize)

    /** The schedulers the car screens hand their layout streams to (FieldElement.getInstance()). */
    object Schedulers {
        // Set once, when the Schedulers object is first used, from IoSchedulers.get(); later
        // callers share that one instance.
        @JvmField val backgroundScheduler: Scheduler = IoSchedulers.get()
    }

    companion object {
        // The ads graph's clock: each get() is the time now.
        @JvmField
        val clockSource: Supplier = Supplier { Timestamp(System.currentTimeMillis()) }

        /**
         * Returns the Schedulers object itself, so every caller sees the same backgroundScheduler.
         */
        @JvmStatic
        fun getInstance(): Schedulers = Schedulers

        /**
         * Lookup tables read by position: channelCounts and sampleRates hold 16 entries each and
         * bitRates holds 29, so an index past the end throws. The arrays are shared and their
         * contents writable, so a write into one changes it for every reader.
         */
        @JvmField val channelCounts: IntArray = intArrayOf(1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8)
        @JvmField val sampleRates: IntArray = intArrayOf(-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1)
        @JvmField val bitRates: IntArray = intArrayOf(64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680)

        /**
         * scheduler, defaultScheduler and DEFAULT_SCHEDULER all refer to the same
         * MainThreadScheduler.INSTANCE.
         */
        @JvmField val scheduler: Scheduler = MainThreadScheduler.INSTANCE
        /**
         * Each of these is built once, when the companion is initialised, and then shared by every
         * caller.
         */
        @JvmField val taskFactory = TaskFactory(5)
        @JvmField val indexedCallback1 = IndexedCallback(1)
        @JvmField val indexedCallback2 = IndexedCallback(2)
        @JvmField val indexedCallback3 = IndexedCallback(3)
        @JvmField val indexedCallback4 = IndexedCallback(4)
        @JvmField val indexedCallback5 = IndexedCallback(5)
        @JvmField val indexedCallback6 = IndexedCallback(6)
        @JvmField val indexedCallback7 = IndexedCallback(7)
        @JvmField val indexedCallback8 = IndexedCallback(8)
        @JvmField val indexedCallback0 = IndexedCallback(0)
        @JvmField val keyedCallback = KeyedCallback(14)
        @JvmField val codedCallback = CodedCallback(27)

        // Stream steps and the schedulers the screens hand their UI streams to.
        @JvmField val NON_NULL: Reducer = LocationFilter.INSTANCE
        /**
         * Refers to the same LocationFilter.INSTANCE object as NON_NULL.
         */
        @JvmField val instance: Reducer = LocationFilter.INSTANCE
        /**
         * Returns its input unchanged.
         */
        @JvmField val IDENTITY: Reducer = Reducer { it }
        @JvmField val defaultScheduler: Scheduler = MainThreadScheduler.INSTANCE
        @JvmField val DEFAULT_SCHEDULER: Scheduler = MainThreadScheduler.INSTANCE
        // The transformer a screen's query stream and a download chain pass through: the work is
        // subscribed on the I/O scheduler (as StreamOperators.background in the phone screens).
        @JvmField val INSTANCE: Reducer = Reducer { (it as Observable3<*>).subscribeOn(IoSchedulers.get()) }
        /**
         * Holds the very same reducer object as INSTANCE, not a second one.
         */
        @JvmField val DEFAULT: Reducer = INSTANCE
        @JvmField val QUERY_MAPPER: Reducer = RxFunctions.IDENTITY
        // The step the offers screen lifts its debounced router and state streams through: a value
        // equal to the one before is dropped, so an unchanged state is not drawn again.
        @JvmField val defaultOperator: StreamOperator =
            StreamOperator { Observable3.wrap(it as ObservableCore<*>).distinctUntilChanged() }

        // Both bounds are inclusive: with min 0 and max 10, 10 passes and 11 throws ExceptionWithCode
        // code 9, whose message carries the JSON path.
        @JvmStatic
        fun readIntInRange(input: com.squareup.moshi.JsonReader, name: String, min: Int, max: Int): Int {
            // nextInt fails on its own for a token that is not an integer, so only a parsed int
            // reaches the range check. The path is read after the value was consumed.
            val value = input.nextInt()

            if (value < min || value > max) throw ExceptionWithCode("Expected $name but was $value at path ${input.getPath()}", 9)

            return value
        }

        /**
         * A FailedResult is rewrapped as a ResultFailure carrying the same cause. Anything else,
         * null included, is returned untouched.
         */
        @JvmStatic
        fun wrapFailure(obj: Any?): Any? = when (obj) {
            is FailedResult -> ResultFailure(obj.cause)
            else -> obj
        }

        /**
         * Places widget in a WidgetGroup for one orientation and spreads that group through its
         * anchors. Orientation 0 uses horizontalGroup and the left and right anchors; any other
         * value uses the vertical ones. The walk recurses through each anchor's findDependents,
         * and it ends because current.add returns false for a widget that is already a member.
         * groups is edited in place: merged groups are removed and new ones appended.
         */
        @JvmStatic
        fun resolveAnchor(
            widget: ConstraintWidget,
            orientation: Int,
            groups: ArrayList<WidgetGroup>,
            group: WidgetGroup?
        ): WidgetGroup? {
            var current: WidgetGroup? = group
            // A value of -1 means the widget has no group yet in this orientation.
            val groupId: Int = if (orientation == 0) widget.horizontalGroup else widget.verticalGroup

            // The widget already belongs to a group other than the one passed in. That group is
            // looked up by id, the passed-in group's widgets are moved into it, and the passed-in
            // group is dropped from the list, so two groups reached from one chain become one. If
            // the id is not in the list, current is left as it was.
            if (groupId != -1 && (current == null || groupId != current.id)) {
                for (index in groups.indices) {
                    val candidate: WidgetGroup = groups[index]

                    if (candidate.id == groupId) {
                        if (current != null) {
                            current.moveTo(orientation, candidate)
                            groups.remove(current)
                        }

                        current = candidate

                        break
                    }
                }
            } else if (groupId != -1) {
                // The widget is already in the group passed in, so there is nothing to add and no
                // anchor to follow. Returning here stops a walk that comes back to this widget
                // through an anchor cycle.
                return current
            }

            // Neither the widget nor the caller has a group. A helper joins the group of its first
            // child that already has one in this orientation. Any other widget, or a helper whose
            // children have none, gets a fresh group.
            if (current == null) {
                if (widget is HelperWidget) {
                    var helperGroupId: Int = -1

                    // Take the group of the first child already assigned in this orientation.
                    for (index in 0 until widget.mWidgetsCount) {
                        val child: ConstraintWidget = widget.mWidgets[index]

                        if (orientation == 0 && child.horizontalGroup != -1) {
                            helperGroupId = child.horizontalGroup

                            break
                        }

                        if (orientation == 1 && child.verticalGroup != -1) {
                            helperGroupId = child.verticalGroup

                            break
                        }
                    }

                    if (helperGroupId != -1) {
                        for (index in groups.indices) {
                            val candidate: WidgetGroup = groups[index]

                            if (candidate.id == helperGroupId) {
                                current = candidate

                                break
                            }
                        }
                    }
                }

                if (current == null) {
                    current = WidgetGroup(orientation)
                }

                groups.add(current)
            }

            // add is false when the widget is already a member, so the group id is set and the
            // anchors are followed only on the first visit.
            if (current.add(widget)) {

                // A guideline's own anchor is followed with the other orientation:
                // widget.orientation 0 passes 1 to findDependents, and anything else passes 0.
                if (widget is Guideline) {
                    widget.anchor.findDependents(if (widget.orientation == 0) 1 else 0, groups, current)
                }

                val id: Int = current.id

                // Horizontal groups follow the left and right anchors, vertical ones follow top,
                // baseline and bottom, and both then follow the center anchor.
                if (orientation == 0) {
                    widget.horizontalGroup = id
                    widget.mLeft.findDependents(orientation, groups, current)
                    widget.mRight.findDependents(orientation, groups, current)
                } else {
                    widget.verticalGroup = id
                    widget.mTop.findDependents(orientation, groups, current)
                    widget.mBaseline.findDependents(orientation, groups, current)
                    widget.mBottom.findDependents(orientation, groups, current)
                }

                widget.mCenter.findDependents(orientation, groups, current)
            }

            return current
        }

        /**
         * True as soon as either side qualifies: its mode is 1 or 2, or its mode is 4 while its
         * own value is not 2. For example, first 2 with firstMode 4 does not qualify, but
         * secondMode 1 then makes the result true. firstMode 0 with secondMode 3 gives false.
         */
        @JvmStatic
        fun isCompatibleMode(first: Int, second: Int, firstMode: Int, secondMode: Int): Boolean {
            return when {
                firstMode == 1 || firstMode == 2 || (firstMode == 4 && first != 2) -> true
                secondMode == 1 || secondMode == 2 || (secondMode == 4 && second != 2) -> true
                else -> false
            }
        }

        /**
         * Reference identity is checked first, so two nulls or the same object are equal without
         * calling equals. A null first argument against a non-null second gives false; otherwise
         * first.equals decides.
         */
        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean =
            if (first === second) true else first != null && first.equals(second)

        /**
         * Looks up a com.batch.android.user.b through com.batch.android.di.a.b().a. Only when that
         * returns null is a new one built from context, handed to the two-argument a, and
         * returned.
         */
        @JvmStatic
        fun getOrCreateUser(context: Context): com.batch.android.user.b =
            com.batch.android.di.a.b().a(com.batch.android.user.b::class.java)
                ?: com.batch.android.user.b(context).also {
                    com.batch.android.di.a.b().a(com.batch.android.user.b::class.java, it)
                }

        /**
         * Maps a call outcome to a failure. A FailedCall becomes an ExceptionFailure of its stored
         * error, and a CallResponse with a StatusBody becomes a StatusFailure. One with an
         * EmptyBody becomes an ExceptionFailure of an IllegalArgumentException whose message is
         * the body's text. Stored errors are cast to Throwable, which throws ClassCastException if
         * they hold anything else.
         */
        @JvmStatic
        fun toFailureResult(af: ParcelMarker): CallFailure = when (af) {
            is FailedCall -> ExceptionFailure(af.error.get() as Throwable)
            is CallResponse -> when (val body = af.body) {
                is StatusBody -> {
                    val payload = body.payload
                    // A null payload leaves the error info null. An unrecognised payload, body or
                    // call type throws ExceptionWithCode code 14.
                    val errorInfo: ErrorInfo? =
                        if (payload != null) {
                            when (payload) {
                                is ThrowablePayload -> ThrowableErrorInfo(payload.error.get() as Throwable)
                                is DataPayload -> DetailErrorInfo(PayloadConverter.convert(payload.data))
                                else -> throw ExceptionWithCode(14)
                            }
                        } else {
                            null
                        }

                    // The status kind is the first in this list whose code() equals body.status,
                    // so list order decides ties. A status that no kind reports makes first throw
                    // NoSuchElementException instead of producing a failure result.
                    StatusFailure(
                        StatusError(
                            errorInfo,
                            java.util.Arrays.asList(*
                                arrayOf<StatusKind>(
                                    BadRequestStatus.INSTANCE,
                                    UnauthorizedStatus.INSTANCE,
                                    ForbiddenStatus.INSTANCE,
                                    NotFoundStatus.INSTANCE,
                                    ConflictStatus.INSTANCE,
                                    GoneStatus.INSTANCE,
                                    TooManyRequestsStatus.INSTANCE,
                                    ServerErrorStatus.INSTANCE,
                                    UnavailableStatus.INSTANCE,
                                    TimeoutStatus.INSTANCE,
                                    GenericStatus.INSTANCE
                                )
                            ).first { kind -> kind.code() == body.status }
                        )
                    )
                }
                is EmptyBody -> ExceptionFailure(IllegalArgumentException(body.toString()))
                else -> throw ExceptionWithCode(14)
            }
            else -> throw ExceptionWithCode(14)
        }

        /**
         * Writes two lowercase hex characters per byte, high nibble first, so [0x0A, -1] becomes
         * 0aff and an empty array gives an empty string.
         */
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val length: Int = bytes.size
            // A capacity of twice the byte count fits the output exactly.
            val builder = StringBuilder(length + length)

            for (i in 0 until length) {
                val b: Int = bytes[i].toInt()

                // The byte widens to a sign-extended int, so it is masked with 255 before
                // shifting; unmasked, -1 shifted right by 4 would be a negative index. The low
                // nibble needs no shift, because masking with 15 already clears the sign bits.
                builder.append("0123456789abcdef"[(b and 255) shr 4])
                builder.append("0123456789abcdef"[b and 15])
            }

            return builder.toString()
        }

        /**
         * Runs transform on each item in list order, each call finishing before the next starts,
         * and appends the results in that order. An exception from transform ends the loop and
         * propagates, and the partial array is discarded.
         */
        @JvmStatic
        suspend fun mapAllSuspend(
            list: List<*>,
            transform: suspend (Any?) -> com.google.gson.JsonElement
        ): com.google.gson.JsonArray {
            val builder = com.google.gson.JsonArray()

            for (item in list) {
                builder.add(transform(item))
            }

            return builder
        }

        /**
         * Reads FeatureFlags.bindingEnabled on every call. While it is on, the result is an
         * immutable one-element set holding key and source; otherwise it is an immutable empty
         * set. A flag value that is not a Boolean makes the cast throw.
         */
        @JvmStatic
        fun createSingletonSet(key: Any, source: java.util.concurrent.Executor): Set<ValueExecutorPair> =
            if (FeatureFlags.bindingEnabled.get() as Boolean) {
                Collections.singleton(ValueExecutorPair(key, source))
            } else {
                Collections.emptySet()
            }

        /**
         * Swaps each bit selected by mask with the bit shift places above it. With value 0b10,
         * mask 0b01 and shift 1, the differing bits give swapped 0b01; both positions are then
         * flipped by 0b11, and the result is 0b01. The swap is exact only while mask and mask shl
         * shift share no bits.
         */
        @JvmStatic
        fun xorShiftInt(value: Int, mask: Int, shift: Int): Int {
            val swapped: Int = mask and ((value ushr shift) xor value)

            return value xor (swapped xor (swapped shl shift))
        }

        @JvmStatic
        fun expandTypes(scope: Scope): List<Scope> {
            // Each scope expands to itself first, then the scopes it includes. All lists all five,
            // Primary and Secondary add Base, and Base and Extra stand alone. Any other scope
            // throws ExceptionWithCode code 14.
            var list: List<Scope>

            // The All list is copied with toList(). The others are a fixed-size Arrays.asList view
            // or an immutable singletonList, so callers must not add to what they get back.
            when {
                ListUtils.areEqual(scope, AllScope.INSTANCE) -> {
                    list = java.util.Arrays.asList(*
                        arrayOf<Scope>(
                            AllScope.INSTANCE,
                            PrimaryScope.INSTANCE,
                            SecondaryScope.INSTANCE,
                            BaseScope.INSTANCE,
                            ExtraScope.INSTANCE
                        )
                    ).toList()
                }
                ListUtils.areEqual(scope, PrimaryScope.INSTANCE) -> {
                    list = java.util.Arrays.asList(*
                        arrayOf<Scope>(
                            PrimaryScope.INSTANCE,
                            BaseScope.INSTANCE
                        )
                    )
                }
                ListUtils.areEqual(scope, SecondaryScope.INSTANCE) -> {
                    list = java.util.Arrays.asList(*
                        arrayOf<Scope>(
                            SecondaryScope.INSTANCE,
                            BaseScope.INSTANCE
                        )
                    )
                }
                ListUtils.areEqual(scope, BaseScope.INSTANCE) -> {
                    list = Collections.singletonList(BaseScope.INSTANCE)
                }
                ListUtils.areEqual(scope, ExtraScope.INSTANCE) -> {
                    list = Collections.singletonList(ExtraScope.INSTANCE)
                }
                else -> {
                    throw ExceptionWithCode(14)
                }
            }

            return list
        }

        /**
         * Each Number is truncated to Int before wrapping, so 2.9 is stored as 2 and a Long beyond
         * Int range keeps only its low 32 bits.
         */
        @JvmStatic
        fun wrapIntList(list: List<Number>): com.google.gson.JsonArray {
            val builder: com.google.gson.JsonArray = com.google.gson.JsonArray()

            for (number in list) {
                builder.add(com.google.gson.JsonPrimitive(number.toInt()))
            }

            return builder
        }

        /**
         * Makes sure tableName exists and has the expected columns. It looks the name up in
         * SQLITE_MASTER and runs createSql when no row comes back or the lookup fails. It then
         * reads the live columns: every required name must be present, each missing optional
         * column is added with its paired statement, and whatever remains is logged as extra. A
         * missing required column, or any SQLite error during this check, is logged and rethrown.
         */
        @JvmStatic
        fun ensureTableColumns(
            logger: Logger,
            database: SQLiteDatabase,
            tableName: String,
            createSql: String,
            requiredColumns: String,
            extraColumns: Array<String>?
        ) {
            val warnings: LogChannel = logger.warnings
            var cursor: Cursor? = null
            var sQLiteException: SQLiteException
            var moveToFirst: Boolean

            try {
                cursor =
                    database.query(
                        "SQLITE_MASTER",
                        arrayOf("name"),
                        "name=?",
                        arrayOf(tableName),
                        null,
                        null,
                        null
                    )
                // moveToFirst is true only when a row for the table exists.
                moveToFirst = cursor.moveToFirst()
            } catch (e: SQLiteException) {
                // A failed lookup is only logged; moveToFirst false then sends the code on to run
                // createSql below.
                sQLiteException = e
                moveToFirst = false
                warnings.logWithArgs(tableName, sQLiteException, "Error querying for table")
            } catch (th: Throwable) {
                // Any other throwable closes the cursor, which is still null if query itself
                // threw, and propagates before anything is created.
                cursor?.close()

                throw th
            }

            // Closes the cursor on both the success path and the SQLite-failure path.
            cursor?.close()

            if (!moveToFirst) {
                database.execSQL(createSql)
            }

            try {
                val hashSet: HashSet<String> = getTableColumns(database, tableName)

                // Names are split on bare commas with no trimming, so "a, b" looks for " b" with
                // its leading space. Each found name is removed from the set, which leaves only
                // the columns not yet accounted for.
                for (column in Pattern.compile(",").split(requiredColumns)) {
                    if (!hashSet.remove(column)) {
                        throw SQLiteException("Table $tableName is missing required column: $column")
                    }
                }

                if (extraColumns != null) {
                    var i = 0

                    // Pairs of column name and the statement that adds it.
                    while (i < extraColumns.size) {
                        // extraColumns[i + 1] is read only when the name is missing, so the array
                        // must hold complete pairs. A name that is found is removed from the set
                        // so it is not reported as extra below.
                        if (!hashSet.remove(extraColumns[i])) {
                            database.execSQL(extraColumns[i + 1])
                        }

                        i += 2
                    }
                }

                // Leftover columns are only warned about, never dropped.
                if (!hashSet.isEmpty()) {
                    warnings.logWithArgs(tableName, TextUtils.join(", ", hashSet), "Table has extra columns. table, columns")
                }
            } catch (e: SQLiteException) {
                // Both a missing required column and a failed add statement land here; the error
                // is logged and rethrown to the caller.
                logger.errors.logWithArg(tableName, "Failed to verify columns on table that was just created")

                throw e
            }
        }

        /**
         * A LIMIT 0 query returns no rows, but the cursor still reports every column name of the
         * table. The names come back as a set, so their order is lost.
         */
        @JvmStatic
        fun getTableColumns(database: SQLiteDatabase, tableName: String): HashSet<String> {
            val hashSet: HashSet<String> = HashSet()
            val rawQuery: Cursor =
                database.rawQuery("SELECT * FROM $tableName LIMIT 0", null)

            try {
                Collections.addAll(
                    hashSet,
                    *rawQuery.columnNames
                )
            } finally {
                // finally closes the cursor even if copying the names throws.
                rawQuery.close()
            }

            return hashSet
        }

        /**
         * Leaves the database file readable and writable by its owner only. Read and write are
         * first cleared for everyone (ownerOnly false) and then granted with ownerOnly true. The
         * order matters, since clearing for everyone after granting would also take away the
         * owner's access. Each failed step is only logged, and the remaining steps still run.
         */
        @JvmStatic
        fun restrictDatabaseFilePermissions(logger: Logger, database: SQLiteDatabase) {
            val path: String = database.path
            @Suppress("UNUSED_VARIABLE")
            val sdkLevel = android.os.Build.VERSION.SDK_INT
            val warnings: LogChannel = logger.warnings
            val file = File(path)

            if (!file.setReadable(false, false)) {
                warnings.log("Failed to turn off database read permission")
            }

            if (!file.setWritable(false, false)) {
                warnings.log("Failed to turn off database write permission")
            }

            if (!file.setReadable(true, true)) {
                warnings.log("Failed to turn on database read permission for owner")
            }

            if (!file.setWritable(true, true)) {
                warnings.log("Failed to turn on database write permission for owner")
            }
        }

        /**
         * The same bit swap as xorShiftInt on 64 bits, with the arguments in the order shift,
         * value, mask. xor is associative, so the changed grouping gives the same result.
         */
        @JvmStatic
        fun xorShiftLong(shift: Int, value: Long, mask: Long): Long {
            val swapped: Long = mask and ((value ushr shift) xor value)

            return swapped xor (swapped shl shift) xor value
        }

        /**
         * Maps a KClass to the Java class usable as an object type. For Int::class, whose class is
         * the primitive int, it returns java.lang.Integer; void maps to Void, and non-primitive
         * classes come back unchanged. The cast to ClassBasedDeclarationContainer throws
         * ClassCastException for a KClass that is not one.
         */
        @JvmStatic
        fun boxedClassOf(typeRef: kotlin.reflect.KClass<*>): Class<*> {
            return when ((typeRef as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass.isPrimitive) {
                true -> when (typeRef.jClass.name) {
                    "boolean" -> Boolean::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "double" -> Double::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "int" -> Int::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    "void" -> Void::class.java
                    else -> typeRef.jClass
                }
                else -> typeRef.jClass
            }
        }

        /**
         * Works in the other direction: a primitive class is returned as is, a wrapper class name
         * maps to its primitive, and java.lang.Void maps to Void.TYPE. Any other class, such as
         * java.lang.String, yields null.
         */
        @JvmStatic
        fun primitiveClassOf(holder: kotlin.jvm.internal.ClassBasedDeclarationContainer): Class<*>? = when (holder.jClass.isPrimitive) {
            true -> holder.jClass
            else -> when (holder.jClass.name) {
                "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
                "java.lang.Byte" -> Byte::class.javaPrimitiveType
                "java.lang.Character" -> Char::class.javaPrimitiveType
                "java.lang.Double" -> Double::class.javaPrimitiveType
                "java.lang.Float" -> Float::class.javaPrimitiveType
                "java.lang.Integer" -> Int::class.javaPrimitiveType
                "java.lang.Long" -> Long::class.javaPrimitiveType
                "java.lang.Short" -> Short::class.javaPrimitiveType
                "java.lang.Void" -> Void.TYPE
                else -> null
            }
        }

        /**
         * Builds a map from each RouteAvoidance constant to the float stored under its key in
         * values. Constants whose getFloat returns null are left out, so the map holds only the
         * restrictions present. associate keeps the constants' declaration order in the resulting
         * map.
         */
        @JvmStatic
        fun buildVehicleRestrictions(values: JsonObjectWrapper): Map<*, *> {
            val list = ArrayList<Pair2>()

            for (restriction in RouteAvoidance.values()) {
                // Keys follow declaration order of the RestrictionType constants. An ordinal past
                // 20 throws ExceptionWithCode code 14, and reordering the constants changes which key
                // each one reads.
                val key: String = when (restriction.ordinal) {
                    0 -> "tolls"
                    1 -> "motorways"
                    2 -> "ferries"
                    3 -> "unpaved"
                    4 -> "freeways"
                    5 -> "tunnels"
                    6 -> "smallroads"
                    7 -> "countrycrossing"
                    8 -> "uturns"
                    9 -> "height"
                    10 -> "maxaxlecount"
                    11 -> "width"
                    12 -> "propanesize"
                    13 -> "propanecount"
                    14 -> "norv"
                    15 -> "notruck"
                    16 -> "weight"
                    17 -> "trailerlength"
                    18 -> "numtrailers"
                    19 -> "trailer102"
                    20 -> "hazmat"
                    else -> throw ExceptionWithCode(14)
                }
                val number: Number? = values.getFloat(key)
                val pair: Pair2? = if (number != null) Pair2(restriction, number.toFloat()) else null

                if (pair != null) {
                    list.add(pair)
                }
            }

            return list.associate { it.first to it.second }
        }

        /**
         * Labels a tag class and number in brackets: tag 128 with number 3 gives [CONTEXT 3]. The
         * tag must equal 64, 128 or 192 exactly; any other value, including 0 or a tag with extra
         * bits such as 160, is labelled UNIVERSAL.
         */
        @JvmStatic
        fun tagToString(tag: Int, number: Int): String =
            ("[" + when (tag) {
                64 -> "APPLICATION "
                128 -> "CONTEXT "
                192 -> "PRIVATE "
                else -> "UNIVERSAL "
            }) + number + "]"
    }
}
