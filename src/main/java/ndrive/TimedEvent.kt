package ndrive

/** An elapsed time RefreshScheduler hands on: how long since its type's last update. */
class TimedEvent(@JvmField val type: TimedEventType, @JvmField val elapsedMs: Long)

enum class TimedEventType {
    SINCE_SYNC,
    SINCE_CHECK,
}
