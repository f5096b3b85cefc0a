package ndrive

/** When the last sync and the last check were made (RefreshScheduler reports the time since each). */
class CheckState(@JvmField val syncInfo: UpdateStamp, @JvmField val checkInfo: UpdateStamp) {
    companion object {
        /** A request state under this key (PermissionCheckBase, CheckStates.refresh). */
        fun create(settings: PlaceSelectionState, key: CacheKey4?): PlaceSelectionState = settings.copy(pdf = key)
    }
}

/** The time, in ms of the clock, a stored state was last updated. */
class UpdateStamp(@JvmField val updatedAtMs: Long)
