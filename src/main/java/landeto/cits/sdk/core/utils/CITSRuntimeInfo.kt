package landeto.cits.sdk.core.utils

/** Process-wide runtime facts of the SDK. -1 means no location was sent yet. */
object CITSRuntimeInfo {
    private var lastSentLocationTimestamp: Long = -1L

    fun getLastSentLocationTimestamp(): Long = lastSentLocationTimestamp

    fun setLastSentLocationTimestamp(timestamp: Long) {
        lastSentLocationTimestamp = timestamp
    }
}
