/*
 * Collects device locations from a default or custom provider, decides which ones are worth
 * reporting, and sends them over the web socket either directly, through the OBU proxy, or later
 * from a queue. Each location arrives through locationCallback, which launches onLocationChanged
 * on the task's IO scope. That method filters with shouldLocationBeSentNow, sends or queues the
 * location, and then updates the last-known and 25-metre location state. When queueing is allowed,
 * a delayed polling job drains locationQueue once the socket is ready. onStart must create the
 * scope before providers or queue jobs start, because both launch into it, and onStop drains the
 * queue synchronously and then discards the scope.
 */
package landeto.cits.sdk.core.service.task

import android.content.Context
import android.location.Location
import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLocationProvider
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.manager.CITSEventManager
import landeto.cits.sdk.core.manager.CITSLocationManager
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.GPSPoint
import landeto.cits.sdk.core.model.response.special.PositionRate
import landeto.cits.sdk.core.utils.CITSRuntimeInfo
import landeto.cits.sdk.core.utils.LocationInfo
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

internal class GPSTask(context: Context, manager: CITSWebSocketManager, private val eventManager: CITSEventManager) : BaseCITSTask(context, manager) {
    private var defaultSendingInterval = DEFAULT_SENDING_DELAY_MS
    private val defaultLocationProvider: CITSLocationProvider = CITSLocationManager(context)
    /**
     * The setter stops the old provider only while running and then restarts whichever provider
     * applies, so assigning null while running falls back to the default provider.
     */
    var customLocationProvider: CITSLocationProvider? = null
        set(value) {
            if (isRunning) {
                field?.stop()
            }
            field = value

            if (isRunning) {
                startCorrectLocationProvider()
            }
        }

    private var lastSentLocation: Location? = null
    /**
     * Replaced only when a new location is at least 25 metres from it, and each replacement is
     * reported to eventManager.
     */
    private var last25MLocation: Location? = null
    var lastKnownLocation: Location? = null
        private set(location) {
            // LocationInfo is updated only when the stored value actually changes.
            if (field != location) {
                field = location
                LocationInfo.setCurrentLocation(location)
            }
        }
    var isFcdAllowed = true
    /**
     * While coroutineScope is null (before onStart or after onStop), the safe call skips the
     * launch and the location is dropped.
     */
    private val locationCallback: (Location) -> Unit = { location ->
        runCatching {
            coroutineScope?.launch {
                onLocationChanged(location)
            }
        }.onFailure {
            CITSLogger.logInfo(TAG, "Failed restarting coroutine scope")
        }
    }

    // Queue job management
    private var sendQueueJob: Job? = null
    private var resetSendQueueJob: Job? = null

    /**
     * A synchronized list, because onLocationChanged and the queue-draining job run on different
     * IO threads.
     */
    internal val locationQueue: MutableList<Location> = Collections.synchronizedList(mutableListOf<Location>())

    // Lets only one caller drain the queue at a time
    private val queueMutex = Mutex()

    /**
     * Created in onStart and cancelled and nulled in onStop; every callback and queue job is
     * launched here.
     */
    private var coroutineScope: CoroutineScope? = null

    // Used to determine if the location can be queued
    var allowedToQueue = false
        set(value) {
            field = value

            CITSLogger.logInfo(TAG, "allowedToQueue = $value")

            // Check if there are locations in the queue that need to be sent and start the job
            if (value) {
                // Each switch to true restarts the 30-second countdown before queued locations are
                // sent.
                resetQueueCheckJob()
            } else {
                // If the user is not allowed to queue, make sure to cancel any remaining jobs
                cancelQueueJobs()
            }
        }

    private fun cancelQueueJobs() {
        CITSLogger.logInfo(TAG, "Canceling resetSendQueueJob and sendQueueJob")
        resetSendQueueJob?.cancel()
        resetSendQueueJob = null
        sendQueueJob?.cancel()
        sendQueueJob = null
    }

    // Used to reset the queue send job
    internal fun resetQueueCheckJob() {
        resetSendQueueJob?.cancel()
        // If the scope is null, launch is skipped and no queue job exists until onStart sets
        // allowedToQueue again.
        resetSendQueueJob = coroutineScope?.launch {
            CITSLogger.logInfo(TAG, "Resetting queue check job.")

            sendQueueJob?.cancel()

            // Wait 30 seconds before trying to send the locations
            delay(30.seconds)

            // Launch the queue send job
            sendQueueJob = coroutineScope?.launch {
                while (true) {
                    // Checks if the socket is ready to send and if there are locations in the queue
                    if (webSocketManager.readyToSend && locationQueue.isNotEmpty()) {
                        val size = locationQueue.size
                        val success = sendAllLocationsFromQueue()
                        CITSLogger.logInfo(TAG, "Sent $size locations from the queue successfully: $success")
                        resetQueueCheckJob()
                    }
                    delay(3.seconds)
                }
            }
        }
    }

