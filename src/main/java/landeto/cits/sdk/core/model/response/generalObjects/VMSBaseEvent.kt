/*
 * Extends lane-info events with a VMS read from the metadata object and a flag for dynamic zone-30
 * signs.
 */
package landeto.cits.sdk.core.model.response.generalObjects

import org.json.JSONObject

abstract class VMSBaseEvent : LaneInfoBaseEvent {
    var vms: VMS? =null
    var isPriorityVMS = false

    constructor() : super()

    constructor(json: JSONObject): super(json){
        // Both metadata and its VMS entry are required; getJSONObject throws if either is missing.
        val metadata = json.getJSONObject("metadata")
        vms= VMS(metadata.getJSONObject("VMS"))
        // isPriorityVMS becomes true only on an exact signType match; an absent key or any other
        // value leaves it false.
        if (metadata.has("signType"))
            if (metadata.getString("signType") == SIGN_TYPE_DYNAMIC_ZONE_30)
                isPriorityVMS = true
    }

    companion object{
        private const val SIGN_TYPE_DYNAMIC_ZONE_30 = "dynamic-zone-30"
    }
}
