package ndrive

/** A saved request state's creation time, in ms of the clock. */
val PlaceSelectionState.createdAtMs: Long
    get() = createdAt

object CheckStates {
    /** The saved state for this key: kept as it is when it already has the key, else re-keyed. */
    fun refresh(settings: PlaceSelectionState, key: CacheKey4, owner: RefreshedStateOwner): PlaceSelectionState =
        if (settings.pdf == key) settings else CheckState.create(settings, key)
}
