package ndrive

/** A named boot event (BootNodeCollector): when it started and ended, whether it was sent, and what triggered it. */
class EventRecord(
    id: Long,
    name: String,
    val startTime: Long,
    endTime: Long,
    val startText: String,
    val sent: Boolean,
    val source: TriggerSource
) : ProductRecord(id, 0L, null, name, null, null, null, endTime, 0L, false, null, false, null)
