package ndrive

import android.content.Context
import android.os.Build
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.security.InvalidParameterException
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs

class MapDataRepository(
    val context: Context,
    val request: RouteRequest2,
    val api: ApiService2
) : LocalDao {
    val dispatcher: ConfigValue = ConfigValue(ConnectionInfoSupplier(this, 2))
    val emptyStateValue = ConfigValue(ConstantSupplier.packageStateList)
    val routeRepository = RouteRepository(request.scope)
    val cacheProvider = ConfigValue(ConnectionInfoSupplier(this, 4))
    val sessionProvider = ConnectionInfoSupplier(this, 1)
    val fallbackProvider = ConnectionInfoSupplier(this, 3)

    /** The map updates collected into this repository (FlowCollectCoroutine emits them). */
    val updates = UpdateFlow()

    /** The service collectCoroutine2 submits through: the api the repository was given. */
    val apiService: ApiService2
        get() = api

    /**
     * Read through cacheProvider on every access and cast each time, so a non-CollectSettings value
     * throws here.
     */
    val settings: CollectSettings
        get() = cacheProvider.get() as CollectSettings

    companion object {
        /**
         * Returns the record whose id is closest to target, or null for an empty list. On a tie
         * the earlier record wins because only a strictly smaller distance replaces it. Example:
         * ids 10 and 14 with target 12 both give distance 2, so 10 is kept.
         */
        fun nearestItem(items: ArrayList<ProductRecord>, target: Long): ProductRecord? {
            if (items.isEmpty()) {
                return null
            }

            var best: ProductRecord? = null
            var bestDistance = Long.MAX_VALUE

            for (candidate in items) {
                val distance = abs(target - candidate.id)
                // The null check makes sure the first candidate is taken even when its distance
                // equals Long.MAX_VALUE.
                if (best == null || bestDistance > distance) {
                    best = candidate
                    bestDistance = distance
                }
            }

            return best
        }

        /** Stores the fetched records, each in its table, in place of the stored one with its id. */
        fun storeItems(items: List<*>) = synchronized(Database) {
            for (item in items) {
                RecordUtils.save(Database.table(RecordUtils.tableOf(item!!)), item)
            }
        }

        fun toLocation(node: Node): Location? {
            // A node without a name gives null. Any node type other than the two listed throws.
            val label = node.name() ?: return null

            return when (node) {
                is ShapeNode -> Location(node.id(), label)
                is TextNode -> Location(node.id(), label)
                else -> throw ExceptionWithCode(14)
            }
        }
    }

    suspend fun computeSettled(
        duration: Long,
        count: Int,
        flag: Boolean,
        list: List<String>?,
        sink: TextResolver
    ): List<Any> {
        val first = fetchSamples(duration, count, flag)
        // fetchSamples can already exceed count because collectEntries adds whole groups. needed
        // is then negative, nothing more is fetched, and the first part is not trimmed.
        val needed = count - first.size
        val more = if (needed <= 0) {
            emptyList()
        } else {
            fetchMore(duration, sink, list, emptyStateValue.get() as List<Entity>, needed)
        }
        return first + more
    }

    suspend fun fetchSamples(
        duration: Long,
        count: Int,
        flag: Boolean
    ): List<Any> {
        val samples = collectAreas(duration, count)
        val needed = count - samples.size
        // Entries already gathered under areas are passed on so collectEntries skips their ids.
        val entries = samples.filterIsInstanceTo(ArrayList<AreaEntry>())
        val merged = samples + collectEntries(duration, needed, flag, entries)
        val result = ArrayList<Any>()
        // keeps one record per key inside each group
        for (group in RecordUtils.groupRecords(merged).values) {
            result.addAll(group.distinctBy { (it as TrackedRecord).key() })
        }
        return result
    }

    suspend fun fetchMore(
        duration: Long,
        resolver: TextResolver,
        names: List<String>?,
        descriptors: List<Entity>,
        limit: Int
    ): List<Any> {
        // Without descriptors nothing is queried or inserted.
        if (descriptors.isEmpty()) {
            return emptyList()
        }
        val result = ArrayList<Any>()
        for (descriptor in descriptors) {
            val products = when (descriptor) {
                is PlainRecordType -> queryList(descriptor, limit)
                is StatusEventType -> queryList(descriptor, limit)
                is ValueRecordType -> queryList(descriptor, limit)
                is ErrorRecordType -> queryList(descriptor, limit)
                is TimedRecordType -> queryList(descriptor, limit)
                is AddressRecordType -> queryList(descriptor, limit)
                is LevelRecordType -> queryList(descriptor, limit)
                is OtherRecordType -> queryList(descriptor, limit)
                else -> throw ExceptionWithCode(14)
            }
            val recent = filterByTime(products, duration)
            val accepted = if (names == null) {
                recent
            } else {
                val matching = recent.filter { names.contains(resolver.resolve((it as ProductRecord).name())) }
                // Records whose resolved name is not in names are written back with insertAll and
                // dropped from the result. This happens before the limit check, so they are stored
                // even if no matching item fits.
                insertAll(recent - matching)
                matching
            }
            // The limit is only checked before an item is added. A full result therefore still
            // lets the next descriptor be queried and its non-matching records be inserted, until
            // an accepted item triggers the return.
            for (item in accepted) {
                if (result.size >= limit) {
                    return result
                }
                result.add(item)
            }
        }
        return result
    }

    suspend fun collectPending(
        now: Long,
        count: Int,
        timeoutMillis: Long,
        retryLimit: Int,
        rangeStart: Long,
        rangeEnd: Long,
        names: List<String>,
        callback: ReportCallback
    ): List<Any> = suspendCoroutineUninterceptedOrReturn {
        fetch(now, count, timeoutMillis, retryLimit, rangeStart, rangeEnd, names, callback, it)
    }

    /** collectPending's state machine, which ResumeContinuation resumes (MapDataSteps). */
    fun fetch(
        now: Long, count: Int, timeoutMillis: Long, retryLimit: Int, rangeStart: Long, rangeEnd: Long,
        names: List<String>?, callback: ReportCallback?, continuation: Continuation<*>
    ): Any? = MapDataSteps.collectPending(this, now, count, timeoutMillis, retryLimit, rangeStart, rangeEnd, names, callback, continuation)

    suspend fun collectAreas(time: Long, count: Int): List<Any> =
        suspendCoroutineUninterceptedOrReturn<List<Any>> { load(time, count, it) }

    /** collectAreas's state machine, which MapDataLoadContinuation resumes (MapDataSteps). */
    fun load(time: Long, count: Int, continuation: Continuation<*>): Any? =
        MapDataSteps.collectAreas(this, time, count, continuation)

    suspend fun collectEntries(time: Long, count: Int, groupByArea: Boolean, known: ArrayList<AreaEntry>): List<Any> {
        // A zero or negative count returns immediately without querying.
        if (count <= 0) {
            return emptyList()
        }
        val result = ArrayList<Any>()
        val knownIds = RecordUtils.idsOf(known)
        val entries = queryList(AreaEntry.TYPE, count)
        // Entries already collected under their area are excluded by id. Time filtering happens
        // after the query, so fewer than count may remain.
        val fresh = filterByTime(entries, time).filter { !knownIds.contains((it as AreaEntry).id) }
        if (fresh.isEmpty()) {
            return emptyList()
        }
        if (!groupByArea) {
            result.addAll(fresh)
            return result
        }
        // each group of entries is followed by the area it belongs to
        for ((areaId, group) in fresh.groupBy { (it as AreaEntry).areaId }) {
            result.addAll(group)
            val area = areaById(areaId)
            if (area != null) {
                result.add(area)
            }
            // The size check runs only after a whole group and its area are added, so the result
            // can exceed count. Example: count 3 and one area with 4 fresh entries returns 5
            // items.
            if (result.size >= count) {
                break
            }
        }
        return result
    }

    suspend fun latestEvent(areaId: Long, descriptor: RecordDescriptor, name: String?): Any? {
        val query = LatestEventQuery(descriptor, areaId, name)
        val handler = LatestEventHandler(this, null)
        val result = Database.run(73008L, DbOperation(query, handler, null))
        return DbResults.valueOrNull(result as DbResult)
    }

    suspend fun insertAll(list: List<Any>): Any? {
        // An empty list returns 0 without touching the database.
        if (list.isEmpty()) {
            return 0
        }
        val query = InsertQuery(list)
        val handler = InsertHandler(this, null)
        val result = Database.run(66779L, DbOperation(query, handler, null))
        return DbResults.valueOrNull(result as DbResult)
    }

    /**
     * Takes the first list's records out of their tables and stores the second's; answers how many
     * were stored (read from its call site, ContinuationLambda kind 4).
     */
    fun sync(removed: List<Any>, added: List<Any>): Int = synchronized(Database) {
        for (record in removed) {
            Database.table(RecordUtils.tableOf(record)).remove(record)
        }
        RecordUtils.insertAll(added)
    }

    suspend fun buildReport(records: List<Any>, resolver: TextResolver, omitDetails: Boolean): RecordsReport? {
        val locations = currentLocations()
        // Without a current location no report is built. sendReport then fails with
        // IllegalArgumentException.
        if (locations.isEmpty()) {
            return null
        }
        val groups = convertRecords(records, resolver, omitDetails)
        // Reading the session may create and save a new one as a side effect.
        val token = currentSession().token
        val packageName = context.packageName
        val deviceValue = dispatcher.get() as String
        val release = Build.VERSION.RELEASE
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        val version = "automotive" + "-1.2"
        return RecordsReport(locations, token, packageName, deviceValue, version, groups, resolver)
    }

    suspend fun createSession(previous: ReportSession?): ReportSession {
        // A token from AppState.config takes precedence over the previous session's token.
        val token = AppState.config.token ?: previous?.token
        val now = System.currentTimeMillis()
        val lastValue = previous?.lastValue
        val sessionId = previous?.sessionId ?: UUID.randomUUID().toString()
        val secondaryValue = previous?.secondaryValue
        val enabled = previous?.enabled
        val createdAtText = TimeFormatter.format(now)
        // The session is always stored under the fixed id 5565, which is the id currentSession and
        // updateCounter read back.
        val session = ReportSession(5565L, token, now, createdAtText, lastValue, sessionId, secondaryValue, enabled)
        saveSession(session)
        return session
    }

    suspend fun logRequest(entry: RequestLogEntry): Any? {
        val query = SaveQuery(entry, SaveTargets.requestLog)
        val handler = RequestLogHandler(this, null)
        val result = Database.run(64616L, DbOperation(query, handler, null))
        return DbResults.valueOrNull(result as DbResult)
    }

    suspend fun isDue(endpoint: MeteredStatus, since: Long?, interval: Long?): Boolean =
        suspendCoroutineUninterceptedOrReturn { load(endpoint, since, interval, it) }

    /** isDue's state machine, which MapDataRepositoryContinuation resumes (MapDataSteps). */
    fun load(endpoint: MeteredStatus?, since: Long?, interval: Long?, continuation: Continuation<*>): Any? =
        MapDataSteps.isDue(this, endpoint, since, interval, continuation)

    suspend fun sendReport(
        endpoint: MeteredStatus,
        records: List<Any>,
        resolver: TextResolver,
        omitDetails: Boolean,
        callback: ReportCallback
    ): Result<Any?> =
        suspendCoroutineUninterceptedOrReturn { load(endpoint, records, resolver, omitDetails, callback, it) }

    /** sendReport's state machine, which LoadContinuation resumes (MapDataSteps). */
    fun load(endpoint: MeteredStatus?, records: List<Any>?, resolver: TextResolver?, omitDetails: Boolean, callback: ReportCallback?, continuation: Continuation<*>): Any? =
        MapDataSteps.sendReport(this, endpoint, records, resolver, omitDetails, callback, continuation)

    /** sendReport's answer when no report is built (no current location): a failure. */
    fun noReport(): Any = Result.failure<Any?>(IllegalArgumentException())

    suspend fun execute(endpoint: MeteredStatus, apiRequest: Any): ApiOutcome {
        val response = routeRepository.execute(ApiCall(apiRequest))
        // only report uploads are written to the request log
        if (apiRequest is RecordsReport) {
            val startedAt = response.startedAt()
            val finishedAt = response.finishedAt()
            val message = if (response is ApiFailure) response.error.message ?: "" else null
            val requestId = response.requestId()
            logRequest(
                RequestLogEntry(0L, startedAt, finishedAt, endpoint, message, requestId, TimeFormatter.format(finishedAt))
            )
        }
        return response
    }

    suspend fun isUnfinished(area: Area): Boolean {
        val startedNames = listOf("boot_started", "boot_failed")
        val finishedNames = listOf("border_node_ids", "boot_finished")
        val events = BootEventsTask(startedNames, finishedNames, this, area, null).invoke()
        val candidates = (events as Iterable<ProductRecord?>).filterNotNullTo(ArrayList<ProductRecord>())
        val nearest = nearestItem(candidates, area.id)
        // True unless the record whose id is nearest to the area id carries a finished name and
        // not a started one. With no boot events at all the area counts as unfinished. Example:
        // area id 100, "boot_started" at 98 and "boot_finished" at 103 gives 98 as nearest, so
        // true.
        return !(nearest != null && !startedNames.contains(nearest.name()) && finishedNames.contains(nearest.name()))
    }

    suspend fun bootMessage(area: Area, resolver: TextResolver): String? {
        val address = latestEvent(area.id, AddressRecord.TYPE, null) as AddressRecord?
        val errorName = "boot_error"
        val error = latestEvent(area.id, ErrorLogRecord.TYPE, errorName) as ErrorLogRecord?
        val candidates = arrayOf<ProductRecord?>(address, error).filterNotNullTo(ArrayList<ProductRecord>())
        // The address record and the boot_error record compete by id distance to the area, and the
        // nearer one picks the message.
        val nearest = nearestItem(candidates, area.id) ?: return null
        return if (nearest.name() == errorName) {
            resolver.resolve("arg_content")
        } else if (nearest is AddressRecord) {
            resolver.resolve("area_address")
        } else {
            null
        }
    }

    suspend fun buildAreaReport(area: Area, resolver: TextResolver, omitDetails: Boolean): AreaReport {
        val unfinished = isUnfinished(area)
        val message = bootMessage(area, resolver)
        val scrollEvent = latestEvent(area.id, StatusEvent.TYPE, "bottom_scroll") as StatusEvent?
        val boundsEvent = latestEvent(area.id, StatusEvent.TYPE, "bounds") as StatusEvent?
        val address = latestEvent(area.id, AddressRecord.TYPE, null) as AddressRecord?
        val level = levelOf(area)
        val mode = resolver.resolve("camera_mode")
        return AreaReport(
            mode,
            area.id,
            area.latitude,
            area.longitude,
            area.label,
            area.altitude,
            area.speed,
            area.bearing,
            area.accuracy,
            area.verticalAccuracy,
            message,
            level,
            unfinished,
            scrollEvent?.value,
            scrollEvent?.startTime,
            boundsEvent?.value,
            boundsEvent?.startTime,
            address?.title,
            if (omitDetails || address == null) null else address.details,
            address?.timestamp
        )
    }

    suspend fun queryList(descriptor: RecordDescriptor, limit: Int): List<Any> {
        val query = ListQuery(descriptor, PageSpec(limit, 1))
        val handler = ListHandler(this, null)
        val result = Database.run(64747L, DbOperation(query, handler, null))
        val items = DbResults.valueOrNull(result as DbResult) as List<Any>?
        return items ?: emptyList()
    }

    suspend fun updateCounter(response: ApiSuccess) {
        val body = response.body
        val number: Number? = if (body != null) {
            val json = JsonParser.parse(body)
            val key = "add_item" + ""
            val value = if (json is JsonObject && json.has(key)) json.get(key) else null
            // A missing key, a non-map body or a non-numeric value all leave the stored session
            // untouched.
            if (value is JsonPrimitive && value.isNumber) value.asNumber else null
        } else {
            null
        }
        if (number == null) {
            return
        }
        val counter = number.toLong()
        val query = FindByIdQuery(ReportSession.TYPE, 5565L)
        val handler = SessionLoadHandler(this, null)
        val result = Database.run(68010L, DbOperation(query, handler, null)) as DbResult
        val loaded = result as? DbSuccess
        if (loaded != null) {
            // Only an already stored session is updated; no session is created here. toLong drops
            // any fraction, so 12.9 becomes 12.
            saveSession((loaded.value as ReportSession).copy(lastValue = counter))
        }
    }

    suspend fun fetchStatus(): StatusSnapshot? {
        val endpoint = fallbackProvider.invoke() as MeteredStatus
        val response = execute(endpoint, StatusRequest)
        return when (response) {
            is ApiSuccess -> {
                val body = response.body ?: return null
                val json = JsonParser.parse(body).asMap()
                val text = JsonFields.find(json, "attached")?.asString()
                val flag = JsonFields.find(json, "atomic")?.asBoolean()
                StatusSnapshot(text, flag)
            }
            is ApiFailure -> null
            else -> throw ExceptionWithCode(14)
        }
    }

    suspend fun currentLocations(): List<Location> {
        val nodes = NodeProvider.load() as NodePair
        // useSecondary decides which node of the pair supplies the location.
        val location = if (request.options.useSecondary) {
            toLocation(nodes.secondary)
        } else {
            toLocation(nodes.primary)
        }
        // At most one location is returned; a node without a name gives an empty list.
        return if (location != null) listOf(location) else emptyList()
    }

    override suspend fun attachedEvent(source: TriggerSource, trigger: TriggerContext): StatusEvent? =
        suspendCoroutineUninterceptedOrReturn { fetch(source, trigger, it) }

    /**
     * attachedEvent's state machine, which MapDataFetchContinuation resumes (MapDataSteps). A snapshot
     * with flag true produces a "bounds" event and flag false a "bottom_scroll" event, as in
     * detachedEvent. A null flag or text produces neither. buildAreaReport reads these two names
     * back.
     */
    fun fetch(source: RouteType?, trigger: RouteStatus?, continuation: Continuation<*>): Any? =
        MapDataSteps.attachedEvent(this, source, trigger, continuation)

    override suspend fun currentSession(): ReportSession {
        val query = FindByIdQuery(ReportSession.TYPE, 5565L)
        val handler = SessionReadHandler(this, null)
        val result = Database.run(68010L, DbOperation(query, handler, null)) as DbResult
        if (result !is DbSuccess) {
            if (result !is DbFailure) {
                throw ExceptionWithCode(14)
            }
            // Only a DbFailure starts from scratch. A DbSuccess holding null also reaches
            // createSession(null) below.
            return createSession(null)
        }
        val session = result.value as ReportSession?
        val age = if (session != null) System.currentTimeMillis() - session.createdAt else null
        // a stored session is reused for one day as long as it has a token
        if (age != null && age <= TimeUnit.DAYS.toMillis(1L) && session?.token != null) {
            return session
        }
        // A session past one day, or one without a token, is replaced. The replacement keeps its
        // session id, lastValue, secondaryValue and enabled, and gets a fresh createdAt.
        return createSession(session)
    }

    override suspend fun loadZoneSettings(): ZoneSettings? {
        val endpoint = fallbackProvider.invoke() as MeteredStatus
        val response = execute(endpoint, ZoneRequest(EncodedValues.decodeInt(77157)))
        return when (response) {
            is ApiSuccess -> {
                val body = response.body ?: return null
                val json = JsonParser.parse(body).asMap()
                val resolution = JsonFields.find(json, "address_resolution")?.asLong()
                val categoryCode = JsonFields.find(json, "cached")?.asInt()
                if (categoryCode != null && resolution != null) {
                    val category: ZoneCategory = when (categoryCode) {
                        EncodedValues.decodeInt(564274) -> PrimaryCategory
                        EncodedValues.decodeInt(843041) -> SecondaryCategory
                        EncodedValues.decodeInt(64) -> TertiaryCategory
                        EncodedValues.decodeInt(4115587) -> QuaternaryCategory
                        else -> throw InvalidParameterException()
                    }
                    // The mode is always the default and the features always follow the category,
                    // whatever the response holds.
                    val mode = DefaultZoneMode
                    val features = category.features().map { FeatureEntry(it.value()) }.toTypedArray()
                    ZoneSettings(resolution, features, System.currentTimeMillis(), category, mode, "", "")
                } else {
                    null
                }
            }
            is ApiFailure -> null
            else -> throw ExceptionWithCode(14)
        }
    }

    override suspend fun saveZoneSettings(zone: ZoneSettings): Any? {
        val locations = listOf(Location(zone.locationId, zone.locationName))
        // Each mode and feature has to map to a code, and any other value throws before a request
        // is sent.
        val modeCode = when (zone.mode()) {
            DefaultZoneMode -> 66125
            AlternateZoneMode -> 3
            CustomZoneMode -> 32174
            else -> throw ExceptionWithCode(14)
        }
        val mode = EncodedValues.decodeInt(modeCode)
        val featureCodes = zone.features.map { entry ->
            val code = when (entry.feature()) {
                AlphaFeature -> 1
                BetaFeature -> 5
                GammaFeature -> 5556748
                DeltaFeature -> 3240258
                EpsilonFeature -> 6173151
                ZetaFeature -> 613642
                EtaFeature -> 115
                ThetaFeature -> 230
                IotaFeature -> 524017
                KappaFeature -> 802174
                LambdaFeature -> 565
                else -> throw ExceptionWithCode(14)
            }
            EncodedValues.decodeInt(code)
        }
        val version = "automotive" + "-1.2"
        val update = ZoneUpdateRequest(EncodedValues.decodeInt(77157), locations, featureCodes, mode, zone.updatedAt, version)
        return execute(fallbackProvider.invoke() as MeteredStatus, update)
    }

    override suspend fun applyRemoteConfig(target: ConfigTarget): Any? {
        val response = execute(
            fallbackProvider.invoke() as MeteredStatus,
            ConfigRequest(EncodedValues.decodeString("cancel_request_done"), EncodedValues.decodeString("amenity"))
        )
        return when (response) {
            is ApiSuccess -> {
                val body = response.body ?: return null
                val json = JsonParser.parse(body).asMap()
                // Each section is null when its key is absent, and each field inside a section is
                // null when missing.
                val allowTolls = JsonFields.find(json, "allow_tolls")?.asLong()
                val segmentNode = JsonFields.find(json, "segment")
                val segment = if (segmentNode != null) {
                    SegmentConfig(JsonFields.find(segmentNode.asMap(), "attributes")?.asBoolean())
                } else {
                    null
                }
                val optionNode = JsonFields.find(json, "option")
                val option = if (optionNode != null) {
                    val fields = optionNode.asMap()
                    OptionConfig(
                        JsonFields.find(fields, "attributes")?.asBoolean(),
                        JsonFields.find(fields, "bindings")?.asInt(),
                        JsonFields.find(fields, "depth")?.asString(),
                        JsonFields.find(fields, "delay_to_destination")?.asLong()
                    )
                } else {
                    null
                }
                val customNode = JsonFields.find(json, "custom")
                val custom = if (customNode != null) {
                    val fields = customNode.asMap()
                    CustomConfig(
                        JsonFields.find(fields, "attributes")?.asBoolean(),
                        JsonFields.find(fields, "delay_to_destination")?.asLong(),
                        JsonFields.find(fields, "landscape")?.asBoolean(),
                        JsonFields.find(fields, "builder")?.asLong(),
                        JsonFields.find(fields, "default_rating_container")?.asLong(),
                        JsonFields.find(fields, "delimiter")?.asLong(),
                        JsonFields.find(fields, "demo_control")?.asFloat(),
                        JsonFields.find(fields, "details_shown_percentage")?.asInt(),
                        JsonFields.find(fields, "dimiss")?.asLong(),
                        JsonFields.find(fields, "disable")?.asLong(),
                        JsonFields.find(fields, "discover_task")?.asInt(),
                        JsonFields.find(fields, "dismiss_top_transition")?.asLong(),
                        JsonFields.find(fields, "inactive_signposts")?.asLong(),
                        JsonFields.find(fields, "keyboard")?.asFloat(),
                        JsonFields.find(fields, "listening")?.asLong(),
                        JsonFields.find(fields, "pedestrian")?.asFloat(),
                        JsonFields.find(fields, "persistent")?.asLong(),
                        JsonFields.find(fields, "results_list")?.asInt(),
                        JsonFields.find(fields, "select_locator_product")?.asBoolean(),
                        JsonFields.find(fields, "long_press")?.asLong(),
                        JsonFields.find(fields, "re_route")?.asLong(),
                        JsonFields.find(fields, "slight_right")?.asInt(),
                        JsonFields.find(fields, "smoke")?.asLong()
                    )
                } else {
                    null
                }
                val outStateNode = JsonFields.find(json, "out_state")
                val outState = if (outStateNode != null) {
                    val fields = outStateNode.asMap()
                    OutStateConfig(
                        JsonFields.find(fields, "attributes")?.asBoolean(),
                        JsonFields.find(fields, "allow_poi_overlaps")?.asLong(),
                        JsonFields.find(fields, "click_to_call")?.asLong(),
                        JsonFields.find(fields, "current_area_id")?.asLong(),
                        JsonFields.find(fields, "divider")?.asInt(),
                        JsonFields.find(fields, "edit")?.asLong(),
                        JsonFields.find(fields, "error_in_download")?.asLong(),
                        JsonFields.find(fields, "foreground")?.asLong(),
                        JsonFields.find(fields, "gestures")?.asInt(),
                        JsonFields.find(fields, "candidates")?.asString()
                    )
                } else {
                    null
                }
                val initialNode = JsonFields.find(json, "initial")
                val initial = if (initialNode != null) {
                    val fields = initialNode.asMap()
                    InitialConfig(
                        JsonFields.find(fields, "attributes")?.asBoolean(),
                        JsonFields.find(fields, "arg_mode")?.asBoolean(),
                        JsonFields.find(fields, "audio_focus_helper")?.asLong(),
                        JsonFields.find(fields, "audio_focus_helper")?.asBoolean(),
                        JsonFields.find(fields, "background_session")?.asLong(),
                        JsonFields.find(fields, "buildings")?.asLong(),
                        JsonFields.find(fields, "dimension")?.asInt(),
                        JsonFields.find(fields, "drag_detector")?.asLong(),
                        JsonFields.find(fields, "execute")?.asInt(),
                        JsonFields.find(fields, "is_deleted")?.asFloat(),
                        JsonFields.find(fields, "module")?.asLong(),
                        JsonFields.find(fields, "presenter_id")?.asLong(),
                        JsonFields.find(fields, "propane_bottle_size")?.asString(),
                        JsonFields.find(fields, "radar_bubble")?.asLong()
                    )
                } else {
                    null
                }
                val trialsNode = JsonFields.find(json, "trials")
                val trials = if (trialsNode != null) {
                    val fields = trialsNode.asMap()
                    TrialsConfig(
                        JsonFields.find(fields, "attributes")?.asBoolean(),
                        JsonFields.find(fields, "amenities")?.asLong(),
                        JsonFields.find(fields, "category_loaded")?.asLong()
                    )
                } else {
                    null
                }
                val outputNode = JsonFields.find(json, "output")
                val output = if (outputNode != null) {
                    val fields = outputNode.asMap()
                    val attributes = JsonFields.find(fields, "attributes")?.asBoolean()
                    val englishMiles = JsonFields.find(fields, "english_miles")?.asBoolean()
                    val append = JsonFields.find(fields, "append")?.asLong()
                    val current = JsonFields.find(fields, "current")?.asInt()
                    val downloadFile = JsonFields.find(fields, "download_file")?.asLong()
                    val enqueuedProducts = JsonFields.find(fields, "enqueued_products")?.asBoolean()
                    // Arguments are passed in a different order than the fields are read. Match
                    // them by name when editing.
                    OutputConfig(attributes, append, current, downloadFile, englishMiles, enqueuedProducts)
                } else {
                    null
                }
                val resultNode = JsonFields.find(json, "result")
                val result = if (resultNode != null) {
                    val fields = resultNode.asMap()
                    val attributes = JsonFields.find(fields, "attributes")?.asBoolean()
                    val maneuvers = JsonFields.find(fields, "maneuvers")?.asLong()
                    val myProducts = JsonFields.find(fields, "my_products")?.asBoolean()
                    val activation = JsonFields.find(fields, "activation")?.asLong()
                    val addressStreet = JsonFields.find(fields, "address_street")?.asLong()
                    val appPackage = JsonFields.find(fields, "app_package")?.asLong()
                    val backgroundCityBuildings = JsonFields.find(fields, "background_city_buildings")?.asLong()
                    val connectors = JsonFields.find(fields, "connectors")?.asLong()
                    val crosses = JsonFields.find(fields, "crosses")?.asLong()
                    val demoMode = JsonFields.find(fields, "demo_mode")?.asLong()
                    val entries = JsonFields.find(fields, "entries")?.asLong()
                    val file = JsonFields.find(fields, "file")?.asLong()
                    val itemId = JsonFields.find(fields, "item_id")?.asLong()
                    val pinImageResized = JsonFields.find(fields, "pin_image_resized")?.asLong()
                    val parentName = JsonFields.find(fields, "parent_name")?.asLong()
                    val noSelectedLocatorError = JsonFields.find(fields, "no_selected_locator_error")?.asLong()
                    val addAccount = JsonFields.find(fields, "add_account")?.asLong()
                    // As with OutputConfig, the argument order differs from the read order, for
                    // example pinImageResized and noSelectedLocatorError.
                    ResultConfig(
                        attributes, maneuvers, myProducts, activation, addressStreet, appPackage,
                        backgroundCityBuildings, connectors, crosses, demoMode, entries, file, itemId,
                        noSelectedLocatorError, parentName, pinImageResized, addAccount
                    )
                } else {
                    null
                }
                val config = RemoteConfig(allowTolls, segment, option, custom, outState, initial, trials, output, result)
                val version = AppInfo.appVersion(context)
                val packageName = context.packageName
                // The result of applying the config is what this method returns. A missing body or
                // an ApiFailure returns null.
                config.applyTo(AppIdentity(version, packageName), target)
            }
            is ApiFailure -> null
            else -> throw ExceptionWithCode(14)
        }
    }

    override suspend fun syncAll(): Boolean {
        // This only cancels the route repository's job, and the result is always true.
        routeRepository.job.cancel(CancellationException())
        return true
    }

    override suspend fun uploadPackages(time: Long): Result<ApiOutcome> {
        val query = PendingPackagesQuery(settings.batchSize, time)
        val handler = PackageQueryHandler(this, null)
        val loaded = Database.run(73158L, DbOperation(query, handler, null)) as DbResult
        if (loaded !is DbSuccess) {
            if (loaded !is DbFailure) {
                throw ExceptionWithCode(14)
            }
            // A failed package query becomes Result.failure and nothing is uploaded.
            return Result.failure(Throwable("action_bar_to"))
        }
        val packages = loaded.value as List<PackageRecord>
        val itemIds = ArrayList<Any?>()
        for (record in packages) {
            itemIds.addAll(record.itemIds)
        }
        val sessionId = currentSession().sessionId
        val resolver = TextResolver()
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        val reports = packages.map { record ->
            PackageReport(
                record.name,
                record.version,
                record.kind,
                record.status,
                record.source,
                record.size,
                record.startTime,
                record.endTime,
                record.checksum,
                record.completed,
                record.failed,
                sessionId,
                record.region,
                record.language,
                record.vendor,
                record.category
            )
        }
        val reportRequest = PackageReportRequest(reports, resolver)
        val response = execute(fallbackProvider.invoke() as MeteredStatus, reportRequest)
        val type = PackageRecord.TYPE
        if (response is ApiSuccess) {
            // Item ids are marked as sent only after a successful upload. After a failure they
            // stay unmarked.
            Database.run(76042L, DbOperation(MarkSentQuery(itemIds), MarkSentHandler(this, null), null))
        } else {
            if (response !is ApiFailure) {
                throw ExceptionWithCode(14)
            }
            DbFailure("action_fl $type")
        }
        // Success is returned for both ApiSuccess and ApiFailure, so callers must inspect the
        // wrapped response. Only a failed package query becomes Result.failure.
        return Result.success(response)
    }

    override suspend fun getItems(): List<Any> {
        // Entries are trimmed and blanks dropped, so " a, ,b" gives [a, b] and an empty setting
        // gives an empty list.
        val names = settings.namesCsv.split(",").map { it.trim() }.filter { !it.isBlank() }
        return collectPending(
            System.currentTimeMillis(),
            settings.batchSize,
            settings.timeoutMillis,
            settings.retryLimit,
            settings.rangeStart,
            settings.rangeEnd,
            names,
            IgnoreCallback
        )
    }

    override suspend fun detachedEvent(source: TriggerSource, trigger: TriggerContext): StatusEvent? {
        val start = System.currentTimeMillis()
        val status = fetchStatus()
        val flag = status?.flag
        val text = status?.text
        return if (flag == false && text != null) {
            StatusEvent(0L, text, "bottom_scroll", start, System.currentTimeMillis(), TimeFormatter.format(start), false, source, trigger)
        } else {
            null
        }
    }

    suspend fun childEntries(areaId: Long, limit: Int): List<AreaEntry> {
        val query = ChildrenQuery(AreaEntry.TYPE, listOf(areaId), limit)
        val handler = EntryChildrenHandler(this, null)
        val result = Database.run(70826L, DbOperation(query, handler, null)) as DbResult
        // A failure is reported but treated as an empty result.
        if (result is DbFailure) {
            ErrorReporter.report(Throwable(result.message))
        }
        val entries = DbResults.valueOrNull(result) as List<AreaEntry>? ?: emptyList()
        // Hidden entries are removed after the limit is applied, so fewer than limit can come
        // back.
        return entries.filter { !it.hidden }
    }

    suspend fun convertRecords(records: List<Any>, resolver: TextResolver, omitDetails: Boolean): List<ReportGroup> =
        suspendCoroutineUninterceptedOrReturn { iterateElements(records, resolver, omitDetails, it) }

    /** convertRecords' state machine, which IteratorContinuation2 resumes (MapDataSteps). */
    fun iterateElements(records: List<Any>?, resolver: TextResolver?, omitDetails: Boolean, continuation: Continuation<*>): Any? =
        MapDataSteps.convertRecords(this, records, resolver, omitDetails, continuation)

    /** convertRecords' item for a record other than an area (an area's report is the one suspending step). */
    fun reportItem(record: Any, resolver: TextResolver, omitDetails: Boolean): ReportItem? {
            // Every record must be a TrackedRecord. The listed storage-only types yield no item,
            // and any other type throws.
            val item: ReportItem? = when (val value = record as TrackedRecord) {
                is AreaEntry -> EntryConverter.convert(value, resolver, omitDetails)
                is MovementRecord -> ReportConverters.convertMovement(value, resolver)
                is StatusEvent -> ReportConverters.convertStatus(value, resolver)
                is SignalRecord -> ReportConverters.convertSignal(value, resolver)
                is ErrorLogRecord -> ReportConverters.convertError(value, resolver)
                is UsageRecord -> ReportConverters.convertUsage(value, resolver)
                is AddressRecord -> ReportConverters.convertAddress(value, resolver, omitDetails)
                is LevelRecord -> ReportConverters.convertLevel(value, resolver)
                is NoteRecord -> ReportConverters.convertNote(value, resolver)
                is PackageRecord, is ZoneSettings, is StateRecord, is ReportSession,
                is RouteRequest2, is ConfigRecord, is RequestLogEntry -> null
                else -> throw ExceptionWithCode(14)
            }
            return item
    }

    /** convertRecords' groups of the items built. */
    fun groupItems(items: List<ReportItem>): List<ReportGroup> {
        if (items.isEmpty()) {
            return emptyList()
        }
        // toSet keeps first-appearance order, so groups follow the first item of each key, and
        // members keep their record order.
        val keys = items.map { it.groupKey() }.toSet()
        if (keys.isEmpty()) {
            return emptyList()
        }
        val groups = ArrayList<ReportGroup>()
        for (key in keys) {
            val members = items.filter { it.groupKey() == key }
            val group = if (members.isEmpty()) null else ReportGroup(key, members)
            if (group != null) {
                groups.add(group)
            }
        }
        return groups
    }

    suspend fun areaById(id: Long): Area? {
        val query = ChildrenQuery(Area.TYPE, listOf(id), 1)
        val handler = AreaByIdHandler(this, null)
        val result = Database.run(70826L, DbOperation(query, handler, null)) as DbResult
        // As with childEntries, a failure is reported and yields null.
        if (result is DbFailure) {
            ErrorReporter.report(Throwable(result.message))
        }
        val areas = DbResults.valueOrNull(result) as List<*>?
        return if (areas != null) areas.firstOrNull() as Area? else null
    }

    suspend fun saveSession(session: ReportSession) {
        val query = SaveQuery(session, SaveTargets.session)
        val handler = SessionSaveHandler(this, null)
        Database.run(64616L, DbOperation(query, handler, null))
    }

    suspend fun levelOf(area: Area): Int? {
        val record = latestEvent(area.id, LevelRecord.TYPE, null) as LevelRecord?
        return record?.level
    }

    /**
     * Keeps items that ended at or before time. Example: with time 1000, an end of 1000 is kept
     * and 1001 is dropped. Types other than the three checked are always dropped.
     */
    fun filterByTime(list: List<Any>, time: Long): ArrayList<Any> {
        val result = ArrayList<Any>()
        for (item in list) {
            val ok = when (item) {
                is ProductRecord -> item.end() <= time
                is Area -> item.endTime <= time
                is AreaEntry -> item.endTime <= time
                else -> false
            }
            if (ok) result.add(item)
        }
        return result
    }
}