    /**
     * Sends the oldest location first and removes it only after its send succeeds, so a failed
     * send leaves it at the head and returns false with the rest still queued. With 200 ms between
     * messages, ten queued locations take about two seconds. The mutex keeps onStop and the
     * polling loop from sending the same head twice.
     */
    internal suspend fun sendAllLocationsFromQueue(): Boolean = queueMutex.withLock {
        while (locationQueue.isNotEmpty()) {
            val message = GPSPoint.generateCitsGPSPosition(locationQueue.first(), sessionId, providerId, 0, 0, true)
            if (!webSocketManager.sendMessage(message)) {
                return false
            }

            // Delay between sending messages
            delay(200.milliseconds)

            // Remove the first element if the list is not empty
            if (locationQueue.isNotEmpty()) {
                locationQueue.removeAt(0)
            }
        }
        return true
    }

    override fun onStart() {
        // Cancels any scope left from an earlier start so its jobs do not keep running.
        coroutineScope?.cancel()
        coroutineScope = CoroutineScope(Dispatchers.IO)
        // Reassigning the property runs its setter, which now that the new scope exists schedules
        // or cancels the queue jobs.
        allowedToQueue = allowedToQueue
        startCorrectLocationProvider()
        CITSLogger.logInfo(TAG, "Started")
    }

    override fun onStop() {
        // Blocks the caller until the remaining locations are sent and the providers are stopped
        runBlocking(EmptyCoroutineContext) {
            // Before stopping the service, send all the remaining locations from the queue
            sendAllLocationsFromQueue()

            defaultLocationProvider.stop()
            customLocationProvider?.stop()
            resetCustomInterval()

            // Going through the setter also clears LocationInfo.
            lastKnownLocation = null

            // Cancelling the scope also ends the queue jobs launched into it.
            coroutineScope?.cancel()
            coroutineScope = null

            CITSLogger.logInfo(TAG, "Stopped")
        }
    }

    private fun addLocationToQueue(location: Location) {
        locationQueue.add(location)
    }

    private val providerId: Long
        get() {
            // Falls back to 0 while registration is not initialized.
            return if (isServiceRegistrationInitialized) {
                serviceRegistration!!.clientInfo.providerId
            } else 0
        }

    @Synchronized
    private fun onLocationChanged(location: Location) {
        // When FCD is not allowed, the location is neither sent nor stored.
        if (isFcdAllowed) {
            if (!isServiceRegistrationInitialized) {
                CITSLogger.logInfo(TAG, "Not sending location, registration is not initialized")
                return
            }

            if (shouldLocationBeSentNow(location, lastSentLocation)) {
                // The OBU proxy path sends a plain GPS string and never queues, unless the
                // registration forces CITS FCD.
                if (webSocketManager.usingOBUProxy && !serviceRegistration!!.forceCITSFcd) {
                    webSocketManager.sendMessage(GPSPoint.getGPSPositionString(location), OBUProxyModule.GPS)
                } else {
                    // A non-empty queue also forces queueing, so a new location cannot overtake
                    // older queued ones. When queueing is not allowed, the location is sent at
                    // once even if the socket is not ready, and the result is ignored.
                    if ((!webSocketManager.readyToSend || locationQueue.isNotEmpty()) && allowedToQueue) {
                        addLocationToQueue(location)
                    } else {
                        webSocketManager.sendMessage(GPSPoint.generateCitsGPSPosition(location, sessionId, providerId, 0, 0, false))
                    }
                }

                // Updated whether the location was queued, sent or failed, so thresholds are
                // measured from the last chosen location.
                lastSentLocation = location
                CITSRuntimeInfo.setLastSentLocationTimestamp(System.currentTimeMillis())
            }

            // If the custom location sending interval is active, we need to check if the timeout has passed
            if (useCustomLocationSendingInterval && customSendingIntervalTimeoutCounter >= customSendingIntervalTimeoutMs) {
                resetCustomInterval()
            }

            // Store the last location that is 25 meters away from the last location or will be never null
            val last25MLocationDiff = last25MLocation
            if (last25MLocationDiff != null) {
                // distanceTo returns metres.
                if (last25MLocationDiff.distanceTo(location) >= 25) {
                    setLast25MLocation(location)
                }
            } else {
                setLast25MLocation(location)
            }

            lastKnownLocation = location
        } else {
            CITSLogger.logInfo(TAG, "Not sending location, isFcdAllowed is false")
        }
    }

