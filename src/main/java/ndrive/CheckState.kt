package ndrive

/** When the last sync and the last check were made (RefreshScheduler reports the time since each). */
class CheckState(@JvmField val syncInfo: UpdateStamp, @JvmField val checkInfo: UpdateStamp)

/** The time, in ms of the clock, a stored state was last updated. */
class UpdateStamp(@JvmField val updatedAtMs: Long)
