package ndrive

/** Where PermissionCheckBase reads the saved request state and the time the feature last changed. */
interface CheckRepository {
    suspend fun loadSettings(): PlaceSelectionState?

    suspend fun checkFeature(): Long?
}
