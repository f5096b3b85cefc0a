/*
 * Implements many small interfaces in one class, with the integer variant picking the branch taken
 * in queryFrom and getFlagValue. Most other overrides give fixed answers: the help-center cache
 * methods log a warning and keep nothing, position reading returns -1, and seeking does nothing.
 * parseSettings maps a remote settings JSON object onto RemoteSettings and fills in defaults for
 * missing keys. The companion parses a location event JSON string by reading its "meta", "data"
 * and "location" sections into one ParsedEvent.
 */
package ndrive

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import com.batch.android.core.s
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.zendesk.logger.Logger
import com.zendesk.sdk.model.helpcenter.LastSearch
import com.zendesk.sdk.storage.HelpCenterSessionCache
import org.json.JSONException
import java.time.ZoneOffset
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor
import java.time.temporal.TemporalQueries
import java.time.temporal.TemporalQuery
import org.json.JSONObject

const val KEY_DRIVE_ID = "driveId"
const val KEY_UNIQUE_ID = "uniqueId"
const val KEY_TAGS = "tags"

const val KEY_EVENT = "event"
const val KEY_TIME = "timeGenerated"

const val KEY_GPS = "gps"

const val KEY_METADATA = "meta"

const val KEY_LONGITUDE = "longitude"
const val KEY_LATITUDE = "latitude"
const val KEY_ALTITUDE = "altitude"

const val KEY_BEARING = "bearing"
const val KEY_HEADING = "heading"

const val KEY_HORIZONTAL_ACCURACY = "horizontalAccuracy"
const val KEY_VERTICAL_ACCURACY = "verticalAccuracy"

const val KEY_SPEED = "speed"

const val KEY_DATA = "data"
const val KEY_LOCATION = "location"

/**
 * Shared implementation of several small services; [variant] selects the behaviour
 * of the methods that depend on it.
 */
