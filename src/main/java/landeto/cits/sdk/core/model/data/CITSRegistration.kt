package landeto.cits.sdk.core.model.data

import landeto.cits.sdk.core.model.request.ClientInfo
import landeto.cits.sdk.core.model.request.DeviceInfo
import landeto.cits.sdk.core.model.request.PriorityInfo
import landeto.cits.sdk.core.model.request.VehicleInfo
import landeto.cits.sdk.core.model.request.VehicleMetaData

/**
 * What the device registers with: vehicle, device and client, the priority wanted, and the ids of
 * the user (priorityId) and fleet client. overrideSessionId replaces the generated session id.
 */
data class CITSRegistration @JvmOverloads constructor(
    val vehicleInfo: VehicleInfo,
    val vehicleMetaData: VehicleMetaData?,
    val deviceInfo: DeviceInfo,
    val clientInfo: ClientInfo,
    val priorityInfo: PriorityInfo = PriorityInfo(),
    val priorityId: String? = null,
    val overrideSessionId: String? = null,
    val fleetClientId: String? = null,
    val forceCITSFcd: Boolean = false,
    val pingIntervalMs: Long? = null,
) {
    fun debugDescription(): String =
        "[vehicle ${vehicleInfo.vehicleType}] [client ${clientInfo.name} ${clientInfo.versionName}] " +
            "[priority ${priorityInfo.requestPriority}] [fleetClientId $fleetClientId]"
}
