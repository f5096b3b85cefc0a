/*
 * Acts as a general callback and adapter object whose role depends on the constructor that built
 * it. Each constructor sets an integer kind and fills two untyped slots, source and holder. Every
 * method then casts those slots to the types it needs, so a method only works on an instance built
 * for its role. The roles include rounding progress-bar drawables, forwarding ad-mediation and
 * reactive-stream callbacks, merging window insets across a pager's children, and running database
 * requests through DAOs with the result sent to each request's callback. Others handle
 * install-referrer responses, analytics routing, trigger-registration retries, signal collection
 * and dependency queries. Only onSubscribe and onError branch on kind; every other method relies
 * on the slot types alone.
 */
package ndrive

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.os.RemoteException
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.widget.TintTypedArray
import androidx.core.graphics.drawable.WrappedDrawable
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.internal.client.zze
import com.google.android.gms.internal.ads.zzbti
import com.google.android.gms.measurement.internal.zzmu
import com.kartatech.karta.gps.NavigationInfoDatabase
import com.google.common.util.concurrent.AsyncCallable
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.SecretKey
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery as SqlQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders

/**
 * Implements many unrelated listener interfaces at once. Which overrides can be called without a
 * cast failure depends on what the chosen constructor put into source and holder.
 */
class ActionDispatcher2 : FacebookNativeLoadListener, Observer, ZipSource, AdLoadCallback, OnApplyWindowInsetsListener, AsyncCallable<Any>, Acceptor {

    /**
     * Needs a ProgressBar in source, for example from the ProgressBar constructor. Attribute index
     * 0 is the indeterminate drawable and index 1 is the progress drawable, in the order of
     * progressAttrs. Both are passed through roundDrawableCorners before being set on the bar. A
     * missing attribute leaves that drawable of the bar unchanged.
     */
    fun loadFromAttributes(set: AttributeSet, i: Int) {
        val progressBar = source as ProgressBar
        // The caller's defStyleAttr i is passed through, and 0 is given as the default style
        // resource.
        val attributes = TintTypedArray.obtainStyledAttributes(progressBar.context, set, progressAttrs, i, 0)
        var drawable = attributes.getDrawable(0)
        if (drawable != null) {
            // An animated indeterminate drawable is rebuilt frame by frame so every frame gets
            // rounded. The one-shot flag and each frame's duration are copied to the new
            // AnimationDrawable.
            if (drawable is AnimationDrawable) {
                val animationDrawable = drawable
                val numberOfFrames = animationDrawable.numberOfFrames
                val nAnimationDrawable = AnimationDrawable()
                nAnimationDrawable.isOneShot = animationDrawable.isOneShot
                for (i2 in 0..<numberOfFrames) {
                    // Frames are converted with clipping on, so a bitmap frame comes back as a
                    // ClipDrawable.
                    val drawable2 = roundDrawableCorners(animationDrawable.getFrame(i2), true)
                    // 10000 is the maximum drawable level. A ClipDrawable at that level draws its
                    // whole content instead of being clipped away, so each frame is fully visible.
                    drawable2.level = 10000
                    nAnimationDrawable.addFrame(drawable2, animationDrawable.getDuration(i2))
                }
                // The container gets the maximum level as well, matching its frames.
                nAnimationDrawable.level = 10000
                drawable = nAnimationDrawable
            }
            progressBar.indeterminateDrawable = drawable
        }
        // The progress drawable is converted with clipping off at its top level. If it is a
        // LayerDrawable, its child layers can still get clipping, depending on their ids.
        val drawable2 = attributes.getDrawable(1)
        if (drawable2 != null) {
            progressBar.progressDrawable = roundDrawableCorners(drawable2, false)
        }
        // Recycled only after both attribute reads, because the TypedArray must not be used after
        // recycle.
        attributes.recycle()
    }

    // Rebuilds bitmap layers as rounded, tiled shapes; progress layers get clipped.
    fun roundDrawableCorners(drawable: Drawable, z2: Boolean): Drawable {
        // A wrapped drawable is returned unchanged.
        if (drawable !is WrappedDrawable) {
            // For a layer list, each child is converted recursively. Only a child whose id equals
            // one of the two listed ids gets clipping; every other child is rounded without it.
            // The caller's z2 is not used for layer lists.
            if (drawable is LayerDrawable) {
                val layerDrawable = drawable
                val numberOfLayers = layerDrawable.numberOfLayers
                val drawableArr = arrayOfNulls<Drawable>(numberOfLayers)
                for (i in 0..<numberOfLayers) {
                    val childId = layerDrawable.getId(i)
                    drawableArr[i] = roundDrawableCorners(
                        layerDrawable.getDrawable(i),
                        childId == 16908301 || childId == 16908303
                    )
                }
                // The LayerDrawable constructor takes only the drawables, so a second loop copies
                // each layer id by index. This keeps lookups by layer id working on the new
                // drawable.
                val nLayerDrawable = LayerDrawable(drawableArr)
                for (i2 in 0..<numberOfLayers) {
                    nLayerDrawable.setId(i2, layerDrawable.getId(i2))
                }
                return nLayerDrawable
            } else if (drawable is BitmapDrawable) {
                val bitmapDrawable = drawable
                val bitmap = bitmapDrawable.bitmap
                // holder keeps the first bitmap seen and is never replaced afterwards. With the
                // ProgressBar constructor it starts as null. If holder already contains something
                // that is not a Bitmap, the cast fails here.
                if ((holder as Bitmap?) == null) {
                    holder = bitmap
                }
                // The array holds eight values, an x and y radius for each of the four corners,
                // all 5. The null arguments mean no inner cut-out.
                val outerRadii = floatArrayOf(5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f)
                val roundRectShape = RoundRectShape(outerRadii, null, null)
                val shapeDrawable = ShapeDrawable(roundRectShape)
                val roundedBitmapDrawable: Drawable = shapeDrawable
                val shapeDrawable2 = shapeDrawable
                // REPEAT tiles the bitmap across the width, and CLAMP stretches its edge pixels
                // vertically. A narrow bitmap therefore fills a long bar.
                val bitmapShader = BitmapShader(
                    bitmap,
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.CLAMP
                )
                shapeDrawable2.paint.shader = bitmapShader
                // The original paint's color filter is copied, so the replacement shape draws with
                // the same filter as the bitmap drawable did.
                shapeDrawable2.paint.colorFilter = bitmapDrawable.paint.colorFilter

                // With z2, the shape is wrapped in a ClipDrawable whose visible part follows the
                // drawable level. Without it, the rounded shape is returned unclipped.
                return if (z2) ClipDrawable(roundedBitmapDrawable, 3, 1) else roundedBitmapDrawable

            }
        }
        // Any drawable that is wrapped, or is neither a layer list nor a bitmap, comes back as the
        // same instance.
        return drawable
    }

