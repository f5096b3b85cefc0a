/*
 * A single class implements many unrelated small interfaces, and `kind` chooses the branch taken
 * by queryFrom and getFlagValue. Its Zendesk settings methods only log a warning and report
 * nothing stored and nothing current. bindServiceSuspend is a resumable state machine that returns
 * a RemoteServiceConnection once the service is reachable or a wait ends, and it suspends while
 * the wait does. The companion holds stateless helpers, chief among them the JSON serialisation of
 * a trip payload with fixed decimal scales.
 */
package ndrive

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Path
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import kotlin.coroutines.Continuation

import com.zendesk.logger.Logger
import com.zendesk.sdk.model.settings.MobileSettings
import com.zendesk.sdk.model.settings.SafeMobileSettings
import com.zendesk.sdk.storage.SdkSettingsStorage

import java.math.BigDecimal
import java.time.LocalDate
import java.time.chrono.Chronology
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor
import java.time.temporal.TemporalQueries
import java.time.temporal.TemporalQuery
import java.math.RoundingMode
import java.util.AbstractMap
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Settings storage used while Zendesk is not initialised; `kind` selects the behaviour of the shared callbacks.
open class StubSdkStorage(@JvmField val kind: Int) : SdkSettingsStorage, PlayStoreOpener, SessionCloser, ModelFactory, MediaSourceBinder, TemporalQuery<Any?>, TimeMapper, CallbackCheck, Releasable, FlagValueSupplier, Action, ValueSource {

    override fun deleteStoredSettings() {
        Logger.w("StubSdkStorage", "Zendesk not initialised")
    }

