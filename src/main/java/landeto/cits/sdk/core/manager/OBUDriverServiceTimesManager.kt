package landeto.cits.sdk.core.manager

import android.os.Handler
import android.os.Looper

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.DriverServiceTimesListener
import landeto.cits.sdk.core.model.enums.RequestStatus
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.DriverServiceTimesRequest
import landeto.cits.sdk.core.model.response.DriverServiceTimes
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil

/**
 * At most one request loop runs. gettingDriverServiceTimesStarted guards against starting a second
 * chain of postDelayed calls.
 */
class OBUDriverServiceTimesManager (
    private val webSocketManager: CITSWebSocketManager
) {

    var driverServiceTimesListener: DriverServiceTimesListener? = null
    private var responseReceived: Boolean = false
    private var timeOutHandler = Handler(Looper.getMainLooper())
    private var interval = 60
    private var driverServiceTimesEnable = false
    private var intervalHandler : Handler? = null
    private var gettingDriverServiceTimesStarted = false

    /**
     * Handler called when a timeout occurs while waiting for a driver service times response
     */
    private fun checkResponse(){
        // responseReceived is set only when DriverServiceTimes.fromMessage parses a reply, so an
        // unparsable reply also ends here as FAILED.
        if (!responseReceived) {
            CITSLogger.logInfo(TAG, "DriverServiceTimes Response Time Out")
            driverServiceTimesListener?.onMessageReceived(Pair(RequestStatus.FAILED, null))
        }
    }

    /**
     * Handles a response from a driver service time request
     * @param message the driver service times response
     */
    private fun handleDriverServiceTimesResponse(message: String) {
        DriverServiceTimes.fromMessage(message)?.let { driverServiceTimes ->
            // Set driver service times received to true
            responseReceived = true
            if (driverServiceTimes.success) {
                CITSLogger.logInfo(TAG, "DriverServiceTimes Successfully received")
                driverServiceTimesListener?.onMessageReceived(Pair(RequestStatus.SUCCESS, driverServiceTimes))
            } else {
                CITSLogger.logInfo(TAG, "Receiving DriverServiceTimes error")
                driverServiceTimesListener?.onMessageReceived(Pair(RequestStatus.FAILED, null))
            }
        }
    }

    /**
     * Unwraps a driver service times message received from the OBU proxy.
     */
    fun unwrapDrivingServiceTimesResponse(message: String) {
        OBUProxyWrapperUtil.unwrapAsString(message)?.let {
            handleDriverServiceTimesResponse(it)
        } ?: run {
            CITSLogger.logError(TAG, "Error unwrapping driving service times message")
            timeOutHandler.removeCallbacksAndMessages(null)
            driverServiceTimesListener?.onMessageReceived(Pair(RequestStatus.FAILED, null))
        }
    }

    /**
     * Send a request to start getting driver service times
     */
    fun requestDriverServiceTimes() {
        // Allow 2s for the Proxy response to be received
        responseReceived = false
        // The flag is cleared before each request. The check 2000 ms later reports FAILED if no
        // response was parsed in between.
        timeOutHandler.removeCallbacksAndMessages(null)
        timeOutHandler.postDelayed({ checkResponse() }, 2000)
        webSocketManager.sendMessage(DriverServiceTimesRequest.driverServiceTimesRequest(), OBUProxyModule.DRIVER_SERVICE_TIMES)
        
    }

    /**
     * Starts receiving driver service times from the OBU and sets the interval for the request
     * @param interval interval in seconds between requests
     */
    fun startGettingDriverServiceTimes(interval :Int = 60) {
        this.interval = interval
        driverServiceTimesEnable = true
        // If the socket is not ready yet, nothing starts now; checkStartGettingDriverServiceTimes
        // retries later.
        checkWebSockedAndStartGettingDriverServiceTimes()
    }

    /**
     * Stops receiving driver service times from the OBU
     */
    fun stopGettingDriverServiceTimes() {
        // Removing the pending step and dropping the handler stops the loop. driverServiceTimesEnable
        // stays true, so checkStartGettingDriverServiceTimes can start the loop again.
        intervalHandler?.removeCallbacksAndMessages(null)
        intervalHandler = null
        gettingDriverServiceTimesStarted = false
    }

    /**
     *  Starts the interval timer if websocket manager is ready to send messages
     */
    internal fun checkStartGettingDriverServiceTimes() {
        if(driverServiceTimesEnable && !gettingDriverServiceTimesStarted){
            checkWebSockedAndStartGettingDriverServiceTimes()
        }
    }

    /**
     * Starts the interval to request driver service times
     * pre-condition: websocket is ready to send messages
     */
    private fun checkWebSockedAndStartGettingDriverServiceTimes(){
        // Without a ready socket, gettingDriverServiceTimesStarted stays false, so a later check
        // can still start the loop.
        if (webSocketManager.readyToSend) {
            gettingDriverServiceTimesStarted = true
            intervalHandler = Handler(Looper.getMainLooper())
            getDriverServiceTimes()
        }
    }

    /**
     * Method that requests the driver service times and runs again in the set interval
     */
    private fun getDriverServiceTimes() {
        CITSLogger.logInfo(TAG, "Getting driver service times")
        requestDriverServiceTimes()
        // Seconds are converted to milliseconds as a Long: the default 60 gives 60000 ms between
        // requests.
        intervalHandler?.postDelayed({ getDriverServiceTimes() }, interval * 1000L)
    }

    companion object {
        private const val TAG = "OBUDriverServiceTimesManager"

        /** The response check, as ServiceTimesRunnable kind 0 runs it. */
        @JvmStatic
        fun a(manager: OBUDriverServiceTimesManager) = manager.checkResponse()

        /** One step of the request loop, as ServiceTimesRunnable's other kinds run it. */
        @JvmStatic
        fun b(manager: OBUDriverServiceTimesManager) = manager.getDriverServiceTimes()
    }
}
