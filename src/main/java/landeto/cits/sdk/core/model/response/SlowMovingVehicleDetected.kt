/*
 * Marks a slow moving vehicle report as detected by fixing its type text.
 */
package landeto.cits.sdk.core.model.response

import landeto.cits.sdk.core.model.response.generalObjects.SlowMovingVehicleEvent

class SlowMovingVehicleDetected : SlowMovingVehicleEvent("SlowMovingVehicleDetected")