    // Rebinds when the service binder is not alive, then waits up to 167 ms for the connection.
    fun bindServiceSuspend(context: Context?, serviceClass: Class<*>?,
                           adapter: Function2<*, *, *>?, cu: Continuation<Any?>?): Any? {
        val continuation: BindServiceContinuation
        // A sign bit set in the label marks re-entry of this call, so the bit is removed and the
        // continuation is reused; otherwise the caller's continuation is wrapped in a new one.
        if (cu is BindServiceContinuation && (cu.label and Int.MIN_VALUE) != 0) {
            cu.label -= Int.MIN_VALUE
            continuation = cu
        } else {
            continuation = BindServiceContinuation(this, cu)
        }
        val result = continuation.result
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val conn: RemoteServiceConnection
        when (continuation.label) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                conn = RemoteServiceConnection(context!!, serviceClass!!, adapter!!)
                continuation.connection = conn
                continuation.label = 1
                // alive is true, false, null when there is no remote service, or a FailureResult
                // when the probe throws; below, only true counts as alive.
                val alive: Any? = try {
                    conn.remoteService?.asBinder()?.isBinderAlive
                } catch (e: Throwable) {
                    FailureResult(e)
                }
                // Rebinding happens only while bound is false. bound is set first, and it is
                // cleared again, with another unbind, when bindToService does not return true.
                if ((if (alive is FailureResult) null else alive) != true && !conn.bound) {
                    conn.bound = true
                    // Errors from unbinding, such as for a connection that was never registered,
                    // are ignored.
                    try { conn.context.unbindService(conn) } catch (e: Throwable) {}
                    val rebound: Any? = try {
                        conn.bindToService()
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                    (rebound as? FailureResult)?.let { ErrorReporter.report(it.cause) }
                    if ((if (rebound !is FailureResult) rebound else null) != true) {
                        conn.bound = false
                        try { conn.context.unbindService(conn) } catch (e: Throwable) { }
                    }
                }
                // While the remote service is still null, the wait runs with the continuation, and
                // a suspended wait makes this call return the suspension marker.
                var service: Any? = conn.remoteService
                if (service == null) {
                    service = CoroutineHelpers.runWithTimeout(167L, ZombieWait(conn, 0), continuation)
                }
                if (service == suspended) {
                    return suspended
                }
            }
            // Resumed after the wait: the connection is restored from the continuation and any
            // delivered failure is rethrown.
            1 -> {
                conn = continuation.connection
                ResultChecks.throwIfFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both paths return the connection itself; the value the wait produced is not returned.
        return conn
    }

    override fun applyDataSource(
        retriever: MediaMetadataRetriever, descriptor: Any) {
        (descriptor as AssetFileDescriptor).let {
            // Only the descriptor's byte range, starting at startOffset and spanning length, is
            // given to the retriever; an argument that is not an AssetFileDescriptor throws
            // ClassCastException.
            retriever.setDataSource(it.fileDescriptor, it.startOffset, it.length)
        }
    }

    companion object {
        @JvmField
        var instance: StubSdkStorage? = null

        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonPayload(n: TripPayload): String{
            // Builds the meta, device and observations objects, and the finished text has every
            // backslash removed. Decimals are rounded half up at fixed scales from the exact
            // binary value of each double. For example, latitude 52.12345678 becomes 52.1234568 at
            // scale 7, and speed 3.14159 becomes 3.14 at scale 2.
            return JSONObject().apply{
                put("meta", JSONObject().apply {
                    val metaInfo = n.meta as TripMeta
                    put("fleetId", metaInfo.fleetId as String?)
                    put("tripId", metaInfo.tripId as String?)
                    put("hid", metaInfo.hid as String?)
                    put("country", metaInfo.country as String?)
                })
                put("device", JSONObject().apply {
                    n.device as DeviceInfo
                    put("model", Build.BRAND + " " + Build.MODEL)
                    put("sdk", "5.1.0")
                    put("osVersion", Build.VERSION.RELEASE)
                })
                put("observations", JSONArray().apply {
                    var i = 0
                    while (i < (n.observations as List<*>).size) {
                        val m = (n.observations as List<*>)[i] as Observation
                        put( JSONObject().apply {
                            put("timeRecorded", m.timestamp)
                            put("counter", m.counter)
                            // putOpt leaves the key out when the value is null, so
                            // inertialDataCounter appears only when it is present.
                            putOpt("inertialDataCounter", m.inertialCount)
                            put("speed", BigDecimal(m.location.speed.toDouble()).setScale(2, RoundingMode.HALF_UP))

                            val a = sampleArrayToJson(m.accelerations as ArrayList<*>)
                            val r = sampleArrayToJson(m.rotations as ArrayList<*>)
                            val location = JSONObject().apply{
                                put("heading", BigDecimal(m.location.bearing.toDouble()).setScale(1, RoundingMode.HALF_UP))
                                put("latitude", BigDecimal(m.location.latitude).setScale(7, RoundingMode.HALF_UP))
                                put("longitude", BigDecimal(m.location.longitude).setScale(7, RoundingMode.HALF_UP))
                                put("locationUncertainty", BigDecimal(m.location.accuracy.toDouble()).setScale(2, RoundingMode.HALF_UP))
                                // The fake key is written only for mock locations; real ones carry
                                // no fake key at all.
                                if (m.location.isFromMockProvider) {
                                    putOpt("fake", true)
                                }
                            }
                            putOpt("accelerations", a)
                            putOpt("rotations", r)
                            put("location", location)
                        })
                        i++
                    }
                })
            }.toString().replace("\\", "")
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun sampleArrayToJson( list: ArrayList<*>): JSONArray{
            // Each sample becomes an object with timeOffset, x, y and z, with each axis rounded
            // half up to 6 places, so 0.1234567 becomes 0.123457. An element that is not a
            // SensorSample throws ClassCastException.
            return JSONArray().apply {
                list.forEach {
                    val d = it as SensorSample
                    put( JSONObject().apply{
                        put("timeOffset", d.timeOffset)
                        put("x", BigDecimal(d.x.toDouble()).setScale(6, RoundingMode.HALF_UP))
                        put("y", BigDecimal(d.y.toDouble()).setScale(6, RoundingMode.HALF_UP))
                        put("z", BigDecimal(d.z.toDouble()).setScale(6, RoundingMode.HALF_UP))
                    })
                }
            }
        }

        @JvmStatic
        fun destinationTypeName(h: RoadType) =
            when (h.ordinal) {
                0 -> ""
                1 -> "NamedPlace"
                2 -> "OtherDestinations"
                3 -> "ExitNumber"
                4 -> "ExitName"
                5 -> "StreetName"
                else -> throw ExceptionWithCode(14)
            }

        @JvmStatic
        fun createLinePath(xStart: Float, yStart: Float, xEnd: Float, yEnd: Float) =
            Path().apply { moveTo(xStart, yStart); lineTo(xEnd,yEnd) }
    }

    override fun queryFrom(o: TemporalAccessor): Any? {
        // kind 3 asks for the chronology, which may be null. Every other kind reads EPOCH_DAY, so
        // epoch day 0 gives 1970-01-01, and an accessor without that field gives null.
        return when (kind) {
            3 -> o.query(TemporalQueries.chronology()) as Chronology?
            else -> {
                val field = ChronoField.EPOCH_DAY
                if (o.isSupported(field)) { LocalDate.ofEpochDay(o.getLong(field)) } else { null }
            }
        }
    }

    override fun verifyCast(o: Any?) {
        // Only the cast is performed: null or any type other than ProducerLocationCallback throws,
        // and anything else returns quietly.
        o as ProducerLocationCallback
    }

    override fun endJavascriptSession(o: Any?) {
        val session = o as JavascriptSession
        DebugLog.log("Ending javascript session.")
        val impl = session as JavascriptSessionImpl
        val handlers = impl.handlers
        // Each entry's string key and handler are removed from the session's bridge. The set is
        // cleared after the loop because emptying it mid-iteration would break the iterator.
        for (entry in handlers as HashSet<AbstractMap.SimpleEntry<*, *>>) {
            DebugLog.log("Unregistering eventhandler: " + (entry.value as JavascriptEventHandler).toString())
            val key = entry.key as String?
            val value = entry.value as JavascriptEventHandler
            impl.bridge.removeHandler(key, value)
        }
        handlers.clear()
    }

    override fun createInstance(c: Class<*>): ModelInstance {
        try {
            // newInstance needs an accessible no-argument constructor. The two reflective
            // exceptions are wrapped in RuntimeException, while anything thrown by the constructor
            // itself, or a failed ModelInstance cast, passes through unchanged.
            return c.newInstance() as ModelInstance
        } catch (e: InstantiationException) {
            throw java.lang.RuntimeException("Cannot create an instance of $c", e)
        } catch (e: IllegalAccessException) {
            throw java.lang.RuntimeException("Cannot create an instance of $c", e)
        }
    }

    override fun openPlayStore(context: Context) {
        try {
            // Opens the market URI for this app's own package name; when no activity handles it,
            // ActivityNotFoundException is caught and not rethrown.
            context.startActivity(context.packageName.run {
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$this")) })
        } catch (anfe: ActivityNotFoundException) {
            com.batch.android.core.s.a("Core", "Could not open Play Store")
        }
    }

    override fun areSettingsUpToDate(cacheAge: Long, cacheUnit: TimeUnit): Boolean {
        Logger.w("StubSdkStorage", "Zendesk not initialised")
        return false
    }

    override fun getStoredSettings(): SafeMobileSettings {
        Logger.w("StubSdkStorage", "Zendesk not initialised")
        // Returns settings built from a fresh MobileSettings; nothing stored is read.
        return SafeMobileSettings(MobileSettings())
    }

    override fun setStoredSettings(safeMobileSettings: SafeMobileSettings) {
        Logger.w("StubSdkStorage", "Zendesk not initialised")
    }

    override fun hasStoredSdkSettings(): Boolean {
        Logger.w("StubSdkStorage", "Zendesk not initialised")
        return false
    }

    override fun passThrough(x: Long): Long{
        return x
    }

    override fun run(){
    }

    override fun getFlagValue(): Any? {
        // kind picks the flag: 17, 27 and 28 give Long values, 21 and 22 give nullable strings,
        // and 24 gives a Boolean from the feature flag set. Any other kind falls through to
        // retryDelayFlag. Each branch first casts the holder's supplied set to its implementation,
        // which throws ClassCastException for any other type, before reading the static flag.
        return when (kind) {
            17 -> {
                FlagSetHolder.supplier.get() as FlagSet as FlagSetImpl
                FlagSetImpl.baseIntervalFlag.value() as Long
            }
            21 -> {
                FlagSetHolder.supplier.get() as FlagSet as FlagSetImpl
                FlagSetImpl.serviceUrlFlag.value() as String?
            }
            22 -> {
                FlagSetHolder.supplier.get() as FlagSet as FlagSetImpl
                FlagSetImpl.configPathFlag.value() as String?
            }
            24 -> {
                FeatureFlagHolder.supplier.get() as FeatureFlagSet as FeatureFlagSetImpl
                FeatureFlagSetImpl.enabledFlag.value() as Boolean
            }
            27 -> {
                FlagSetHolder.supplier.get() as FlagSet as FlagSetImpl
                FlagSetImpl.maxAgeFlag.value() as Long
            }
            28 -> {
                FlagSetHolder.supplier.get() as FlagSet as FlagSetImpl
                FlagSetImpl.idleTimeoutFlag.value() as Long
            }
            else -> {
                FlagSetHolder.supplier.get() as FlagSet as FlagSetImpl
                FlagSetImpl.retryDelayFlag.value() as Long
            }
        }
    }

}
