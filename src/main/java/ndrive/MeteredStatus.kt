package ndrive

/**
 * Whether the active network is metered (ConnectionInfoSupplier kind 3). MapDataRepository sends its
 * requests with it as the endpoint: on a metered network uploads are throttled (isDue).
 */
enum class MeteredStatus {
    METERED,
    NOT_METERED
}
