package ndrive

/**
 * Whether the active network is metered (ConnectionInfoSupplier kind 3). MapDataRepository sends its
 * requests with it as the endpoint: on a metered network uploads are throttled (isDue). It is the
 * lake table's LakeType (a request log row stores its code), as sendReport's continuation keeps it.
 */
class MeteredStatus private constructor(code: Int) : LakeType(code) {
    companion object {
        @JvmField
        val METERED = MeteredStatus(0)

        @JvmField
        val NOT_METERED = MeteredStatus(1)
    }
}
