/*
 * Sends truck parking requests over the web socket and passes the parsed replies to a single
 * listener. Each request is built by TruckParkingRequests and sent tagged with the TRUCK_PARKING
 * proxy module. Replies come in through unwrapTruckParkingResponse, which unwraps the proxy
 * envelope into a JSONObject, reads its integer "type" and hands the message to a Gson parser for
 * either the by-id or the in-range response. Results reach the listener only while it is set.
 * After destroy, replies are still parsed but dropped.
 */
package landeto.cits.sdk.core.manager

import android.location.Location
import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.TruckParkingResponseListener
import landeto.cits.sdk.core.model.enums.TruckParkingModuleType
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.fleet.parking.TruckParkingRequests
import landeto.cits.sdk.core.model.response.fleet.parking.TruckParkingByIdResponse
import landeto.cits.sdk.core.model.response.fleet.parking.TruckParkingsInRangeResponse
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil
import com.google.gson.JsonSyntaxException
import com.google.gson.Gson
import org.json.JSONObject

class TruckParkingModuleManager(private val webSocketManager: CITSWebSocketManager){

    var truckParkingResponseListener : TruckParkingResponseListener? = null

    private fun handleTruckParkingResponse(json: JSONObject) {
        if (json.has(TYPE)) {
            // Types other than the two handled here go to the empty else branch and are ignored
            // without any log.
            when (TruckParkingModuleType.fromInt(json.getInt(TYPE))) {
                TruckParkingModuleType.TRUCK_PARKING -> onTruckParkingByIdReceived(json.toString())
                TruckParkingModuleType.TRUCK_PARKING_LIST -> onTruckParkingsInRangeReceived(json.toString())
                else -> {}
            }

        } else {
            // A message without a type key is logged and then dropped.
            CITSLogger.logError("CompanyModuleManager", "Error, could not get `type` value from message")
        }
    }

    private fun onTruckParkingByIdReceived(json: String) {
        try {
            // On a JsonSyntaxException the error is logged and the listener is not called.
            val truckParkingByIdResponse = Gson().fromJson(json, TruckParkingByIdResponse::class.java)
            truckParkingResponseListener?.onTruckParkingByIdReceived(truckParkingByIdResponse.parking)
        } catch (e: JsonSyntaxException) {
            CITSLogger.logError(TAG, "Error parsing message from json " + e.message + "]")
        }
    }

    private fun onTruckParkingsInRangeReceived(json: String) {
        try {
            // As in the by-id path, a parse failure is only logged, and the listener receives the
            // parkings field as Gson filled it.
            val truckParkingsInRange = Gson().fromJson(json, TruckParkingsInRangeResponse::class.java)
            truckParkingResponseListener?.onTruckParkingsInRangeReceived(truckParkingsInRange.parkings)

        } catch (e: JsonSyntaxException) {
            CITSLogger.logError(TAG, "Error parsing message from json " + e.message + "]")
        }
    }

    fun destroy() {
        this.truckParkingResponseListener = null
    }

    /**
     * By default withDetails is true. The reply comes back later through
     * unwrapTruckParkingResponse, not as a return value.
     */
    fun requestParkingById(parkingId: String, withDetails: Boolean = true) {
        val requestJson: JSONObject = TruckParkingRequests.parkingByIdRequest(parkingId, withDetails)
        webSocketManager.sendMessage(requestJson, OBUProxyModule.TRUCK_PARKING)
    }

    fun requestParkingsInRange(location: Location, range: Int) {
        val requestJson: JSONObject = TruckParkingRequests.parkingsInRangeRequest(location, range)
        webSocketManager.sendMessage(requestJson, OBUProxyModule.TRUCK_PARKING)
    }

    /**
     * This is the entry point for incoming wrapped messages. When unwrapping gives null, the error
     * is logged and nothing is dispatched.
     */
    fun unwrapTruckParkingResponse(wrapped: String) {
        OBUProxyWrapperUtil.unwrapAsJSONObject(wrapped)?.let {
            this.handleTruckParkingResponse(it)
        } ?: CITSLogger.logError(TAG, "Error unwrapping truck parking response")
    }

    companion object {
        private const val TAG = "TruckParkingManager"

        /**
         * This is the key of the integer field that selects the response kind.
         */
        private const val TYPE = "type"
    }

}
