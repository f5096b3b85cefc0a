package landeto.cits.sdk.core.model.request.parking

import org.json.JSONObject

/** Asks the server for one parking, with the price list to use. */
object ParkingRequest {
    const val TYPE = "ParkingRequest"

    @JvmStatic
    fun generateParkingRequestStr(parkingNodeId: String, priceList: String): String =
        JSONObject().put("type", TYPE).put("parkingNodeID", parkingNodeId).put("priceList", priceList).toString()
}
