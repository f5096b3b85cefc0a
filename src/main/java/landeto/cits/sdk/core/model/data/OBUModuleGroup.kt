package landeto.cits.sdk.core.model.data

import landeto.cits.sdk.core.model.enums.BMConnectionStatus

/**
 * The module groups of the OBU proxy that a client can switch on, with the connection status each
 * last reported and a one-shot callback waiting for the next status change.
 */
sealed class OBUModuleGroup(val key: String) {
    var connectionStatus: BMConnectionStatus = BMConnectionStatus.DISCONNECTED
    var statusChangedCallback: ((Boolean) -> Unit)? = null

    object FLUX : OBUModuleGroup("flux")
    object FCD : OBUModuleGroup("fcd")
    object CITS : OBUModuleGroup("cits")
    object TOLL : OBUModuleGroup("toll")

    companion object {
        fun values(): List<OBUModuleGroup> = listOf(FLUX, FCD, CITS, TOLL)
    }
}
