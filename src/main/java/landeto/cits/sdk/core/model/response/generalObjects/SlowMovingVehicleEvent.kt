package landeto.cits.sdk.core.model.response.generalObjects

/** A slow moving vehicle report; its type says whether one was detected or stopped. */
abstract class SlowMovingVehicleEvent(val type: String)
