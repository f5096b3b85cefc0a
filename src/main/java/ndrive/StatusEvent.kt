package ndrive

/**
 * A named status event ("bounds", "bottom_scroll", boot events...) with the value it carried, when it
 * started and ended, whether it was sent, and what triggered it.
 */
class StatusEvent(
    id: Long,
    val value: String,
    name: String,
    val startTime: Long,
    val endTime: Long,
    val startText: String,
    val sent: Boolean,
    val source: TriggerSource,
    val trigger: TriggerContext
) : ProductRecord(id, 0L, null, name, null, null, null, endTime, 0L, false, null, false, null), TrackedRecord {
    override fun key(): Any = name()

    companion object {
        @JvmField
        val TYPE = StatusEventType
    }
}