    private fun setLast25MLocation(location: Location?) {
        if (last25MLocation != location) {
            last25MLocation = location
            if (location != null) {
                eventManager.onLocationUpdate(location)
            }
        }
    }

    @Synchronized
    private fun shouldLocationBeSentNow(location: Location, previousLocation: Location?): Boolean {
        if (previousLocation == null) {
            CITSLogger.logDebug(TAG, "Sending location because no previous location was sent")
            return true
        }

        // check time difference
        val timeDiff = abs(location.time - previousLocation.time)
        if (useCustomLocationSendingInterval) {
            if (timeDiff >= customSendingIntervalMs) {
                customSendingIntervalTimeoutCounter += customSendingIntervalMs
                CITSLogger.logDebug(TAG, "Sending location because custom send interval of $customSendingIntervalMs ms passed")
                return true
            }
        } else if (timeDiff >= defaultSendingInterval) {
            CITSLogger.logDebug(TAG, "Sending location because send interval of $defaultSendingInterval ms passed")
            return true
        }

        // check speed difference
        if (location.hasSpeed() && previousLocation.hasSpeed()) {
            // Speeds are converted from m/s to km/h, and only an increase triggers. With a
            // threshold of 10, 10 m/s (36 km/h) followed by 13 m/s (46.8 km/h) sends, but a drop
            // to 5 m/s does not.
            if (location.speed * 3.6 >= previousLocation.speed * 3.6 + serviceConfiguration!!.serviceSettings.speedDiffKmH) {
                CITSLogger.logDebug(TAG, "Sending location because speed threshold of ${serviceConfiguration!!.serviceSettings.speedDiffKmH} kmh passed")
                return true
            }
        }

        // check heading difference
        if (location.hasBearing() && previousLocation.hasBearing()) {
            // Calculate the absolute difference
            val headingDiffWithNormalization = (min(
                ((location.bearing - previousLocation.bearing) + 360f) % 360f,
                ((previousLocation.bearing - location.bearing) + 360f) % 360f
            ))

            // The smaller of the two wrapped differences is the shortest angle. For bearings 350
            // and 10: (10−350+360)%360 = 20 and (350−10+360)%360 = 340, so the difference is 20.
            if (headingDiffWithNormalization >= serviceConfiguration!!.serviceSettings.headingDiff) {
                CITSLogger.logDebug(TAG, "Sending location because bearing threshold of ${serviceConfiguration!!.serviceSettings.headingDiff} degrees passed")
                return true
            }
        }
        return false
    }

    /**
     * Used to stop the current location listeners and start the correct ones based on the [customLocationProvider].
     */
    private fun startCorrectLocationProvider() {
        // Both providers are stopped first so that only one delivers to the callback.
        defaultLocationProvider.stop()
        customLocationProvider?.stop()

        if (customLocationProvider == null) {
            defaultLocationProvider.start(locationCallback)
        } else {
            customLocationProvider!!.start(locationCallback)
        }
    }

    /**
     * Logic for parsing and applying the <PositionRate> messages
     */
    fun handleCustomSendIntervalResponse(`object`: JSONObject) {
        try {
            val positionRate = PositionRate(`object`)
            // The rate is in nanoseconds and values below 1 are rejected. For example, 500,000,000
            // ns becomes 500 ms.
            val rateNs = positionRate.rate
            if (rateNs < 1) {
                android.util.Log.e(TAG, "Invalid position rate received: " + positionRate.rate)
                return
            }
            useCustomLocationSendingInterval = true
            // toMillis truncates, so a rate under 1,000,000 ns becomes 0 ms and every location
            // passes the time check.
            customSendingIntervalMs = TimeUnit.NANOSECONDS.toMillis(rateNs)
            customSendingIntervalTimeoutMs = TimeUnit.NANOSECONDS.toMillis(positionRate.timeout)
            // Each accepted PositionRate restarts the timeout count.
            customSendingIntervalTimeoutCounter = 0
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Error", e)
        }
    }

    private var customSendingIntervalMs: Long = 0
    private var useCustomLocationSendingInterval = false
    private var customSendingIntervalTimeoutCounter: Long = 0
    private var customSendingIntervalTimeoutMs: Long = 0

    /**
     * customSendingIntervalMs is left as it is, but clearing the flag makes
     * shouldLocationBeSentNow use the default interval again.
     */
    fun resetCustomInterval() {
        useCustomLocationSendingInterval = false
        customSendingIntervalTimeoutCounter = 0
    }

    companion object {
        // Default interval between sent locations
        private const val DEFAULT_SENDING_DELAY_MS = 3000
    }

    override val TAG: String
        get() = "LocationCollection"
}
