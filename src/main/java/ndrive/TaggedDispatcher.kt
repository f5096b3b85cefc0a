/*
 * Packs many unrelated roles into one class: the integer type picks the role, and the two untyped
 * slots primary and secondary hold that role's state. Methods read the slots through casts, so
 * calling a method meant for another role fails at its cast. Constructors fill the slots per type,
 * and some roles link up. A type 1 instance keeps a shared type 0 instance in secondary, and that
 * instance's single-thread executor runs the id lookup in runTask. The date-format builder keeps a
 * flat list of printer/parser pairs in primary and caches the built element in secondary, so every
 * append clears that cache.
 */
package ndrive

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.XmlResourceParser
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Messenger
import android.provider.Settings
import android.text.TextUtils
import android.text.TextUtils as ListJoiner
import ndrive.FormatParser
import ndrive.FormatParser as InternalParser
import ndrive.FormatParser as ParserAdapters
import ndrive.FormatPrinter as InternalPrinter
import ndrive.LiteralPrinterParser as StringLiteral
import android.util.Base64
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.Menu
import android.view.Menu as ActionMenu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode as ActionModeRef
import androidx.appcompat.view.ActionMode.Callback as ActionModeCallback
import androidx.constraintlayout.widget.ConstraintAttribute as CustomAttributeReader
import androidx.core.provider.FontsContractCompat.FontRequestCallback
import androidx.core.view.ViewCompat as ViewAnimations
import androidx.core.view.ViewCompat as InsetsHelper
import androidx.media2.common.MediaItem
import androidx.media2.common.SessionPlayer as PlaylistState
import androidx.media2.common.SessionPlayer as SessionPlayerRef
import androidx.media2.common.SessionPlayer.PlayerCallback as PlayerEventCallback
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as BitmapPoolRef
import com.bumptech.glide.load.resource.bitmap.BitmapResource as BitmapResourceWrapper
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.common.api.Status
import com.sysator.common.services.extension_files.ExtensionFilesDownloaderService
import ndrive.AddressText as GeoPoint
import ndrive.BranchSession as LinkSession
import ndrive.FoursquareTransform as PhotoRef
import ndrive.FoursquareVenueProvider as VenueService
import ndrive.SearchQuery as SearchRequest
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import okio.Buffer as ByteQueue
import okio.ByteString as ByteSequence
import okio.Options as ByteSequenceOptions
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// Glide's resource, whatever it holds.
private typealias DrawableResource = Resource<*>

// The role of an instance is chosen by [type]; [primary] and [secondary] hold the state of that role.
class TaggedDispatcher(
    @JvmField val type: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    flag: Boolean
) :
    IdInfoClient
    , ActionModeCallback
    , ListTransformer
    , ResourceWriter
    , FlowSubscriber<Any?>
    , PairCallback
    , SourceFactory
    , SettingsContinuation
    , NativeMappingListener
    , VenueRequestHandler
    , SessionTask
    , PlayerNotifier

