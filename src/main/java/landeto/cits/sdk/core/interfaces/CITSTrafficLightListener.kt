package landeto.cits.sdk.core.interfaces

import landeto.cits.sdk.core.model.response.TrafficLight

/** Gets the lights of the current intersection, indexed by lane; null when the portal is empty. */
interface CITSTrafficLightListener {
    fun onTrafficLightPortal(portal: Array<TrafficLight?>?)
}
