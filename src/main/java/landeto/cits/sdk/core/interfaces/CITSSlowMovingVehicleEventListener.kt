/*
 * Receives slow moving vehicle events, one call per event.
 */
package landeto.cits.sdk.core.interfaces

import landeto.cits.sdk.core.model.response.generalObjects.SlowMovingVehicleEvent

interface CITSSlowMovingVehicleEventListener {
    fun onEvent(event: SlowMovingVehicleEvent)
}