{

    // Leaves both slots null, so the caller must fill whatever the chosen type's methods cast them
    // to.
    constructor(type: Int, flag: Boolean) : this(type, null, null, false)

    // Type 26 guards the given list with a fresh Mutex for the suspending add and drain methods;
    // the list is stored as passed, so the caller's own reference reaches the same elements
    // without the lock.
    constructor(list: ArrayList<Any?>) : this(26, list, Mutex(), false)

    // Sets up the slots for types that need no outside input. Any type not listed gets a
    // synchronized set over a WeakHashMap, whose entries go away once their keys are no longer
    // strongly reached, plus a cleaner that holds this instance.
    constructor(type: Int) : this(type, null, null, false) {
        when (type) {
            15 -> {
                // Type 15 starts with a single empty list in primary.
                primary = ArrayList<Any?>()
            }
            22 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
            24 -> {
                // The map's values and keys are the elements themselves.
                primary = RxFunctions.IDENTITY
                secondary = RxFunctions.IDENTITY

            }
            27 -> {
                // The counter starts at 10, so the first id from allocateId is 11; the set
                // collects ids handed back through releaseId.
                primary = 10
                secondary = HashSet<Any?>()
            }
            else -> {
                primary = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))
                secondary = WeakSetCleaner(this)
            }
        }
    }

    // Builds the context-backed roles. Types 1, 2 and 18 are handled explicitly, and every other
    // type becomes a background worker with its own executor and a daily scheduled cleanup.
    constructor(context: Context, type: Int) : this(type, context, null, false) {

        when (type) {
            1 -> {

                val availability = com.google.android.gms.common.GoogleApiAvailability.getInstance()
                primary = AppSetClient(context, availability)

                // The class object guards sharedInstance, so concurrent type 1 constructions share
                // one type 0 worker. That worker is built from the application context, so it does
                // not hold on to the caller's context.
                secondary = synchronized(TaggedDispatcher::class.java) {
                    if (sharedInstance == null) {
                        val appContext = context.applicationContext
                        sharedInstance = TaggedDispatcher(appContext, 0)
                    }
                    sharedInstance
                }
            }
            2 -> {
                primary = context
                secondary = InlineExecutor()
            }
            18 -> {
                primary = context
                val systemState = SystemState()
                // Starts the state object with no pending value and a zero counter.
                systemState.pendingValue = null
                systemState.counter = 0
                secondary = systemState
            }
            else -> {
                // This scheduler is only referenced locally, and the task it runs keeps running at
                // the fixed period after construction returns.
                val scheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                // runTask on a type 0 instance casts secondary to ExecutorService, so this
                // single-thread executor runs each id lookup in submission order.
                secondary = Executors.newSingleThreadExecutor()
                primary = context

                // The first cleanup runs immediately because the initial delay is zero.
                scheduledExecutorService.scheduleAtFixedRate(
                    DailyCleanupTask(this, 20),
                    0L, // initialDelay
                    86400L, // period (24 hours)
                    TimeUnit.SECONDS)
            }
        }
    }

    // Type 16 keeps the application context rather than the one passed, together with a config
    // built from the id.
    constructor(context: Context, id: String) : this(
        16,
        context.applicationContext,
        NamedConfig(id),
        false
    )

    constructor(b: ExtensionFilesDownloaderService) : this(19, null, null, false) {

        // Messages sent through this Messenger reach a handler bound to this instance, so the
        // service in primary can be answered through secondary.
        secondary = Messenger(MultiTypeHandler(this, 2))
        primary = b
    }

    constructor(list: ArrayList<Int>, list2: ArrayList<Float>) : this(25, null, null, false) {

            // Type 25 holds parallel arrays: the ints from list and the floats from list2 at the
            // same indexes. list2 must have at least as many entries as list, or the copy loop
            // fails on a missing index.
            val j = list.size
            primary = IntArray(j)
            secondary = FloatArray(j)
            for (i in 0 until j) {
                (primary as IntArray)[i] = list[i]
                (secondary as FloatArray)[i] = list2[i]
            }

    }

    // Two values become a type 25 pair placed at positions 0 and 1.
    constructor(i2: Int, i3: Int) :this(25, intArrayOf(i2, i3), floatArrayOf(0.0f, 1.0f), false){

    }
    // Three values are spread evenly: the middle one sits at 0.5, between the ends at 0 and 1.
    constructor(i2: Int, i3: Int, i4: Int) :this(25, intArrayOf(i2, i3, i4), floatArrayOf(0.0f, 0.5f, 1.0f), false){

    }
    // Type 20 keeps the media item in primary and the player in secondary; attach and onValue read
    // them back from those slots.
    constructor(session: PlayerSession, mediaItem: MediaItem, c: PlaylistState) :this(20,mediaItem,c,false){

    }

   // Note the argument order: the slot stored as secondary comes first and the one stored as
   // primary comes last, the reverse of the primary constructor.
   constructor(secondary: Any?, type: Int, primary: Any?) : this(
        type,
        primary,
        secondary,
        false
    )


    // Reads the version name of this app's own package. A missing context, a lookup failure or an
    // empty name all yield the "bnc_no_value" sentinel, which isNoValue recognizes.
    fun getAppVersion(): String {
        val appContext = primary as Context?
        val versionName: String?
        if (appContext != null) {
            versionName = try {
                appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
            } catch (ex: Exception) {
                Log.e("BranchSDK", "Error obtaining AppVersion", ex)
                ""
            }
        } else {
            versionName = ""
        }
        return if (TextUtils.isEmpty(versionName)) "bnc_no_value" else versionName!!
    }


    // Builds the combined format element from the pair list in primary and caches it in secondary
    // until the next append clears it.
    fun getFormatterOrParser(): Any? {
        var f: Any? = secondary
        if (f == null) {
            val elements = primary as ArrayList<Any?>
            // With exactly one pair, the element is used directly instead of being wrapped. For
            // example, after appendLiteralChar('x') the list holds the same literal twice,
            // element1 === element2, and that literal itself is returned.
            if (elements.size == 2) {
                val element1 = elements[0]
                val element2 = elements[1]
                if (element1 == null) {
                    f = element2
                } else if (element1 === element2 || element2 == null) {
                    f = element1
                }
            }
            // Longer lists, and a single pair whose two slots are both null, fall through to a
            // composite over the whole list.
            if (f == null) {
                f = CompositeElement(
                    elements
                )
            }
            secondary = f
        }
        return f
    }


    fun createFormatter(): DateFormatter {

        val element = getFormatterOrParser()
        // A composite counts as a printer only when its printers are not null, so a builder
        // holding only parsers yields a formatter that can parse but not print.
        val printer: InternalPrinter? = if (element is InternalPrinter && (element !is CompositeElement || element.printers != null)) element else null
        val parser: InternalParser? = if (element is InternalParser && (element !is CompositeElement || element.parsers != null)) element else null
        if (printer == null && parser == null) {
            // At least one of the two sides must be usable; otherwise no formatter can be built.
            throw UnsupportedOperationException("Both printing and parsing not supported")
        }
        return DateFormatter(printer, parser)
    }

    fun createParser(): FormatParser {
        val element = getFormatterOrParser()
        val parser: InternalParser?
        parser = if (element is InternalParser && (element !is CompositeElement || element.parsers != null)) element else null
        if (parser == null) {
            throw UnsupportedOperationException("Parsing is not supported")
        } else {
                // Converts the internal parser back to the public parser type on the way out.
                return FormatParser.fromInternal(parser)

        }

    }


    fun appendFormatter(formatter: DateFormatter?) {
        if (formatter == null) {
            throw IllegalArgumentException("No formatter supplied")
        }
        // Adds the formatter's printer and parser as one pair, keeping printers and parsers at
        // matching positions in the list.
        addParserPair(formatter.printer, formatter.parser)
    }

    fun appendParsers(es: Array<FormatParser?>) {

        val parsersLength = es.size
        var i = 0
        // A single parser is added as is, without being wrapped in a MatchingParser.
        if (parsersLength == 1) {
            val parser = es[0]
            if (parser == null) {
                throw IllegalArgumentException("No parser supplied")
            }
            addParserPair(null, ParserAdapters.toInternal(parser))
            return
        }
        val array = arrayOfNulls<InternalParser>(parsersLength)
        // Only the first n-1 entries are checked for null; the last one is converted and stored
        // without that check.
        while (i < parsersLength - 1) {
            array[i] = ParserAdapters.toInternal(es[i])
            if (array[i] == null) {
                throw IllegalArgumentException("Incomplete parser array")
            }
            i++
        }
        array[i] = ParserAdapters.toInternal(es[i])
        addParserPair(null, MatchingParser(array))
    }

    // The same element fills both the printer and the parser slot of its pair.
    // getFormatterOrParser relies on that identity to unwrap a builder holding a single element.
    fun addElement(element: Any?) {

        // Clearing the cache first makes the next build include the element appended here.
        secondary = null
        primary = (primary as ArrayList<Any?>).apply {
            add(element)
        }.apply {
            add(element)
        }

    }

    fun addParserPair(printer: InternalPrinter?, parser: InternalParser?) {
        // Each call appends exactly two entries, so the list length stays even and position parity
        // tells printers from parsers.
        secondary =  null
        primary=  (primary as ArrayList<Any?>).apply {
            add(printer)
        }.apply {
            add(parser)
        }
    }

    fun appendParser(parser: FormatParser?) {
        if (parser == null) {
            throw IllegalArgumentException("No parser supplied")
        } else {
            // The single parser is wrapped in a two-slot MatchingParser whose second slot is null.
            val array = arrayOf(ParserAdapters.toInternal(parser), null)

            addParserPair(null, MatchingParser(array))
        }
    }

    fun appendLiteralChar(ch: Char) {
        addElement(CharLiteral(ch))
    }

    // An empty literal appends nothing. A one-character literal uses the lighter character
    // element, and anything longer uses the string element.
    fun appendLiteral(literal: String) {
        val length = literal.length
        if (length == 0) {
            return
        }
        if (length != 1) {
            addElement(StringLiteral(literal))
        } else {
            addElement(CharLiteral(literal[0]))
        }
    }


    // Returns the secure android id when one can be read. With no context or no id it falls back
    // to a random UUID and clears isReal, so each such call returns a different id.
    fun getDeviceIdInfo(): DeviceIdResult {
        val info = DeviceIdResult()
        info.isReal = true
        info.id = "bnc_no_value"
        val context = primary as Context?
        var androidId: String? = null
        if (context != null) {
            androidId = Settings.Secure.getString(context.contentResolver, "android_id")
        }
        if (androidId == null) {
            info.isReal = false
            androidId = UUID.randomUUID().toString()
        }
        info.id = androidId
        return info
    }

    fun onSetupFinished(result: SetupResult) {
        val responseCode = result.responseCode
        val emitter = secondary as EmitterCallback
        // A response code of 0 is success: the emitter receives a client built from the holder's
        // client and listener, and any other code becomes an error carrying the debug message.
        if (responseCode == 0) {
            val holder = primary as ClientHolder
            val connectedClient = ConnectedClient(holder.client, holder.listener)
            emitter.onSuccess(connectedClient)
        } else {
            val error = Throwable("Client not connected: " + result.debugMessage)
            // tryOnError returns false once the emitter can no longer accept an error. Such
            // errors go to the global hook so they are not lost.
            if (!emitter.tryOnError(error)) {
                LogConfig.reportError(error)
            }
        }
    }

    // Both outcomes are posted through the handler in secondary rather than called directly, so
    // the callback in primary runs on that handler's thread.
    fun deliverResult(result: FontFetchResult) {
        val resultCode = result.resultCode
        val handler = secondary as Handler
        val callback = primary as FontRequestCallback
        if (resultCode == 0) {
            handler.post(FontSuccessTask(callback, 5, result.typeface))
        } else {
            handler.post(FontFailureTask(callback, resultCode, 1))
        }
    }

    // Reads one constraint set from XML into the SparseArray in secondary. The key is taken from
    // the first attribute named "id", and the set is filled from the events that follow.
    fun parseConstraintSet(context: Context, parser: XmlResourceParser) {
        val set = LayoutConstraintSet()
        val attributeCount = parser.attributeCount
        var i = 0
        while (i < attributeCount) {
            val attrName = parser.getAttributeName(i)
            val attrValue = parser.getAttributeValue(i)
            if (attrName == null || attrValue == null || "id" != attrName) {
                i++
                continue
            }
            var id: Int
            // A value containing "/" is resolved by the resource name after the slash. For
            // example, "@+id/main" looks up "main" among this package's ids.
            if (attrValue.contains("/")) {
                id = context.resources.getIdentifier(
                    attrValue.substring(attrValue.indexOf('/') + 1), "id",
                    context.packageName
                )
            } else {
                id = -1
            }
            if (id == -1) {
                // Otherwise the characters after the first are parsed as an integer, so "x12"
                // gives 12; a value that is not numeric there throws out of this method.
                if (attrValue.length > 1) {
                    id = attrValue.substring(1).toInt()
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id")
                }
            }
            try {
                var eventType = parser.eventType
                var entry: ConstraintEntry? = null
                parsing@ while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_DOCUMENT -> parser.name
                        XmlPullParser.START_TAG -> when (parser.name) {
                            "Constraint" -> {
                                // Constraint, ConstraintOverride, Guideline and Barrier each start
                                // a new entry. Only ConstraintOverride passes true to
                                // fillFromAttributes, and the last two also mark the entry's
                                // layout as a guideline or a barrier.
                                entry = LayoutConstraintSet.fillFromAttributes(context, Xml.asAttributeSet(parser), false)
                            }
                            "ConstraintOverride" -> {
                                entry = LayoutConstraintSet.fillFromAttributes(context, Xml.asAttributeSet(parser), true)
                            }
                            "Guideline" -> {
                                entry = LayoutConstraintSet.fillFromAttributes(context, Xml.asAttributeSet(parser), false)
                                entry!!.layout.isGuideline = true
                            }
                            "Barrier" -> {
                                entry = LayoutConstraintSet.fillFromAttributes(context, Xml.asAttributeSet(parser), false)
                                entry!!.layout.helperType = 1
                            }
                            "PropertySet" -> {
                                // Child tags such as PropertySet, Transform, Layout, Motion and
                                // the custom tags must follow an open entry; without one, parsing
                                // stops with a RuntimeException that names the XML line.
                                if (entry == null) {
                                    throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                }
                                entry.propertySet.load(context, Xml.asAttributeSet(parser))
                            }
                            "Transform" -> {
                                if (entry == null) {
                                    throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                }
                                entry.transform.load(context, Xml.asAttributeSet(parser))
                            }
                            "Layout" -> {
                                if (entry == null) {
                                    throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                }
                                entry.layout.load(context, Xml.asAttributeSet(parser))
                            }
                            "Motion" -> {
                                if (entry == null) {
                                    throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                }
                                entry.motion.load(context, Xml.asAttributeSet(parser))
                            }
                            "CustomAttribute", "CustomMethod" -> {
                                if (entry == null) {
                                    throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                }
                                CustomAttributeReader.parse(context, parser, entry.customAttributes)
                            }
                        }
                        // End tags are compared in lower case, so their letter case does not
                        // matter. The listed ones commit the open entry under its view id, and a
                        // later entry with the same view id replaces it.
                        XmlPullParser.END_TAG -> when (parser.name.lowercase(Locale.ROOT)) {
                            "constraintset" -> break@parsing
                            "constraint", "constraintoverride", "guideline" -> {
                                set.constraints.put(entry!!.viewId, entry)
                                entry = null
                            }
                        }
                    }
                    eventType = parser.next()
                }
            } catch (e: XmlPullParserException) {
                // Parse and IO errors end the event loop, but the set filled up to that point is
                // still stored below.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            (secondary as SparseArray<LayoutConstraintSet>).put(id, set)
            // Only the first "id" attribute is used; the loop stops after one set has been stored.
            break
        }
    }



    // Type 0 runs the lookup on its executor and returns the task of a fresh source that the
    // lookup completes. Other types ask the app-set client for its id and chain a fallback
    // continuation that runs on the direct executor.
    override fun runTask(): PendingTask {
        return when (type) {
            0 -> {
                val taskSource = TaskSource()
                val lookup = IdLookupRunnable(this, 6, taskSource)
                (secondary as ExecutorService).execute(lookup)
                taskSource.task
            }
            else -> {
                val idTask = (primary as AppSetClient).getAppSetId()
                val fallback = FallbackContinuation(this, 20)
                idTask.continueWithTask(ImmediateExecutors.direct, fallback)
            }
        }

    }

    // Expects a type 2 instance, with a context in primary and an inline executor in secondary.
    fun handleIntent(intent: Intent): PendingTask {
        val rawData64 = intent.getStringExtra("gcm.rawData64")
        if (rawData64 != null) {
            // Base64 flag 0 is the default decoding. The decoded bytes replace the encoded extra,
            // so the service receives raw bytes under "rawData".
            intent.putExtra("rawData", Base64.decode(rawData64, 0))
            intent.removeExtra("gcm.rawData64")
        }
        val isAtLeastOreo = CommonUtils.isAtLeastOreo()
        val context = primary as Context
        val targetsOreo = isAtLeastOreo && context.applicationInfo.targetSdkVersion >= 26
        val isForeground = (intent.flags and Intent.FLAG_RECEIVER_FOREGROUND) != 0
        val task: PendingTask
        // Background broadcasts to an app that runs on and targets API 26 or later take the
        // wake-lock delivery path. Foreground ones, and apps on older targets, start the service
        // directly and then run the continuation.
        if (targetsOreo && !isForeground) {
            task = startWakefulService(context, intent)
        } else {
            val startCall = ServiceStartCallable(context, 3, intent)
            val executor = secondary as InlineExecutor
            task = ContinuationIntrinsics.call(executor, startCall)
                .continueWithTask(executor, ServiceStartContinuation(context, 17, intent))
        }

        return task
    }

    // The mutex in secondary serializes this with addAllSuspending and drainSuspending on a type
    // 26 instance.
    suspend fun addSuspending(element: Any?): Boolean {
        val mutex = secondary as Mutex
        mutex.lock()
        try {
            return (primary as MutableList<Any?>).add(element)
        } finally {
            mutex.unlock()
        }
    }


    // Releases the file lock before closing its channel. An IO error is logged and ignored, so a
    // failed release never propagates to the caller.
    fun closeLock() {

        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    override fun notifyNativeListener() {
        (((secondary as NativeAdRequest).adapter as FacebookAdapter).mNativeListener as MediationNativeCallback).onAdLoaded(
            ((secondary as NativeAdRequest).adapter as FacebookAdapter), (primary as FacebookNativeMapper))
    }

    // The reducer in secondary computes the key and the one in primary computes the value. With
    // the identity reducers set by the type 24 constructor, each element maps to itself, and a
    // later equal key overwrites the earlier value.
    override fun accept(map: Any?, element: Any?) {
        (map as MutableMap<Any?, Any?>)[(secondary as Reducer).apply(element)] =
            (primary as Reducer).apply(element)
    }

    // Hands back a released id when one is available, otherwise the next counter value. Starting
    // from 10: the calls return 11, then 12; after releaseId(11), the next call returns 11 again.
    fun allocateId(): Int? {

        synchronized(secondary as HashSet<Int?>) {
            if ((secondary as HashSet<Int?>).isEmpty()) {
                val start = (primary as Int) + 1
                primary = start
                return start
            } else {
                val iterator = (secondary as HashSet<Int?>).iterator()
                // With several released ids, which one comes out depends on HashSet iteration
                // order, not on release order.
                val id: Int? = iterator.next()
                iterator.remove()
                return id
            }
        }
    }

    override fun onComplete() {
        (primary as FlowSubscriber<*>).onComplete()
    }

    // Releasing the same id twice stores it only once, and releasing null puts null in the set,
    // where a later allocateId can return it.
    fun releaseId(id: Int?) {
        synchronized(secondary as HashSet<Int?>) {
            (secondary as HashSet<Int?>).add(id)
        }
    }

    override fun onAdapterError(error: String) {

        val adError = FacebookMediationAdapter.createAdapterError(108, error)

        // Logs the adapter error before telling the native listener that loading failed.
        Log.w(FacebookMediationAdapter.TAG, adError)
        ((((secondary as NativeAdRequest).adapter as FacebookAdapter)
            .mNativeListener as MediationNativeCallback))
            .onAdFailedToLoad(108)
    }

    // The action-mode callbacks forward to the wrapped callback in primary; secondary holds the
    // window state that the create and destroy calls also update.
    override fun onActionItemClicked(y: ActionModeRef, item: MenuItem): Boolean {
        return (primary as ActionModeCallback)
            .onActionItemClicked(y, item)
    }

    override fun onPrepareActionMode(y: ActionModeRef, xc: ActionMenu): Boolean {
        return (primary as ActionModeCallback).onPrepareActionMode(y, xc)
    }

    // After the wrapped callback runs, this cancels a pending popup show and fades the action-mode
    // view to alpha 0. It then clears the active mode and asks for insets again, because the
    // layout changes once the mode is gone.
    override fun onDestroyActionMode(y: ActionModeRef) {
        (primary as ActionModeCallback).onDestroyActionMode(y)
        if ((secondary as AppCompatWindowState).actionModePopup != null) {
            (secondary as AppCompatWindowState).window.decorView
                .removeCallbacks((secondary as AppCompatWindowState).showActionModePopup)
        }
        if ((secondary as AppCompatWindowState).actionModeView != null) {
            (secondary as AppCompatWindowState).fadeAnimator?.cancel()
            // Any earlier fade is cancelled first, so only this animator, stored back into the
            // window state, drives the view.
            val animation = ViewAnimations.animate((secondary as AppCompatWindowState).actionModeView)
            animation.alpha(0.0f)
            (secondary as AppCompatWindowState).fadeAnimator = animation
            animation.setListener(FadeOutListener(this, 2))
        }
        (secondary as AppCompatWindowState).actionMode = null
        InsetsHelper.requestApplyInsets((secondary as AppCompatWindowState).subDecor)
    }

    override fun onCreateActionMode(y: ActionModeRef, menu: Menu): Boolean {
        // Insets are requested before the wrapped callback builds its menu.
        InsetsHelper.requestApplyInsets((secondary as AppCompatWindowState).subDecor)
        return (primary as ActionModeCallback)
            .onCreateActionMode(y, menu)
    }

    // Bundles the loader and request from the slots with the loaded list into one result.
    override fun transform(resourcesList: Any?): Any {
        return LoadedResources(primary as ResourceLoader, secondary as LoadRequest, resourcesList as List<*>)
    }

    override fun onSubscribe(e: Disposable) {
        (primary as FlowSubscriber<*>).onSubscribe(e)
    }


    // The predicate carried by secondary decides whether an error ends the stream normally: true
    // means complete and false means forward the error.
    override fun onError(throwable: Throwable) {
        val observer = primary as FlowSubscriber<*>
        val handled: Boolean
        try {
            handled = ((secondary as DispatchTask2).argument as Predicate).test(throwable)
        } catch (t: Throwable) {
            // A fatal throwable from the predicate is rethrown. Any other throwable is reported
            // together with the original error as one composite error, and the method returns
            // without calling the predicate again.
            RxPlugins.throwIfFatal(t)
            observer.onError(CompositeError(throwable, t))
            return
        }
        if (handled) {
            observer.onComplete()
        } else {
            observer.onError(throwable)
        }
    }

    override fun encode(resource: Any?, file: File, options: EncodeOptions): Boolean {
        // The resource must wrap a BitmapDrawable. Its bitmap is rewrapped as a bitmap resource
        // tied to the pool in primary, and the writer in secondary does the actual encoding.
        val drawable = (resource as DrawableResource).get() as BitmapDrawable
        return  (secondary as ResourceWriter).encode(
            BitmapResourceWrapper(
                drawable.bitmap,
                (primary as BitmapPoolRef)
            ),
            file,
            options
        )
    }

    override fun getEncodedSize(options: EncodeOptions): Int {
        return (secondary as ResourceWriter).getEncodedSize(options)
    }

    override fun onSettingsLoaded(settings: Any?): PendingTask {
        val task: PendingTask
        // Null settings skip sending cached reports. Both branches return an already completed
        // task with a null result.
        if ((settings as AppSettings?) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            task = PendingTasks.forResult(null)
        } else {
            val owner = secondary as SettingsTaskOwner
            CrashController.markSettingsReady((owner.holder as ControllerHolder).controller as CrashController)
            val holder = owner.holder as ControllerHolder
            ((holder.controller as CrashController).reportSender as ReportSender).sendReports(null, primary as Executor)
            ((holder.controller as CrashController).reportsHandled as TaskSource).trySetResult(null)
            task = PendingTasks.forResult(null)
        }
        return task
    }

    // Merges the service's location parameters with the request's multi-value parameters and
    // returns the endpoint URL with all of them added as query parameters.
    override fun buildUrl(s: String): String {

        val request = (primary as SearchRequest)
        val location = request.location
        val query = request.query
        val params = VenueService.buildLocationParams(secondary as VenueService,
            location,
            request.options, query, s
        )
        val multiValueParams = request.multiValueParams
        if (multiValueParams != null) {
            val joinedParams = HashMap<String, String>()
            for (entry in multiValueParams.entries) {
                // Each list is joined with commas, so ["a","b"] becomes "a,b". Because putAll runs
                // after the location parameters are built, a key present in both takes the joined
                // value.
                joinedParams[entry.key as String] =
                    ListJoiner.join(",", entry.value as List<*>)
            }
            params.putAll(joinedParams)
        }
        val endpoint = UrlBuilder.parse(request.endpoint)
        endpoint.addQueryParameters(params)
        return endpoint.build()
    }

    // Reads the array at response.group.results. Returns null when that path is missing, and a
    // possibly empty list otherwise.
    override fun parseVenues(y: GeoPoint, json: JSONObject): ArrayList<Venue>? {
        val service = secondary as VenueService
        val results: JSONArray? =
            JsonPaths.optArray(
                json, "response", "group", "results"
            )
        if (results != null) {
            val venues = ArrayList<Venue>()
            for (itr in JsonPaths.objects(results) as Iterable<JSONObject>) {
                try {
                    val venueData: JSONObject? = itr.optJSONObject("venue")
                    // The current list size is passed as the index, so a venue that fails to parse
                    // does not use up a position.
                    val venue = VenueService.parseVenue(venues.size, venueData, y, null)
                    if (venue != null) {
                        var image: PhotoRef? = null
                        val imageData: JSONObject? = itr.optJSONObject("photo")
                        if (imageData != null) {
                            val prefix: String? = imageData.optString("prefix", null)
                            val suffix: String? =
                                imageData.optString("suffix", null)
                            // A photo is attached only when both prefix and suffix are present.
                            if (prefix != null && suffix != null) {
                                image = PhotoRef(
                                    prefix,
                                    suffix
                                )
                            }
                        }
                        venues.add(
                            Venue(venue,
                            venue.details,
                            venue.categories,
                            image
                        ))
                    }
                } catch (t: Throwable) {
                    // A failure in one item is logged and that item skipped, so the remaining
                    // items are still parsed.
                    service.logger.error(t)
                }
            }
            return venues
        }
        return null
    }

    override fun attach(wb: SessionHost) {
        // The session task is posted to the host's dispatcher rather than run on the calling
        // thread.
        val itemTask = MediaItemTask(
            wb,
            (primary as MediaItem),
            (secondary as PlaylistState),
            20,
            false
        )
        wb.dispatcher.post(itemTask)
    }



    override fun getPlayer(): StreamSource {
        // The stream source from the factory in secondary is wrapped together with the context in
        // primary.
        val source: StreamSource = (secondary as SourceFactory).getPlayer()


        return ContextStreamSource(
            (primary as Context),
            source
        )


    }

    override fun onValue(rf: PlayerEventCallback) {
        rf.onCurrentMediaItemChanged(
            secondary as SessionPlayerRef,
            primary as MediaItem)
    }

    // Adds every element under one lock, so a concurrent drain sees either none of them or all of
    // them.
    suspend fun addAllSuspending(elements: List<Any?>): Boolean {
        val mutex = secondary as Mutex
        mutex.lock()
        try {
            return (primary as MutableList<Any?>).addAll(elements)
        } finally {
            mutex.unlock()
        }
    }


    suspend fun drainSuspending(): List<Any?> {
        val mutex = secondary as Mutex
        mutex.lock()
        val list: List<Any?>
        try {
            // The copy and the clear both happen under the lock, so no element added in between is
            // lost.
            list = ArrayList(primary as MutableList<Any?>)
            (primary as MutableList<Any?>).clear()
        } finally {
            mutex.unlock()
        }
        return list
    }

    companion object {
        @JvmField
        var sharedInstance: TaggedDispatcher? = null

        @JvmField
        val connectionLostStatus: Status = Status(8, "The connection to Google Play services was lost", null, null)

        @JvmField
        val lock = Any()

        @JvmField
        var helper: MessageHelper? = null


        @JvmStatic
        fun appendReplacementChars(out: Appendable, count: Int) {
            var i = count
            while (--i >= 0) {
                out.append('\uFFFD')
            }
        }

        @JvmStatic
        fun startWakefulService(context: Context, intent: Intent): PendingTask {

            Log.isLoggable("FirebaseMessaging", Log.DEBUG)
            // Without wake-lock permission, the intent is delivered with no wake lock. Either way
            // the method returns an already completed task holding -1.
            if (MessagingServiceStarter.getInstance().checkWakeLockPermission(context)) {
                val messageHelper = getHelper(context)
                synchronized(WakeLockRegistry.syncLock) {
                    // The wake lock is created once and shared across calls. Reference counting
                    // means each acquire needs a matching release.
                    if (WakeLockRegistry.wakeLock == null) {
                        WakeLockRegistry.wakeLock = WakeLockWrapper(context, "wake:com.google.firebase.iid.WakeLockHolder")
                        WakeLockRegistry.wakeLock!!.setReferenceCounted(true)
                    }
                    val hasWakeLockExtra =
                        intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                    // The extra marks the intent as already holding the lock, so an intent that
                    // arrives already marked does not acquire a second time.
                    if (!hasWakeLockExtra) {
                        WakeLockRegistry.wakeLock!!.acquire(WakeLockRegistry.acquireTimeout)
                    }
                    messageHelper.deliver(intent).addOnCompleteListener(InlineExecutor(),
                        IntentCompletionListener(
                            intent,
                            8
                        ))
                }
            } else {
                getHelper(context).deliver(intent)
            }
            return PendingTasks.forResult(-1)
        }

        /**
         * Converts degrees and minutes to decimal degrees, treating a null part as 0. For example,
         * 12 degrees, 30 minutes and "S" give -(30/60 + 12) = -12.5.
         */
        @JvmStatic
        fun toDecimalDegrees(
            deg: Float?,
            min: Float?,
            coordinate: String
        ): Float {
            val degrees = deg ?: 0f
            val decimalDegrees = (min ?: 0f) / 60 + degrees
            return when {
                // The hemisphere letters are compared ignoring case, so "s", "w" and "-" also
                // negate the result.
                coordinate.equals("S", true) ||
                        coordinate.equals("W", true) ||
                        coordinate.equals("-", true) -> -decimalDegrees
                else -> decimalDegrees
            }
        }

        /**
         * Adds seconds to the degree-minute sum. For example, 12, 30 and 36 give 36/3600 + 30/60 +
         * 12 = 12.51, which "W" would negate.
         */
        @JvmStatic
        fun toDecimalDegreesDms(
            deg: Float?,
            min: Float?,
            sec: Float?,
            coordinate: String
        ): Float {
            val degrees = deg ?: 0f
            val minutes = min ?: 0f
            val seconds = sec ?: 0f

            val decimalDegrees = seconds / 3600 + (minutes / 60 + degrees)
            return when {
                coordinate.equals("S", true) ||
                        coordinate.equals("W", true) ||
                        coordinate.equals("-", true) -> -decimalDegrees
                else -> decimalDegrees
            }
        }

        /**
         * Reports whether other appears in sequence starting at offset, comparing characters
         * exactly.
         */
        @JvmStatic
        fun regionMatches(
            sequence: CharSequence,
            offset: Int,
            other: String
        ): Boolean {
            val length = other.length
            // A region that runs past the end of sequence fails at once, before any character is
            // read.
            if (sequence.length - offset < length) {
                return false
            }

            for (index in 0 until length) {
                if (sequence[offset + index] != other[index]) {
                    return false
                }
            }

            return true
        }

        /**
         * Same as regionMatches, but ignoring case.
         */
        @JvmStatic
        fun regionMatchesIgnoreCase(
            sequence: CharSequence,
            offset: Int,
            other: String
        ): Boolean {
            val length = other.length
            if (sequence.length - offset < length) {
                return false
            }

            for (index in 0 until length) {
                val char1 = sequence[offset + index]
                val char2 = other[index]
                if (char1 != char2) {
                    // Upper case is compared first and lower case of those upper-case forms
                    // second. This catches letters that are equal only in one of the two cases,
                    // not just pairs like 'a' and 'A'.
                    val upperChar1 = Character.toUpperCase(char1)
                    val upperChar2 = Character.toUpperCase(char2)
                    if (upperChar1 != upperChar2 &&
                        Character.toLowerCase(upperChar1) != Character.toLowerCase(upperChar2)
                    ) {
                        return false
                    }
                }
            }

            return true
        }

        /**
         * Returns the device info of the current session, or null when no session exists.
         */
        @JvmStatic
        fun current(): TaggedDispatcher? {
                val session: LinkSession = LinkSession.getInstance() ?: return null
                return session.deviceInfo
            }

        @JvmStatic
        fun getHelper(context: Context): MessageHelper {
            // The first caller's context builds the single helper; contexts passed by later calls
            // are not used.
            synchronized(lock) {
                if (helper == null) {
                    helper = MessageHelper(context)
                }
                return helper!!
            }
        }

        @JvmStatic
        fun isNoValue(string: String?): Boolean {
            // Treats an empty or null string and the "bnc_no_value" sentinel as the same missing
            // value.
            return TextUtils.isEmpty(string) || string == "bnc_no_value"
        }

        /**
         * Builds a type 28 instance: primary holds a copy of the patterns and secondary holds okio
         * Options over their encoded forms, at matching indexes. An index selected from the
         * Options therefore picks the pattern string at the same position.
         */
        @JvmStatic
        fun fromPatterns(vararg patterns: String): TaggedDispatcher {
            try {
                val pieces: Array<ByteSequence?> = arrayOfNulls(patterns.size)
                val buf = ByteQueue()
                var i = 0
                val len: Int = patterns.size

                while (i < len) {
                    // Each pattern is written as a quoted string. The leading byte is then
                    // discarded and the rest is drained with readByteString(buf.size), which
                    // leaves the buffer empty for the next pattern.
                    JsonStringWriter.writeQuoted(buf, patterns[i])
                    buf.readByte()
                    pieces[i] = buf.readByteString(buf.size)
                    i += 1
                }
                return TaggedDispatcher(28, patterns.clone(), ByteSequenceOptions.of(*pieces.requireNoNulls()), false)


            } catch (e: IOException) {
                // The writes go to an in-memory buffer, so an IOException is treated as impossible
                // and becomes an AssertionError.
                throw AssertionError(e)
            }
        }

        /**
         * Null or unparsable input returns 0; for example, "1.5" gives 1.5 and "abc" gives 0.
         */
        @JvmStatic
        fun parseFloatOrZero(value: String?): Float {
            return try {
                value!!.toFloat()
            } catch (e: Exception) {
                0f
            }
        }

        @JvmStatic
        fun getPrefs(context: Context): SharedPreferences {
            // Private mode keeps this preferences file readable only by this app.
            val prefs = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
            return prefs
        }

        @JvmStatic
        @Throws(AppSetIdException::class)
        fun storeLastUsedTime(appContext: Context) {
            val prefs = getPrefs(appContext)
            val currentTimeMillis = System.currentTimeMillis()
            // commit writes synchronously and returns false if the write failed, which is turned
            // into an exception below.
            val isAppIdLastTimeStored =
                prefs.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()
            if (!isAppIdLastTimeStored) {
                val packageName = "${appContext.packageName}"
                Log.e(
                    "AppSet",
                    if (packageName.isNotEmpty()) "Failed to store app set ID last used time for App $packageName"
                    else "Failed to store app set ID last used time for App "
                )
                throw AppSetIdException("Failed to store the app set ID last used time.")
            }
        }

        /**
         * Blocks until this process holds an exclusive lock on a file in the app's files
         * directory, then returns a type 14 instance whose closeLock releases it.
         */
        @JvmStatic
        fun createCrossProcessLock(context: Context): TaggedDispatcher? {

            var fileChannel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                fileChannel = RandomAccessFile(file, "rw").channel
                fileLock = fileChannel.lock()
                return TaggedDispatcher(14, fileChannel, fileLock, false)
            } catch (e: Throwable) {
                // IO errors, Errors and overlapping-lock errors are logged and end in a null
                // result; any other throwable is rethrown as is.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    e
                )
                // Whatever was opened before the failure is released and closed, with secondary IO
                // errors ignored, so a null result leaves no lock or channel open.
                try {
                    if (fileLock != null) {
                        fileLock.release()
                    }
                } catch (ignored: IOException) {
                }
                try {
                    if (fileChannel != null) {
                        fileChannel.close()
                    }
                } catch (ignored: IOException) {
                }
                return null
            }
        }
    }


}
