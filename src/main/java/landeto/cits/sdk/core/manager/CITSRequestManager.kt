/*
 * Builds outgoing request messages for parking, routing, event confirmation and monitoring, and
 * sends each one over the shared web socket manager tagged with the CITS proxy module. Every
 * public method follows the same path: a model helper turns the arguments into a message,
 * sendMessage transmits it, and then an info line is logged. No state is kept between calls, so
 * the methods can be called in any order.
 */
package landeto.cits.sdk.core.manager

import android.location.Location

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.enums.monitoring.UseCase
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.EventConfirmation
import landeto.cits.sdk.core.model.request.MonitoringAlert
import landeto.cits.sdk.core.model.request.MonitoringEvaluationEvent
import landeto.cits.sdk.core.model.request.MonitoringEvent
import landeto.cits.sdk.core.model.request.VehicleInfo
import landeto.cits.sdk.core.model.request.parking.ParkingRequest
import landeto.cits.sdk.core.model.request.parking.ParkingsNearRequest
import landeto.cits.sdk.core.model.request.parking.RouteRequest
import landeto.cits.sdk.core.model.request.parking.tripadvice.ParkingsTripAdviceRequest
import landeto.cits.sdk.core.utils.DateHelper

import org.json.JSONException

class CITSRequestManager(val webSocketManager: CITSWebSocketManager) {

    /**
     * JvmOverloads gives Java callers a variant without systemType, which then defaults to null
     * and is sent as the tripID. JSONException is declared because building the JSON object can
     * throw it, and in that case nothing is sent.
     */
    @JvmOverloads
    @Throws(JSONException::class)
    fun requestParkingTripAdvice(userId: String, display: String, vehicleInfo: VehicleInfo, rpRoute: List<Location>, systemType: String? = null) {
        // userId is reused as the request id, and the timestamp is taken in UTC at the moment of
        // the call.
        val parkingRequest = ParkingsTripAdviceRequest(
            requestId = userId,
            timestamp = DateHelper.getTimestampUTC(),
            vehicleInfo = vehicleInfo,
            trip = rpRoute,
            tripID = systemType
        )

        // Unlike the other methods, this one passes the JSON object itself to sendMessage rather
        // than a prebuilt string.
        webSocketManager.sendMessage(message = ParkingsTripAdviceRequest.toJSONObject(parkingRequest), type = OBUProxyModule.CITS)
        CITSLogger.logInfo(TAG, "Parkings requested")
    }

    /**
     * The node id and price list go straight to the helper, with no checks here for empty values.
     */
    fun requestParking(parkingNodeId: String, priceList: String) {
        val request = ParkingRequest.generateParkingRequestStr(parkingNodeId, priceList)
        webSocketManager.sendMessage(message = request, type = OBUProxyModule.CITS)
        CITSLogger.logInfo(TAG, "Parkings requested")
    }

    fun requestParkingsNear(location: Location, orderBy: String, timePredict: Boolean, onlyNavigation: Boolean) {
        val request = ParkingsNearRequest.generateParkingsNearRequestStr(location, orderBy, timePredict, onlyNavigation)
        webSocketManager.sendMessage(message = request, type = OBUProxyModule.CITS)
        CITSLogger.logInfo(TAG, "ParkingsNear requested")
    }

    fun requestRoute(origin: Location, destination: Location, via: String, turnByTurnCommands: Boolean, trafficMessages: Boolean, trafficColor: Boolean, route: String) {
        val request = RouteRequest.generateRouteRequestStr(origin, destination, via, turnByTurnCommands, trafficMessages, trafficColor, route)
        webSocketManager.sendMessage(message = request, type = OBUProxyModule.CITS)
        CITSLogger.logInfo(TAG, "Route requested")
    }

    fun sendEventConfirmation(eventId: String, useCaseId: String, passUseCaseId: Int) {
        val data = EventConfirmation.generateEventConfirmationStr(eventId, useCaseId, passUseCaseId)
        webSocketManager.sendMessage(message = data, type = OBUProxyModule.CITS)
        CITSLogger.logInfo(TAG, "Event confirmed from client: $eventId")
    }

    /**
     * The use case, event, alert and optional drivingId are combined into one message. It is
     * converted to its string form before sending, and a JSONException while building it stops the
     * send.
     */
    @Throws(JSONException::class)
    fun sendEventMonitoringAndEvaluation(useCase: UseCase,
                                         event: MonitoringEvent,
                                         alert: MonitoringAlert,
                                         drivingId: String?) {
        val data = MonitoringEvaluationEvent.generateMonitoringAndEvaluationMessage(useCase, event, alert, drivingId).toString()
        webSocketManager.sendMessage(message = data, type = OBUProxyModule.CITS)

        CITSLogger.logInfo(TAG, "Monitoring and evaluation sent for use case ${useCase.name}")
    }

    companion object {
        private const val TAG = "RequestManager"
    }
}