    /**
     * Set by every constructor. The values assigned here are 0, 1, 5, 10, 13, 14 and 18, and the
     * first two constructors take it from the caller. Only onSubscribe and onError read it, and
     * they only test for 11.
     */
    val kind: Int
    /**
     * Second untyped slot. Its meaning depends on the constructor. Examples are a
     * ConverterProvider, a ViewPager, a SecretKey, a preference value, an insertion adapter, a
     * provider, or the first rounded bitmap.
     */
    @JvmField
    var holder: Any? = null
    /**
     * Primary untyped slot, such as a database, ProgressBar, Rect, callback, observer or
     * ZipSource. Methods cast it without checking its type.
     */
    @JvmField
    var source: Any? = null


    /**
     * Leaves source and holder null. Any method that casts them to a non-null type fails until
     * they are assigned, which is possible because both fields are public and mutable.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Stores holder and source exactly as given, with a caller-chosen kind. Use kind 11 for the
     * observer forwarding path in onSubscribe and onError.
     */
    constructor(kind: Int, holder: Any?, source: Any?, z: Boolean) {
        this.kind = kind
        this.holder = holder
        this.source = source
    }

    /**
     * Same slots as the previous constructor, but with source given first.
     */
    constructor(source: Any?, kind: Int, holder: Any?) {
        this.kind = kind
        this.source = source
        this.holder = holder
    }

    /**
     * Requires a FacebookNativeRequest in holder. Its adapter's mNativeListener receives the load
     * event together with the adapter and the mapper from source, which may be null.
     */
    override fun onNativeAdLoaded() {
        val request = holder as FacebookNativeRequest
        val listener = (request.adapter as FacebookAdapter).mNativeListener
        val adapter = request.adapter as FacebookAdapter
        val mapper = source as FacebookNativeMapper?
        (listener as NativeAdEventForwarder).onAdLoaded(adapter, mapper)
    }

    /**
     * Passes completion straight to the Observer stored in source.
     */
    override fun onComplete() {
        (source as Observer).onComplete()
    }


    /**
     * The failure is logged as an adapter error built with code 108 and the message. The listener
     * receives only the code 108; the message text goes only to the log.
     */
    override fun onNativeAdFailed(errorMessage: String?) {
        val error = FacebookMediationAdapter.createAdapterError(108, errorMessage)
        Log.w(FacebookMediationAdapter.TAG, error)
        (((holder as FacebookNativeRequest).adapter as FacebookAdapter).mNativeListener as NativeAdEventForwarder)
            .onAdFailedToLoad(108)
    }

    /**
     * Passes the value straight to the ZipSource in source.
     */
    override fun onSuccess(t: Any?) {
        (source as ZipSource).onSuccess(t)
    }

    /**
     * Sets up the database roles. source holds the database used by the request methods, and
     * holder holds a converter provider that updateEntity uses to map update results.
     * ConverterInit.ensureLoaded is called before the provider is created.
     */
    constructor(db: NavigationInfoDatabase) {
        this.kind = 0
        this.source = db
        ConverterInit.ensureLoaded()
        val config = ConverterConfig.DEFAULT
        this.holder = ConverterProvider(config)
    }

    /**
     * Passes each item straight to the Observer in source.
     */
    override fun onNext(t: Any?) {
        (source as Observer).onNext(t)
    }

    /**
     * t must be a RequestCompletionListener. The request and value come from the CompletionEvent
     * in source, and holder supplies an optional Throwable, which is null when no error was
     * stored.
     */
    override fun accept(t: Any?) {
        val listener = t as RequestCompletionListener
        val event = source as CompletionEvent
        listener.onComplete(event.request as CompletionRequest?, event.value, holder as Throwable?)
    }

    /**
     * Wraps the message in an error with code 0 and the domain "undefined". A RemoteException from
     * the callback is logged and swallowed, so it does not reach the caller.
     */
    override fun onLoadFailure(error: String?) {
        try {
            (source as MediationCallback).onFailureWithError(zze(0, error, "undefined", null, null))
        } catch (e: RemoteException) {
            AdsLogger.warnWithThrowable("", e)
        }
    }

    /**
     * Reads both preferences once, when the object is built. Later preference changes are not
     * reflected in source or holder. The consent flag falls back to false when it is unset.
     */
    constructor(sw: AppSettings) {
        this.kind = 10
        source = sw.prefs.getBoolean("drunkMode.drunkModeUserConsented", false)
        holder = sw.prefs.intPreference(0, "drunkMode.drunkModeVersion")
    }

    /**
     * Same handling as the String overload, except that the error passes through toAdError.
     */
    override fun onLoadFailure(error: MediationAdError) {
        try {
            (source as MediationCallback).onFailureWithError(error.toAdError())
        } catch (e: RemoteException) {
            AdsLogger.warnWithThrowable("", e)
        }
    }

    /**
     * Keeps the map in source and the key in holder, with kind 14.
     */
    constructor(map: Map<*, *>?, alias: String?, key: SecretKey?) {
        this.kind = 14
        source = map
        holder = key
    }


    /**
     * Prepares onApplyWindowInsets. The pager goes in holder, and a single Rect in source is
     * reused as scratch space on every inset pass.
     */
    constructor(pager: ViewPager) {
        this.kind = 13
        holder = pager
        source = Rect()
    }

