package landeto.cits.sdk.core.interfaces

/** Told whether the connection to the OBU proxy is up. */
interface ConnectionStatusListener {
    fun onStatusUpdated(connected: Boolean)
}