class StubServiceAdapter(@JvmField val variant: Int) :
    SettingsParser,
    HelpCenterSessionCache,
    TemporalQuery<Any?>,
    InstanceProvider,
    AppGalleryLauncher,
    MediaSourceBinder,
    ComponentFactory,
    FlagValueSupplier,
    MediaSeeker,
    StateValue,
    ValueSource,
    TaskStarter {

    /**
     * The host argument is not used; this constructor sets variant 25, which falls into the else
     * branches of queryFrom and getFlagValue.
     */
    constructor(host: TaskHost) : this(25)

    override fun openHuaweiAppGallery(context: Context) {
        try {
            // The app market URI is built from this app's own package name.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=${context.packageName}")))
        } catch (e: ActivityNotFoundException) {
            // The exception is caught and not rethrown, so callers continue when no activity can
            // handle the intent.
            s.a("Core", "Could not open Huawei AppGallery")
        }
    }

    override fun readPosition(input: ExtractorInput): Long {
        // The input is never read, so callers get -1 on every call.
        return -1L
    }

    @Throws(JSONException::class)
    override fun parseSettings(timeProvider: StubServiceAdapter, json: JSONObject): RemoteSettings {
        json.optInt("settings_version", 0)
        // The duration is in seconds and defaults to 3600 when the key is missing.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionSettings = if (json.has("session")) {
            // Only the session object's "max_custom_exception_events" is read, with a default of 8
            // when the key is absent.
            TagLogger(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 3)
        } else {
            // An empty JSONObject has no keys, so this branch always uses the default of 8.
            TagLogger(JSONObject().optInt("max_custom_exception_events", 8), 3)
        }
        // getJSONObject throws JSONException when "features" is missing, so that section is
        // required even though every key inside it has a default.
        val features = json.getJSONObject("features")
        // Report collection defaults to on and ANR collection defaults to off.
        val featureSettings = CollectionFlags(
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false)
        )
        val expiresAt = if (json.has("expires_at")) {
            // An explicit "expires_at" value is taken as it is given, with no adjustment to the
            // current time.
            json.optLong("expires_at")
        } else {
            // The default expiry is the cache duration in milliseconds added to the current time;
            // for example, 3600 seconds becomes 3,600,000 ms from now.
            cacheDuration.toLong() * 1000L + System.currentTimeMillis()
        }
        return RemoteSettings(expiresAt, sessionSettings, featureSettings, uploadRate, backoffBase, backoffStep)
    }

    override fun createSeekIndex(): SeekableStream {
        return FixedSeekMap(-9223372036854775807L, 0L)
    }

    override fun startTask(value: String): Boolean {
        // Each call starts a new thread and returns true at once, without waiting for the thread
        // to finish.
        BackgroundTaskThread(value).start()
        return true
    }

    override fun applyDataSource(retriever: MediaMetadataRetriever, source: Any) {
        // The source must be a ParcelFileDescriptor; any other type throws ClassCastException.
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    suspend fun createConnector(
        context: Context,
        config: CoreConfig,
        store: PreferenceStore,
        network: NetworkMonitor
    ): ServiceConnector {
        val connector = ServiceConnector(context, config, store, network)
        // The start task is launched in the connector's own scope, so startup may still be running
        // when the connector is returned.
        ScopeBuilders.launchIn(connector.scope, ConnectorStartTask(connector, null))
        return connector
    }

    // Seeking is not supported.
    override fun beginSeek(timeUs: Long) {}

    override fun get(): Any {
        // Each call builds a new holder, so callers never share one instance.
        return ComponentHolder(0)
    }

    override fun getLastSearch(): LastSearch {
        Logger.w(LOG_TAG, "Zendesk not initialised")
        // The empty term and the result count of -1 come back on every call, because nothing is
        // stored.
        return LastSearch("", -1)
    }

    override fun queryFrom(temporal: TemporalAccessor): Any? {
        // Variant 3 asks the temporal for its zone ID. Every other variant reads the
        // offset seconds and returns null when the temporal does not support that field.
        return when (variant) {
            3 -> temporal.query(TemporalQueries.zoneId())
            else -> {
                val field = ChronoField.OFFSET_SECONDS
                // For example, a temporal with an offset of 3600 seconds yields ZoneOffset +01:00.
                if (temporal.isSupported(field)) ZoneOffset.ofTotalSeconds(temporal.get(field)) else null
            }
        }
    }

    suspend fun createEngine(
        context: Context,
        options: EngineOptions,
        source: MapDataSource,
        config: CoreConfig,
        store: PreferenceStore,
        eventGateway: EventGateway,
        storage: OfflineStorage,
        license: MapLicense
    ): EngineLoader {
        val engine = EngineLoader(context, options, config)
        // Initialization with the data source, store, gateway, storage and license happens before
        // the engine is returned to the caller.
        EngineLoader.initialize(engine, source, store, eventGateway, storage, license)
        return engine
    }

    override fun isUniqueSearchResultClick(): Boolean {
        Logger.w(LOG_TAG, "Zendesk not initialised")
        return false
    }

    override fun create(container: ComponentLookup): Any {
        // The component is built by the analytics registrar's own factory lambda, which is given
        // the container to look up dependencies.
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    // No analytics connector is present, so the event is not recorded.
    override fun logEvent(params: Bundle) {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    }

    override fun setLastSearch(searchTerm: String?, resultCount: Int) {
        Logger.w(LOG_TAG, "Zendesk not initialised")
    }

    override fun unsetUniqueSearchResultClick() {
        Logger.w(LOG_TAG, "Zendesk not initialised")
    }

    // Reads the configured flag that belongs to this variant.
    override fun getFlagValue(): Any {
        // Each branch first calls its holder's supplier and then reads one flag and casts it; a
        // stored value of another type throws ClassCastException. Variant 18 and the else branch
        // narrow a Long to an Int, so values beyond the Int range wrap.
        return when (variant) {
            18 -> {
                LimitsFlagsHolder.supplier.get()
                (LimitsFlags.countThreshold.value() as Long).toInt()
            }
            19 -> {
                ToggleFlagsHolder.supplier.get()
                ToggleFlags.featureEnabled.value() as Boolean
            }
            21 -> {
                ServiceFlagsHolder.supplier.get()
                ServiceFlags.serviceEnabled.value() as Boolean
            }
            23 -> {
                LimitsFlagsHolder.supplier.get()
                LimitsFlags.intervalMillis.value() as Long
            }
            28 -> {
                LimitsFlagsHolder.supplier.get()
                LimitsFlags.delayMillis.value() as Long
            }
            else -> {
                LimitsFlagsHolder.supplier.get()
                (LimitsFlags.defaultCount.value() as Long).toInt()
            }
        }
    }

    companion object {
        private const val LOG_TAG = "StubZendeskHelpCenterSessionCache"

        @JvmStatic
        @Throws(JSONException::class)
        fun parseLocationEvent(rawEvent: String): ParsedEvent {
            // Malformed input makes this constructor throw JSONException, and so does any missing
            // required key below.
            val eventData = JSONObject(rawEvent)

            val eventMetadata = eventData.getJSONObject(KEY_METADATA)
            val headingInfo = EventMeta()
            // The heading fields default to 0 when absent, but lifetime and radius are required.
            headingInfo.headingDirection = eventMetadata.optInt("headingDirection")
            headingInfo.headingRelevance = eventMetadata.optInt("headingRelevance")
            headingInfo.lifetime = eventMetadata.getInt("lifetime")
            headingInfo.radius = eventMetadata.getInt("radius")

            val data = eventData.getJSONObject(KEY_DATA)
            val driveEventData = DriveEventData().also {
                // Starting from an empty list keeps tags non-null when the event has no "tags"
                // array.
                it.tags = ArrayList<String>()
                it.driveId = data.getString(KEY_DRIVE_ID)
                it.uniqueId = data.getString(KEY_UNIQUE_ID)
                it.event = data.getString(KEY_EVENT)
                it.timeGenerated = data.getString(KEY_TIME)
            }
            val tags = ArrayList<String>()
            // The tags list is replaced only when "tags" is a JSON array; the array is looked up
            // again for every element.
            if (data.optJSONArray(KEY_TAGS) != null) {
                for (i in 0 until data.getJSONArray(KEY_TAGS).length()) {
                    tags.add(data.getJSONArray(KEY_TAGS).optString(i))
                }
                driveEventData.tags = tags
            }

            val location = eventData.getJSONObject(KEY_LOCATION)
            val gps = location.getJSONObject(KEY_GPS)
            val gpsFix = GpsFix().also {
                it.latitude = gps.getDouble(KEY_LATITUDE)
                it.longitude = gps.getDouble(KEY_LONGITUDE)
                // Altitude and both accuracies are read as ints and become 0 when absent.
                it.altitude = gps.optInt(KEY_ALTITUDE)
                it.horizontalAccuracy = gps.optInt(KEY_HORIZONTAL_ACCURACY)
                it.verticalAccuracy = gps.optInt(KEY_VERTICAL_ACCURACY)
                // Older events carry "heading" instead of "bearing".
                val k = if (gps.has(KEY_BEARING)) KEY_BEARING else KEY_HEADING
                // When neither "bearing" nor "heading" is present, getDouble throws JSONException.
                it.bearing = gps.getDouble(k)
                // A missing speed becomes NaN rather than 0.
                it.speed = gps.optDouble(KEY_SPEED)
            }
            val locationEventData = LocationData(gpsFix)

            return ParsedEvent().also {
                it.driveEvent = driveEventData
                it.location = locationEventData
                it.meta = headingInfo
            }
        }

        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    }
}