    /**
     * A null ad logs an error, reports "Adapter returned null." through onFailure and returns
     * null. Otherwise the ad must be a FacebookLoadedAd; its view is wrapped and delivered, and a
     * bridge over the AdapterHost in holder is returned. A RemoteException during delivery is only
     * logged, and the bridge is still returned.
     */
    override fun onLoadSuccess(t: Any?): Any? {
        val ad = t as LoadedAd?
        val callback = source as MediationCallback
        val bridge: AdCallbackBridge?
        if (ad == null) {
            AdsLogger.error("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
            bridge = null
            try {
                callback.onFailure("Adapter returned null.")
            } catch (e: RemoteException) {
                AdsLogger.warnWithThrowable("", e)
            }
        } else {
            try {
                val adView: FrameLayout = (ad as FacebookLoadedAd).adView
                callback.onAdViewLoaded(WrappedObject(adView))
            } catch (e: RemoteException) {
                AdsLogger.warnWithThrowable("", e)
            }
            bridge = AdCallbackBridge(holder as AdapterHost?)
        }
        return bridge
    }

    override fun onSubscribe(d: Disposable) {

        // Kind 11 forwards the subscription and then may emit a stored default item. Every other
        // kind only forwards the subscription to a ZipSource.
        when (kind) {
            11 -> {
                (source as Observer).onSubscribe(d)
                // onSubscribe is forwarded before onNext, so the observer holds the Disposable
                // before it receives any item.
                val v = (holder as DefaultItemSource).defaultItem
                // Emits the stored default item unless the subscription was already disposed.
                if (v != null && !d.isDisposed()) {
                    (source as Observer).onNext(v)
                }
            }
            else -> {
                (source as ZipSource).onSubscribe(d)
            }
        }

    }

    /**
     * Any kind other than 11 needs holder to be an ErrorFallback and source a ZipSource.
     */
    override fun onError(throwable: Throwable) {
        when (kind) {
            11 -> {
                (source as Observer).onError(throwable)
            }
            else -> {
                val fallback = holder as ErrorFallback
                // A resume function takes priority over the fixed fallback value. For example,
                // with no resume function and fallbackValue 5, the observer receives onSuccess(5).
                val resume = fallback.resumeFunction
                val observer: ZipSource = source as ZipSource
                val value: Any? = if (resume != null) {
                    try {
                        resume.apply(throwable)
                    } catch (v2: Throwable) {
                        // Fatal errors are rethrown. Any other failure of the resume function is
                        // reported together with the original error, and the return skips the null
                        // check below.
                        RxPlugins.throwIfFatal(v2)
                        observer.onError(CombinedException(throwable, v2))
                        return
                    }
                } else {
                    fallback.fallbackValue
                }
                // A null from either path becomes a NullPointerException whose cause is the
                // original error. The observer therefore never receives onSuccess with null.
                if (value == null) {
                    val nullError = NullPointerException("Value supplied was null")
                    nullError.initCause(throwable)
                    observer.onError(nullError)
                } else {
                    observer.onSuccess(value)
                }
            }
        }

    }

    /**
     * The pager gets default inset handling first. If that consumes the insets, nothing is passed
     * to the children. Otherwise the rect starts at the pager's insets, and each side is lowered
     * to the smallest value any child returns. For example, a left inset of 48 with children
     * returning 48 and 0 gives a reported left of 0.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val applied = ViewCompat.onApplyWindowInsets(view, insets)
        if (applied.isConsumed) {
            return applied
        }
        val left = applied.systemWindowInsetLeft
        val rect = (source as Rect)
        rect.left = left
        rect.top = applied.systemWindowInsetTop
        rect.right = applied.systemWindowInsetRight
        rect.bottom = applied.systemWindowInsetBottom
        val pager = holder as ViewPager

        // Every child gets the same applied insets rather than what a sibling left over. This
        // matters because all pages of a pager lie at the same position.
        for (index in 0..<pager.childCount) {
            val childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(index), applied)
            rect.left = Math.min(childInsets.systemWindowInsetLeft, rect.left)
            rect.top = Math.min(childInsets.systemWindowInsetTop, rect.top)
            rect.right = Math.min(childInsets.systemWindowInsetRight, rect.right)
            rect.bottom = Math.min(childInsets.systemWindowInsetBottom, rect.bottom)
        }

        // The returned copy carries the per-side minimum. The caller sees only what no child used
        // up.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Builds a graph of providers, with kind 18. The same contextFactory, indexedProvider,
     * clockProvider and loaderProvider instances are passed to both the provider in source and the
     * provider in holder, so both use those shared instances.
     */
    constructor(component: AdsComponent, context: Context, str: String?) {
        this.kind = 18
        val contextFactory = InstanceFactory2.create(context)
        val applicationProvider = component.applicationProvider
        val requestProvider = AdRequestProvider(contextFactory, applicationProvider, component.clockProvider)
        val indexedProvider = CachingProvider.of(IndexedProvider(applicationProvider, 22))
        val clockProvider = CachingProvider.of(StaticProviders.DEFAULT_CLOCK)
        val loaderProvider = CachingProvider.of(
            SignalLoaderProvider(
                contextFactory,
                component.executorProvider,
                component.scheduledExecutorProvider,
                requestProvider,
                indexedProvider,
                clockProvider,
                10
            )
        )
        this.source = CachingProvider.of(
            SignalSourceProvider(
                loaderProvider,
                indexedProvider,
                clockProvider,
                7
            )
        )
        // str may be null, which is why the nullable factory is used for it.
        val nameFactory = InstanceFactory2.createNullable(str)
        this.holder = CachingProvider.of(
            AdLoaderProvider(
                nameFactory,
                loaderProvider,
                contextFactory,
                indexedProvider,
                clockProvider,
                component.versionInfoProvider,
                component.configProvider,
                component.loggerProvider,
                3
            )
        )
    }

    /**
     * Used by getDependentWorkIds and hasCompletedAllPrerequisites, which query the RoomDatabase
     * kept in source. holder gets an insertion adapter over the same database.
     */
    constructor(gz0: RoomDatabase) {
        this.kind = 5
        this.source = gz0
        this.holder = DependencyInsertionAdapter(gz0, 0)
    }

    /**
     * holder stays null here until roundDrawableCorners stores the first bitmap it converts.
     */
    constructor(progressBar: ProgressBar) {
        this.kind = 1
        this.source = progressBar

    }

    /**
     * Codes -1, 1, 2 and 3 mark the referrer as checked and call finish. Code 0 fetches the
     * details. Any other code returns without marking anything. For example, code 2 skips the 0
     * branch, fails the early-return test and reaches the final two lines.
     */
    fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode != -1) {
            if (responseCode == 0) {
                val details: InstallReferrerDetails
                try {
                    // If the fetch fails, the referrer is marked checked and finish is called, the
                    // same as for an unusable response code.
                    details = (source as ServiceClient).fetchReferrerDetails()
                } catch (e: Exception) {
                    e.message
                    InstallReferrerReporter.referrerChecked = true
                    InstallReferrerReporter.finish()
                    return
                }
                // The click and install-begin timestamps are read under their seconds keys and
                // passed unchanged to report, together with the Context in holder. This path
                // returns without setting referrerChecked or calling finish itself.
                val bundle = details.bundle as Bundle
                try {
                    val referrer = bundle.getString("install_referrer")
                    val clickTimestamp = bundle.getLong("referrer_click_timestamp_seconds")
                    val installBeginTimestamp = bundle.getLong("install_begin_timestamp_seconds")
                    InstallReferrerReporter.report(holder as Context?, referrer, clickTimestamp, installBeginTimestamp)
                    return
                } catch (e: Exception) {
                    // An exception while reading the bundle or reporting ends the same way as a
                    // failed fetch.
                    e.message
                    InstallReferrerReporter.referrerChecked = true
                    InstallReferrerReporter.finish()
                    return
                }
            }
            if (responseCode != 1 && responseCode != 2 && responseCode != 3) {
                return
            }
        }
        InstallReferrerReporter.referrerChecked = true
        InstallReferrerReporter.finish()
    }

    /**
     * The id is not used. A bundle without a name is dropped. Missing params are replaced by an
     * empty Bundle, so the "_o" lookup and onEvent still get a non-null bundle.
     */
    fun onMessageTriggered(id: Int, bundle: Bundle) {
        val locale = Locale.US
        bundle.toString()
        Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
        val name = bundle.getString("name")
        if (name != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // Events tagged "clx" go to the receiver in source, all others to the one in holder.
            val receiver = if ("clx" == params.getString("_o")) {
                source as AnalyticsEventReceiver?
            } else {
                holder as AnalyticsEventReceiver?
            }
            // A null receiver drops the event silently.
            receiver?.onEvent(params, name)
        }
    }

    /**
     * Requests with their own helper methods are dispatched first; the rest use the
     * NavigationInfoDatabase in source directly. runCatching passes any thrown error, including
     * ExceptionWithCode(14) from the helpers, to RequestErrorHandler with the request. Unknown
     * request types match the empty else, so their callback is never called.
     */
    suspend fun executeRequest(request: DbRequest): Any {
        runCatching {
            when (request) {
                is InsertEntityRequest -> {
                    insertEntity(request)
                }
                is InsertEntitiesRequest -> {
                    insertEntities(request)
                }
                is UpdateEntityRequest -> {
                    updateEntity(request)
                }
                is FindByKeyRequest -> {
                    findByKey(request)
                }
                is ListRequest -> {
                    loadList(request)
                }
                is GroupedConversionsRequest -> {
                    loadGroupedConversions(request)
                }
                else -> {
                    val db = source as NavigationInfoDatabase
                    when (request) {
                        is RawQueryRequest<*> -> {
                            // The raw query result is passed through CallbackLambda before it
                            // reaches the request's callback.
                            val queryResult = DbResults.map(
                                DaoLookup.forTable(Conversion.TABLE, db).rawQuery(request.query),
                                CallbackLambda(request, 13)
                            )
                            request.callback.invoke(queryResult)
                        }

                        is FindByIdsRequest -> {
                            findByIds(request)
                        }

                        is CountRequest -> {
                            countRows(request)
                        }

                        is FirstChannelSettingRequest -> {
                            // Limits the query to one row. An empty table gives DbSuccess(null).
                            val first = DaoLookup.forTable(ChannelSetting.TABLE, db).loadFirst(1)
                                .firstOrNull() as CamperBase?
                            val success = DbSuccess(first)
                            request.callback.invoke(success)
                        }

                        is SumRequest -> {
                            loadLakeSum(request)
                        }

                        is DeleteEntitiesRequest -> {
                            deleteEntities(request)
                        }

                        is FindByIdRequest -> {
                            findById(request)
                        }

                        is CustomListQueryRequest<*> -> {
                            // The request's lambda runs against the table's query scope. Its
                            // result is cast to a List here, to one entity in the next branch, or
                            // to a Number that is narrowed to Int in the count branch.
                            val scope = DaoLookup.queryScope(request.table, db)
                            val list = request.query.invoke(scope) as List<*>
                            val success = DbSuccess(list)
                            request.callback.invoke(success)
                        }

                        is CustomEntityQueryRequest<*> -> {
                            val scope = DaoLookup.queryScope(request.table, db)
                            val entity = request.query.invoke(scope) as CamperBase?
                            val success = DbSuccess(entity)
                            request.callback.invoke(success)
                        }

                        is CustomCountQueryRequest -> {
                            val scope = DaoLookup.queryScope(request.table, db)
                            val count = (request.query.invoke(scope) as Number).toInt()
                            val success = DbSuccess(count)
                            request.callback.invoke(success)
                        }

                        else -> {}
                    }
                }
            }
        }.exceptionOrNull()?.let { RequestErrorHandler.handle(request, it) }
        // Always returns Unit. Results are only delivered through the request callbacks.
        return Unit
    }


    /**
     * An empty id list returns an empty list without touching the database, so the SQL never
     * contains an empty "IN ()". Two table types have queries written by hand. The listed
     * unsupported tables give DbFailure, and any other table throws.
     */
    fun findByIds(request: FindByIdsRequest) {
        val ids = request.ids
        val result: DbResult
        if (ids.isEmpty()) {
            result = DbSuccess(emptyList<Any?>())
        } else {
            val table = request.table
            val db = source as NavigationInfoDatabase
            val limit = request.limit
            if (table is ChannelSettingTable) {
                val dao = db.channelSettingDao()
                val builder = StringBuilder()
                builder.append("SELECT * FROM channel_setting WHERE applying_punctuation_normalization IN (")
                val size = ids.size
                // Writes one comma-separated "?" per id. With 3 ids the SQL is "... IN (?,?,?)
                // LIMIT ?" and argCount is 4: the ids bind to indexes 1 to 3 and the limit binds
                // to 4.
                appendPlaceholders(builder, size)
                val sql = builder.append(") LIMIT ").append("?").toString()
                val argCount = size + 1
                val query = SqlQuery.acquire(sql, argCount)
                var index = 1
                // Binding indexes start at 1. A null id binds NULL, and SQL IN never matches NULL,
                // so that position matches no row.
                for (id in ids as List<Long?>) {
                    if (id == null) {
                        query.bindNull(index)
                    } else {
                        query.bindLong(index, id)
                    }
                    index++
                }
                query.bindLong(argCount, limit.toLong())
                val database = dao.database
                // The query is blocking, so it is checked against being run inside a suspending
                // transaction first.
                database.assertNotSuspendingTransaction()
                val cursor = database.query(query)
                val list = try {
                    // Each column index is looked up by name once, before the loop, so the table's
                    // column order does not matter. A missing column throws before any row is
                    // read.
                    val h = getColumnIndexOrThrow(cursor, "abandon")
                    val h1 = getColumnIndexOrThrow(cursor, "absent")
                    val h2 = getColumnIndexOrThrow(cursor, "applying_punctuation_normalization")
                    val h3 = getColumnIndexOrThrow(cursor, "area_id")
                    val h4 = getColumnIndexOrThrow(cursor, "background_texture")
                    val h5 = getColumnIndexOrThrow(cursor, "banner_container")
                    val h6 = getColumnIndexOrThrow(cursor, "camera_tilt")
                    val h7 = getColumnIndexOrThrow(cursor, "connection_suspended_cause")
                    val h8 = getColumnIndexOrThrow(cursor, "country_crossing")
                    val h9 = getColumnIndexOrThrow(cursor, "delete")
                    val h10 = getColumnIndexOrThrow(cursor, "detour_data")
                    val h11 = getColumnIndexOrThrow(cursor, "back_end_points")
                    val h12 = getColumnIndexOrThrow(cursor, "accept")
                    val rows = ArrayList<ChannelSetting>(cursor.count)
                    while (cursor.moveToNext()) {
                        val l1 = cursor.getLong(h)
                        val l2 = cursor.getLong(h1)
                        val l3 = cursor.getLong(h2)
                        val d = cursor.getDouble(h3)
                        val d1 = cursor.getDouble(h4)
                        // Nullable columns are checked with isNull first. The other columns are
                        // read directly.
                        val s2 = if (cursor.isNull(h5)) null else cursor.getString(h5)
                        val d2: Double? = if (cursor.isNull(h6)) null else cursor.getDouble(h6)
                        val f: Float? = if (cursor.isNull(h7)) null else cursor.getFloat(h7)
                        val f1: Float? = if (cursor.isNull(h8)) null else cursor.getFloat(h8)
                        val f2: Float? = if (cursor.isNull(h9)) null else cursor.getFloat(h9)
                        val f3: Float? = if (cursor.isNull(h10)) null else cursor.getFloat(h10)
                        // A stored integer becomes a boolean: any non-zero value reads as true.
                        val z1 = cursor.getInt(h11) != 0
                        val s3 = if (cursor.isNull(h12)) null else cursor.getString(h12)
                        // The arguments follow the same order as the column reads above, so keep
                        // them in step when columns change.
                        rows.add(ChannelSetting(l1, l2, l3, d, d1, s2, d2, f, f1, f2, f3, z1, s3))
                    }
                    rows
                } finally {
                    // Runs even if mapping throws. The cursor is closed and the query is returned
                    // to its pool, so the query is not used after release.
                    cursor.close()
                    query.release()
                }
                result = DbSuccess(list)
            } else if (table is ModelTable) {
                val dao = db.modelDao()
                val builder = StringBuilder()
                builder.append("SELECT * FROM model WHERE domain_app_android IN (")
                val size = ids.size
                appendPlaceholders(builder, size)
                val sql = builder.append(") LIMIT ").append("?").toString()
                val argCount = size + 1
                val query = SqlQuery.acquire(sql, argCount)
                var index = 1
                for (id in ids as List<Long?>) {
                    if (id == null) {
                        query.bindNull(index)
                    } else {
                        query.bindLong(index, id)
                    }
                    index++
                }
                query.bindLong(argCount, limit.toLong())
                val database = dao.__db
                database.assertNotSuspendingTransaction()
                val cursor = database.query(query)
                val list = try {
                    val h = getColumnIndexOrThrow(cursor, "abandon")
                    val h1 = getColumnIndexOrThrow(cursor, "abbreviation")
                    val h2 = getColumnIndexOrThrow(cursor, "address")
                    val h3 = getColumnIndexOrThrow(cursor, "bindings_already_cleared")
                    val h4 = getColumnIndexOrThrow(cursor, "cars_in_traffic")
                    val h5 = getColumnIndexOrThrow(cursor, "dashboard_presenter")
                    val h6 = getColumnIndexOrThrow(cursor, "highway")
                    val h7 = getColumnIndexOrThrow(cursor, "map_colors_setting")
                    val h8 = getColumnIndexOrThrow(cursor, "domain_app_android")
                    val h9 = getColumnIndexOrThrow(cursor, "failed_offers")
                    val h10 = getColumnIndexOrThrow(cursor, "maximized_subject")
                    val h11 = getColumnIndexOrThrow(cursor, "back_end_points")
                    val h12 = getColumnIndexOrThrow(cursor, "accept")
                    val rows = ArrayList<ProductRecord>(cursor.count)
                    while (cursor.moveToNext()) {
                        val l1 = cursor.getLong(h)
                        val l2 = cursor.getLong(h1)
                        val s1 = if (cursor.isNull(h2)) null else cursor.getString(h2)
                        val s2 = if (cursor.isNull(h3)) null else cursor.getString(h3)
                        val integer: Int? = if (cursor.isNull(h4)) null else cursor.getInt(h4)
                        val s3 = if (cursor.isNull(h5)) null else cursor.getString(h5)
                        val l3: Long? = if (cursor.isNull(h6)) null else cursor.getLong(h6)
                        val l4 = cursor.getLong(h7)
                        val l5 = cursor.getLong(h8)
                        val z1 = cursor.getInt(h9) != 0
                        val s4 = if (cursor.isNull(h10)) null else cursor.getString(h10)
                        val z2 = cursor.getInt(h11) != 0
                        val s5 = if (cursor.isNull(h12)) null else cursor.getString(h12)
                        rows.add(ProductRecord(l1, l2, s1, s2, integer, s3, l3, l4, l5, z1, s4, z2, s5))
                    }
                    rows
                } finally {
                    cursor.close()
                    query.release()
                }
                result = DbSuccess(list)
            } else {
                // Listed table types are reported as unsupported through DbFailure. Any other type
                // throws, and executeRequest catches it, so the callback below is skipped.
                if (!(table is WriteOnlyTable ||
                        table is PoiTable ||
                        table is WaypointTable ||
                        table is RouteTable ||
                        table is KeyLookupTable ||
                        table is TrackPointTable ||
                        table is TripTable ||
                        table is MapRegionTable ||
                        table is LocationTable ||
                        table is SearchHistoryTable ||
                        table is SettingTable ||
                        table is MarkerTable ||
                        table is CategoryTable ||
                        table is FavoriteTable ||
                        table is HistoryTable)
                ) {
                    throw ExceptionWithCode(14)
                }
                result = DbFailure(UnsupportedOperationException())
            }
        }

        // Reached on every path that does not throw, so the callback runs exactly once per
        // successful dispatch.
        request.callback.invoke(result)
    }


    /**
     * The entity must be one of the listed record types and not an ArchiveRecord. The DAO's update
     * result is mapped by the converter function from holder, which requires the
     * NavigationInfoDatabase constructor. A Conversion gives DbFailure, and anything else throws.
     */
    fun updateEntity(request: UpdateEntityRequest) {
        val entity = request.entity

        val result: DbResult =
            if ((entity is TrackPointRecord ||
                    entity is RouteRecord ||
                    entity is ChannelSetting ||
                    entity is TripRecord ||
                    entity is ProductRecord ||
                    entity is WaypointRecord ||
                    entity is PoiRecord ||
                    entity is MapRegionRecord ||
                    entity is LocationRecord ||
                    entity is SearchHistoryRecord ||
                    entity is SettingRecord ||
                    entity is MarkerRecord ||
                    entity is CategoryRecord ||
                    entity is FavoriteRecord ||
                    entity is HistoryRecord) && entity !is ArchiveRecord
            ) {
                DbResults.map(
                    DaoLookup.forEntity(entity, source as NavigationInfoDatabase).update(request.entity),
                    (holder as ConverterProvider).get() as (Any?) -> Any?
                )
            } else {
                if (entity !is Conversion) {
                    throw ExceptionWithCode(14)
                }
                DbFailure(UnsupportedOperationException())
            }

        request.callback.invoke(result)
    }

    /**
     * Uses the same entity check as updateEntity. The INSERT strategy calls insert and REPLACE
     * calls insertOrReplace; any other strategy throws. The row id returned by the DAO is reported
     * as DbSuccess.
     */
    fun insertEntity(request: InsertEntityRequest) {
        val entity = request.entity

        val result: DbResult =
            if ((entity is TrackPointRecord ||
                    entity is RouteRecord ||
                    entity is ChannelSetting ||
                    entity is TripRecord ||
                    entity is ProductRecord ||
                    entity is WaypointRecord ||
                    entity is PoiRecord ||
                    entity is MapRegionRecord ||
                    entity is LocationRecord ||
                    entity is SearchHistoryRecord ||
                    entity is SettingRecord ||
                    entity is MarkerRecord ||
                    entity is CategoryRecord ||
                    entity is FavoriteRecord ||
                    entity is HistoryRecord) && entity !is ArchiveRecord
            ) {
                val dao = DaoLookup.forEntity(entity, source as NavigationInfoDatabase)
                val insert = WriteStrategies.INSERT
                val strategy = request.strategy
                val target = request.entity
                val id: Long = if (strategy == insert) {
                    dao.insert(target)
                } else {
                    if (strategy != WriteStrategies.REPLACE) {
                        throw ExceptionWithCode(14)
                    }
                    dao.insertOrReplace(target)
                }
                DbSuccess(id)
            } else {
                if (entity !is Conversion) {
                    throw ExceptionWithCode(14)
                }
                DbFailure(UnsupportedOperationException())
            }

        request.callback.invoke(result)
    }

    /**
     * Has three outcomes: a count for the tables listed first, DbFailure for the four tables
     * listed next, and an exception for every other table.
     */
    fun countRows(request: CountRequest) {
        val table = request.table

        val result: DbResult =
            if (table is ChannelSettingTable ||
                table is RouteTable ||
                table is ModelTable ||
                table is HistoryTable ||
                table is LocationTable ||
                table is CategoryTable ||
                table is MarkerTable ||
                table is MapRegionTable ||
                table is SearchHistoryTable ||
                table is SettingTable ||
                table is PoiTable ||
                table is FavoriteTable ||
                table is TripTable
            ) {
                val count = DaoLookup.forTable(table, source as NavigationInfoDatabase).count(request.selection)
                DbSuccess(count)
            } else if (table is TrackPointTable ||
                table is WriteOnlyTable ||
                table is WaypointTable ||
                table is KeyLookupTable
            ) {
                DbFailure(UnsupportedOperationException())
            } else {
                throw ExceptionWithCode(14)
            }

        request.callback.invoke(result)
    }

    /**
     * Entities are grouped by table, each group is deleted through its own DAO, and the per-group
     * counts are summed. For example, groups of 2 and 3 that are fully deleted report
     * DbSuccess(5). An empty list reports 0 without touching the database.
     */
    fun deleteEntities(request: DeleteEntitiesRequest) {
        val entities = request.entities
        var total = 0
        val result: DbSuccess
        if (entities.isEmpty()) {
            result = DbSuccess(0)
        } else {
            val grouped = EntityGroups.byTable(entities)
            val counts = ArrayList<Int>(grouped.size)
            for (entry in grouped.entries) {
                val table = entry.key as AbstractCache
                val value = entry.value as List<*>
                // Each group is deleted by a separate call. If a later group throws, this method
                // does not undo deletions from earlier groups, and the callback is skipped.
                val deleted = DaoLookup.forTable(table, source as NavigationInfoDatabase)
                    .deleteAll(EntityGroups.toEntityList(value))
                counts.add(deleted)
            }
            for (count in counts) {
                total += count
            }
            result = DbSuccess(total)
        }
        request.callback.invoke(result)
    }

    /**
     * Entities are grouped by table. Write-only groups add nothing to the result. Supported tables
     * and ChannelSettingTable groups are inserted, and any other table throws. The result joins
     * what each insertAll returns, in the order the groups are iterated.
     */
    fun insertEntities(request: InsertEntitiesRequest) {
        val entities = request.entities
        val none = emptyList<Any?>()
        val result: DbSuccess
        if (entities.isEmpty()) {
            result = DbSuccess(none)
        } else {
            val grouped = EntityGroups.byTable(entities)
            val list = ArrayList<Any?>()
            for (entry in grouped.entries) {
                val table = entry.key as AbstractCache
                val value = entry.value as List<*>
                val supported = table is WaypointTable ||
                    table is RouteTable ||
                    table is KeyLookupTable ||
                    table is TrackPointTable ||
                    table is ModelTable ||
                    table is MapRegionTable ||
                    table is LocationTable ||
                    table is SearchHistoryTable ||
                    table is SettingTable ||
                    table is MarkerTable ||
                    table is CategoryTable ||
                    table is HistoryTable ||
                    table is PoiTable ||
                    table is FavoriteTable ||
                    table is TripTable
                // supported is tested first, so a table that matches the supported list is
                // inserted even if it is also a WriteOnlyTable.
                val iterable: Iterable<*> = if (!supported && table is WriteOnlyTable) {
                    none
                } else {
                    if (!supported && table !is ChannelSettingTable) {
                        throw ExceptionWithCode(14)
                    }
                    val dao = DaoLookup.forTable(table, source as NavigationInfoDatabase)
                    val strategy = WriteStrategies.INSERT
                    // The strategy is fixed to INSERT here, so insertAll handles every group that
                    // reaches this point.
                    if (strategy == WriteStrategies.INSERT) {
                        dao.insertAll(value)
                    } else {
                        if (strategy != WriteStrategies.REPLACE) {
                            throw ExceptionWithCode(14)
                        }
                        dao.insertOrReplaceAll(value)
                    }
                }
                list.addAll(iterable)
            }
            result = DbSuccess(list)
        }
        request.callback.invoke(result)
    }

    /**
     * Tables in the list, except TripTable, are looked up by request.key. A WriteOnlyTable gives
     * DbFailure, and every other table, including TripTable, throws.
     */
    fun findByKey(request: FindByKeyRequest) {
        val table = request.table
        val result: DbResult =
            if ((table is KeyLookupTable ||
                    table is ChannelSettingTable ||
                    table is RouteTable ||
                    table is TrackPointTable ||
                    table is ModelTable ||
                    table is WaypointTable ||
                    table is HistoryTable ||
                    table is LocationTable ||
                    table is CategoryTable ||
                    table is MarkerTable ||
                    table is MapRegionTable ||
                    table is SearchHistoryTable ||
                    table is SettingTable ||
                    table is FavoriteTable ||
                    table is PoiTable) && table !is TripTable
            ) {
                val entity = DaoLookup.forTable(
                    table,
                    source as NavigationInfoDatabase
                ).findByKey(request.key)
                DbSuccess(entity)
            } else if (table is WriteOnlyTable) {
                DbFailure(UnsupportedOperationException())
            } else {
                throw ExceptionWithCode(14)
            }
        request.callback.invoke(result)
    }

    /**
     * Loads up to request.limit rows for the listed tables. WriteOnlyTable and KeyLookupTable give
     * DbFailure, and any other table throws.
     */
    fun loadList(request: ListRequest) {
        val table = request.table
        val result: DbResult =
            if (table is RouteTable ||
                table is ChannelSettingTable ||
                table is TrackPointTable ||
                table is ModelTable ||
                table is WaypointTable ||
                table is HistoryTable ||
                table is LocationTable ||
                table is CategoryTable ||
                table is MarkerTable ||
                table is MapRegionTable ||
                table is SearchHistoryTable ||
                table is SettingTable ||
                table is PoiTable ||
                table is FavoriteTable ||
                table is TripTable
            ) {
                val list = DaoLookup.forTable(table, source as NavigationInfoDatabase).loadFirst(request.limit)
                DbSuccess(list)
            } else if (table is WriteOnlyTable || table is KeyLookupTable) {
                DbFailure(UnsupportedOperationException())
            } else {
                throw ExceptionWithCode(14)
            }

        request.callback.invoke(result)
    }

    /**
     * Each group of conversions with the given accept value yields one row. The row holds the
     * group's row count, its comma-joined abandon values, and the minimum and maximum
     * abbreviation. The remaining columns come from a row SQLite picks within the group. A null
     * key binds NULL, and "accept = NULL" matches nothing, so the result is an empty list.
     */
    fun loadGroupedConversions(request: GroupedConversionsRequest) {
        val db = source as NavigationInfoDatabase
        val limit = request.limit
        val groupKey = request.groupKey
        val dao = db.conversionDao()
        val key = DbUtil.keyOf(groupKey)
        val query = SqlQuery.acquire(
            "\n        SELECT COUNT(abandon) AS container_for_options,\n                GROUP_CONCAT(abandon, ',') AS accident,\n                MIN(abbreviation) AS details_shown,\n                MAX(abbreviation) AS details_sub,\n                *\n        FROM conversions WHERE accept = ? GROUP BY accept, named_category_top_margin, coming, lane_info\n        LIMIT ?\n        ",
            2
        )
        if (key == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, key)
        }
        query.bindLong(2, limit.toLong())
        val database = dao.database
        database.assertNotSuspendingTransaction()
        val cursor = database.query(query)
        val list = try {
            val h = getColumnIndexOrThrow(cursor, "container_for_options")
            val h1 = getColumnIndexOrThrow(cursor, "accident")
            val h2 = getColumnIndexOrThrow(cursor, "details_shown")
            val h3 = getColumnIndexOrThrow(cursor, "details_sub")
            val h4 = getColumnIndexOrThrow(cursor, "abandon")
            val h5 = getColumnIndexOrThrow(cursor, "favourite_point")
            val h6 = getColumnIndexOrThrow(cursor, "coming")
            val h7 = getColumnIndexOrThrow(cursor, "lane_info")
            val h8 = getColumnIndexOrThrow(cursor, "focus")
            val h9 = getColumnIndexOrThrow(cursor, "accept_suggestion")
            val h10 = getColumnIndexOrThrow(cursor, "background_city_shadows")
            val h11 = getColumnIndexOrThrow(cursor, "nav_monitor_tilt")
            val h12 = getColumnIndexOrThrow(cursor, "coming_back")
            val h13 = getColumnIndexOrThrow(cursor, "err_none")
            val h14 = getColumnIndexOrThrow(cursor, "estimated_delay")
            val h15 = getColumnIndexOrThrow(cursor, "export")
            val h16 = getColumnIndexOrThrow(cursor, "accept")
            val h17 = getColumnIndexOrThrow(cursor, "named_category_top_margin")
            val rows = ArrayList<ConversionGroup>(cursor.count)
            while (cursor.moveToNext()) {
                // The COUNT column, which is the number of rows merged into this group.
                val i = cursor.getInt(h)
                val s1 = if (cursor.isNull(h1)) null else cursor.getString(h1)
                // The concatenated ids come back as a comma separated string.
                val parts = s1!!.split(',').toTypedArray()
                // Each part is parsed as a Long, so "3,7,9" becomes [3, 7, 9]. A part that is not
                // a number throws NumberFormatException; the finally block still closes the
                // cursor, and executeRequest receives the error.
                val ids = ArrayList<Long>(parts.size)
                for (part in parts) {
                    ids.add(part.toLong())
                }
                val l1 = cursor.getLong(h2)
                val l2 = cursor.getLong(h3)
                val l3 = cursor.getLong(h4)
                val s2 = if (cursor.isNull(h5)) null else cursor.getString(h5)
                val s3 = if (cursor.isNull(h6)) null else cursor.getString(h6)
                val s4 = if (cursor.isNull(h7)) null else cursor.getString(h7)
                val s5 = if (cursor.isNull(h8)) null else cursor.getString(h8)
                val s6 = if (cursor.isNull(h9)) null else cursor.getString(h9)
                val s7 = if (cursor.isNull(h10)) null else cursor.getString(h10)
                val s8 = if (cursor.isNull(h11)) null else cursor.getString(h11)
                val i1 = cursor.getInt(h12)
                val s9 = if (cursor.isNull(h13)) null else cursor.getString(h13)
                val z = cursor.getInt(h14) != 0
                val z1 = cursor.getInt(h15) != 0
                val s10 = if (cursor.isNull(h16)) null else cursor.getString(h16)
                val s11 = if (cursor.isNull(h17)) null else cursor.getString(h17)
                // The constructor order differs from the column order, so keep these positional
                // arguments in step with the ConversionGroup constructor.
                rows.add(ConversionGroup(l3, ids, s3, s6, s7, i1, s10, i, l1, l2, s9, z, z1, s2, s5, s4, s11, s8))
            }
            rows
        } finally {
            cursor.close()
            query.release()
        }
        // The list is delivered only after the cursor is closed and the query released.
        request.callback.invoke(DbSuccess(list))

    }

    /**
     * A null key looks the row up by id alone. Otherwise both the id and the key must match. A
     * missing row gives DbSuccess(null), and unsupported tables behave as in loadList.
     */
    fun findById(request: FindByIdRequest) {
        val table = request.table

        val result: DbResult =
            when (table) {
                is RouteTable, is ChannelSettingTable, is TrackPointTable, is ModelTable, is WaypointTable, is HistoryTable,
                is CategoryTable, is MarkerTable, is MapRegionTable, is SearchHistoryTable, is PoiTable,
                is LocationTable, is SettingTable, is FavoriteTable, is TripTable -> {
                    val dao = DaoLookup.forTable(table, source as NavigationInfoDatabase)
                    val id = request.id
                    val key = request.key
                    val entity = if (key == null) dao.findById(id) else dao.findByIdAndKey(id, key) as CamperBase?
                    DbSuccess(entity)
                }
                is WriteOnlyTable, is KeyLookupTable -> DbFailure(UnsupportedOperationException())
                else -> {
                    throw ExceptionWithCode(14)
                }

            }
        request.callback.invoke(result)
    }

    /**
     * holder must be a TriggerUriManager, and the call must run on its worker thread. The
     * in-progress flag is cleared first, whatever happens next. If retries are disabled, the
     * trigger state is reset and the error is logged, with nothing queued or scheduled.
     */
    fun onTriggerRegistrationFailed(e: Throwable) {
        val manager = holder as TriggerUriManager
        manager.checkOnWorkerThread()
        manager.registrationInProgress = false
        val service = manager.service as MeasurementService
        if (!service.config.isEnabled(null, MeasurementFlags.TRIGGER_RETRY)) {
            manager.resetTriggerState()
            manager.logger().errorLog.logThrowable(e, "registerTriggerAsync failed with throwable")
            return
        }
        // The failed URI from source is queued before the delay is checked, so it stays pending
        // even when no retry is scheduled.
        manager.pendingTriggerUris().add(source as zzmu?)

        // The retry delay doubles after each failure and starts over once it passes 64 seconds.
        if (manager.retryDelaySeconds > 64) {
            // Worked sequence starting at 1: retries are scheduled at 1, 2, 4, 8, 16, 32 and 64
            // seconds. The next failure sees 128, resets the delay to 1 and only logs a warning,
            // without scheduling a retry.
            manager.retryDelaySeconds = 1
            val logger = manager.logger()
            val appId = MeasurementLogger.safeArg(service.identity().appId())
            val error = MeasurementLogger.safeArg(e.toString())
            logger.warningLog.logTwoArgs(appId, error, "registerTriggerAsync failed. May try later. App ID, throwable")
            return
        }
        val logger = manager.logger()
        val appId = MeasurementLogger.safeArg(service.identity().appId())
        val delay = MeasurementLogger.safeArg(manager.retryDelaySeconds.toString())
        val error = MeasurementLogger.safeArg(e.toString())
        logger.warningLog.logThreeArgs("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, error)
        val delaySeconds = manager.retryDelaySeconds
        // The retry task is created once and reused for every later failure.
        if (manager.retryTask == null) {
            manager.retryTask = TriggerRetryTask(manager, service, 0)
        }
        // Seconds are converted to milliseconds. The delay is doubled only after scheduling, so
        // this retry uses the value from before the doubling.
        manager.retryTask!!.schedule((delaySeconds * 1000).toLong())
        manager.retryDelaySeconds = manager.retryDelaySeconds shl 1
    }

    /**
     * Sums car_finder over lake rows whose abbreviation is greater than the threshold and whose
     * acres is 0, inside a transaction. A cursor with no first row reports 0.
     */
    fun loadLakeSum(request: SumRequest) {
        val dao = (source as NavigationInfoDatabase).lakeDao()
        val threshold = request.threshold
        val database = dao.database
        database.beginTransaction()
        val sum = try {
            val query = SqlQuery.acquire("SELECT SUM(car_finder) FROM lake WHERE abbreviation > ? AND acres = ?", 2)
            query.bindLong(1, threshold)
            query.bindLong(2, 0)
            val innerDatabase = dao.database
            innerDatabase.assertNotSuspendingTransaction()
            val cursor = innerDatabase.query(query)
            val value = try {
                if (cursor.moveToFirst()) cursor.getLong(0) else 0L
            } finally {
                cursor.close()
                query.release()
            }
            // Only reached if the query and read succeed. endTransaction in the finally block then
            // commits; after an exception it rolls back instead.
            database.setTransactionSuccessful()
            value
        } finally {
            database.endTransaction()
        }
        val k = DbSuccess(sum)
        request.callback.invoke(k)
    }


    /**
     * The order of progressAttrs fixes attribute indexes 0 and 1 in loadFromAttributes.
     */
    companion object {
        @JvmField
        val progressAttrs = intArrayOf(android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable)
    }

    /**
     * source must be a SignalRequestSource whose collector is shared between calls. Locking on the
     * collector makes sure only the first caller stores the request and starts collection. Later
     * callers get their own timeout wrapper around the same future, without restarting it.
     */
    override fun call(): ListenableFuture<Any> {
        val signalSource = source as SignalRequestSource
        val request = holder as zzbti?
        val collector = signalSource.collector as SignalRequestCollector
        val flag = AdFlags.SIGNAL_TIMEOUT
        // The timeout comes from a flag and is used in milliseconds below.
        val longValue = AdsConfig.INSTANCE.flags.get(flag) as Long
        return synchronized(collector) {
            if (collector.started) {
                Futures.withTimeout(collector.future, longValue, TimeUnit.MILLISECONDS, collector.scheduler)
            } else {
                collector.started = true
                collector.request = request
                collector.start()
                val result = Futures.withTimeout(collector.future, longValue, TimeUnit.MILLISECONDS, collector.scheduler)
                // Only the first caller's timed future gets the collector callback. It runs on
                // whichever thread completes the future.
                result.addListener(SignalCollectorCallback(collector, 0), MoreExecutors.directExecutor())
                result
            }
        }
    }


    /**
     * Returns the work_spec_id of every dependency row whose prerequisite is the given id, or an
     * empty list if there are none. A null id binds NULL, which matches no row.
     */
    fun getDependentWorkIds(id: String?): ArrayList<String> {
        val roomSQLiteQuery = SqlQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1)
        if (id == null) {
            roomSQLiteQuery.bindNull(1)
        } else {
            roomSQLiteQuery.bindString(1, id)
        }
        val database = source as RoomDatabase
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(roomSQLiteQuery)
        return try {
            val arrayList = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0))
            }
            arrayList
        } finally {
            cursor.close()
            roomSQLiteQuery.release()
        }
    }

    fun hasCompletedAllPrerequisites(id: String?): Boolean {
        // COUNT(*)=0 returns 1 when none of this work's prerequisites is in a state other than 2.
        // The result is true when every prerequisite is in state 2, or when there are no
        // prerequisites at all.
        val acquire = SqlQuery.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1)
        if (id == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, id)
        }
        val database = source as RoomDatabase
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(acquire)
        return try {
            // An aggregate without GROUP BY always returns one row. The false branch only covers a
            // cursor with no row.
            if (cursor.moveToFirst()) {
                cursor.getInt(0) != 0
            } else false
        } finally {
            cursor.close()
            acquire.release()
        }
    }

}
