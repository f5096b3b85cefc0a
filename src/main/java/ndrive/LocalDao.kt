package ndrive

/** The map data records store and its uploads, as its users call it (MapDataRepository). */
interface LocalDao {
    suspend fun attachedEvent(source: TriggerSource, trigger: TriggerContext): StatusEvent?

    suspend fun detachedEvent(source: TriggerSource, trigger: TriggerContext): StatusEvent?

    suspend fun currentSession(): ReportSession

    suspend fun loadZoneSettings(): ZoneSettings?

    suspend fun saveZoneSettings(zone: ZoneSettings): Any?

    suspend fun applyRemoteConfig(target: ConfigTarget): Any?

    suspend fun syncAll(): Boolean

    suspend fun uploadPackages(time: Long): Result<ApiOutcome>

    suspend fun getItems(): List<Any>
}
