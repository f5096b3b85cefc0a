/*
 * Runs one vehicle client session against a CITS backend, either straight over a WebSocket or
 * through an OBU proxy that wraps each message by module. In direct mode, start runs startService,
 * which starts GPS tasks and then requests priority (optional) and connects; onConnected sends the
 * registration. In proxy mode, start connects first, sends a hello, and starts the service when
 * the hello response arrives; OBUConnectionManager's connected callback then triggers the
 * registration. A registration-done message cancels the retry timer, starts the CITS tasks and
 * flushes any queued metadata update. Flags such as isRegistered and usingOBUProxy are mirrored
 * into the WebSocket and OBU managers, so their setters must be used.
 */
package landeto.cits.sdk.core.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import landeto.cits.sdk.core.extensions.*
import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.http.CITSWebSocketMessageCallback
import landeto.cits.sdk.core.interfaces.CITSLocationProvider
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.PriorityResultListener
import landeto.cits.sdk.core.manager.CITSEventManager
import landeto.cits.sdk.core.manager.CITSPriorityManager
import landeto.cits.sdk.core.manager.CITSRateReportManager
import landeto.cits.sdk.core.manager.CITSRequestManager
import landeto.cits.sdk.core.manager.CITSRouteRequestManager
import landeto.cits.sdk.core.manager.CITSTyrePressureManager
import landeto.cits.sdk.core.manager.CompanyModuleManager
import landeto.cits.sdk.core.manager.FleetMessageManager
import landeto.cits.sdk.core.manager.FluxJobManager
import landeto.cits.sdk.core.manager.NavigationModuleManager
import landeto.cits.sdk.core.manager.OBUConnectionManager
import landeto.cits.sdk.core.manager.OBUDriverServiceTimesManager
import landeto.cits.sdk.core.manager.TruckParkingModuleManager
import landeto.cits.sdk.core.model.data.CITSConfiguration
import landeto.cits.sdk.core.model.data.CITSRegistration
import landeto.cits.sdk.core.model.data.FleetMetadata
import landeto.cits.sdk.core.model.enums.CITSBaseURL
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.DeviceMetadataUpdate
import landeto.cits.sdk.core.model.request.EventSyncRequest
import landeto.cits.sdk.core.model.request.Registration
import landeto.cits.sdk.core.model.response.generalObjects.ShortEvent
import landeto.cits.sdk.core.model.response.special.ErrorType
import landeto.cits.sdk.core.service.task.BaseCITSTask
import landeto.cits.sdk.core.service.task.CITSConnectionValidationTask
import landeto.cits.sdk.core.service.task.CITSHealthCheckTask
import landeto.cits.sdk.core.service.task.CITSSensorSamplingTask
import landeto.cits.sdk.core.service.task.GPSTask
import landeto.cits.sdk.core.utils.CITSRuntimeInfo
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * Only the application context is kept, so the service does not hold on to an activity or other
 * short-lived context.
 */
class CITSService(context: Context) {

    /**
     * Both lateinit fields are first set in start, so calling sessionId, restart or
     * updateRegistration before start throws UninitializedPropertyAccessException.
     */
    private lateinit var registration: CITSRegistration
    private lateinit var configuration: CITSConfiguration

    /**
     * Holds the last priority result; it supplies clientId and clientSecret to registration and
     * metadata messages and is reset to null on every stop.
     */
    private var priority: CITSPriorityManager.Priority? = null
    var priorityResultListener: PriorityResultListener? = null
    /**
     * Set while a priority request is in flight so that overlapping callers do not send a second
     * request.
     */
    private var isRequestingPriority = false

    private var isRegistered = false
    /**
     * Only the most recent update is kept: a second call before registration completes replaces
     * the first.
     */
    private var queuedMetaDataUpdate: CITSRegistration? = null
    /**
     * Counts timeouts since the last successful registration; it also selects the short OBU
     * timeout, which applies only while it is 0.
     */
    private var registrationRetryAttempts = 0
    private var usingOBUProxy = false

    /**
     * Both handlers post to the main looper, so the delayed retry callbacks run on the main
     * thread.
     */
    private val handlerCitsRegistration = Handler(Looper.getMainLooper())
    private val handlerFleetmetadataUpdate = Handler(Looper.getMainLooper())

    private val context = context.applicationContext

    private val webSocketManager = CITSWebSocketManager(this.context)

    /**
     * Lazy because the GPSTask constructor needs eventManager, which is declared further down and
     * would not yet be set if this were built in declaration order.
     */
    private val gpsTask by lazy {
        GPSTask(this.context, webSocketManager, eventManager)
    }

    private val connectionValidationTask: CITSConnectionValidationTask =
        CITSConnectionValidationTask(
            this.context,
            webSocketManager,
            onEventClearCallback =
            {
                eventManager.clearEvents()
            },
        )

    private val sensorSamplingTask: CITSSensorSamplingTask =
        CITSSensorSamplingTask(this.context, webSocketManager)

    private val healthCheckTask: CITSHealthCheckTask =
        CITSHealthCheckTask(
            context = this.context,
            webSocketManager = webSocketManager,
            restartServiceCallback = { restart() },
        )

    /**
     * These tasks start only once the server confirms registration, while baseTasks start as soon
     * as the service starts.
     */
    private val baseCitsTasks: Set<BaseCITSTask> =
        setOf(healthCheckTask, connectionValidationTask, sensorSamplingTask)

    private val baseTasks: Set<GPSTask> by lazy { setOf(gpsTask) }

    /**
     * Takes effect on the running GPS task at once; no restart is needed.
     */
    fun enableFCDCollecting(enabled: Boolean) {
        gpsTask.isFcdAllowed = enabled
        CITSLogger.logDebug(TAG, "FCD collection enabled: $enabled")
    }

    fun enableSensorDataCollecting(enabled: Boolean) {
        sensorSamplingTask.sensorSamplingEnabled = enabled
        CITSLogger.logDebug(TAG, "Motion sensor data collection enabled: $enabled")
    }

    fun setCustomLocationProvider(locationProvider: CITSLocationProvider?) {
        gpsTask.customLocationProvider = locationProvider
        CITSLogger.logDebug(TAG, "Custom location provider set: ${locationProvider != null}")
    }

    /**
     * start reads this flag to pick the direct or proxy path, so it must be set before start to
     * change the mode.
     */
    fun enableOBUProxy(enabled: Boolean) {
        setUsingOBUProxy(enabled)
        CITSLogger.logDebug(TAG, "Use of OBU proxy enabled: $enabled")
    }

    /**
     * An unregistered-client error means the server dropped the registration while the socket
     * stayed up. Through the proxy only the registration is resent. In direct mode the whole
     * service is restarted. Any other error is only logged.
     */
    val eventManager =
        CITSEventManager(this.context) { error ->
            if (error.typeOfError == ErrorType.TypeOfError.ErrorClientUnregistered) {
                if (usingOBUProxy) {
                    CITSLogger.logError(
                        TAG,
                        "Client is unregistered from server, but session was still active. Sending new registration now..",
                    )
                    // Cleared first so that the retry timer posted by registerDevice keeps
                    // retrying until a new registration-done message arrives.
                    setRegistered(false)
                    registerDevice(registration)
                } else {
                    CITSLogger.logError(
                        TAG,
                        "Client is unregistered from server, but session was still active. Restarting service now..",
                    )
                    restart()
                }
            } else {
                CITSLogger.logError(
                    TAG,
                    "Error obtained from server: ${error.typeOfError}. Message: ${error.errorMessage}",
                )
            }
        }

    val requestManager = CITSRequestManager(webSocketManager)
    val fleetMessageManager = FleetMessageManager(webSocketManager)
    val companyModuleManager = CompanyModuleManager(webSocketManager)
    val fluxJobsManager = FluxJobManager(webSocketManager)
    val truckParkingModuleManager = TruckParkingModuleManager(webSocketManager)
    val navigationModuleManager = NavigationModuleManager(webSocketManager)
    val tyrePressureManager = CITSTyrePressureManager()
    val driverServiceTimesManager = OBUDriverServiceTimesManager(webSocketManager)

    val routeRequestManager = CITSRouteRequestManager(
        webSocketManager,
    )
    val rateReportManager = CITSRateReportManager(this.context)

    /**
     * In proxy mode this callback starts the priority request and registration once the OBU
     * reports that the CITS module is connected; a false status is ignored here.
     */
    val obuConnectionManager: OBUConnectionManager =
        OBUConnectionManager(webSocketManager) { connected ->
            if (connected) {
                CITSLogger.logInfo(TAG, "Connected with CITS module, sending registration!")
                requestPriorityAndRegistration()
            }
        }

    /**
     * Not built here; this is the instance owned by obuConnectionManager, so the OBU speed-trap
     * responses reach the same object the caller uses.
     */
    val speedTrapEventManager = obuConnectionManager.speedTrapEventManager

    /**
     * Session ID kept for the current session; cleared when the service is fully stopped.
     */
    private var cachedSessionId: String? = null
    /**
     * Precedence: registration.overrideSessionId, then the cached ID, then a fresh UUID that is
     * cached. Example: with no override, the first read creates and caches an ID, and later reads
     * return that same ID until a full stop clears it. A restart keeps it, because stop(residual =
     * true) leaves the cache alone.
     */
    val sessionId: String
        get() {
            return registration.overrideSessionId ?: cachedSessionId ?: UUID.randomUUID()
                .toString().also {
                    cachedSessionId = it
                }
        }

    private var isStarted = false

    private val messageCallback: CITSWebSocketMessageCallback =
        object : CITSWebSocketMessageCallback {
            override fun onMessage(message: String) {
                // Any Throwable is caught and logged so that one bad message cannot escape into
                // the WebSocket manager's callback.
                try {
                    if (usingOBUProxy) {
                        handleMessageFromOBUProxy(message)
                    } else {
                        handleMessageFromWebSocket(message)
                    }
                } catch (e: Throwable) {
                    CITSLogger.logError(
                        TAG,
                        "Exception occurred while processing message from proxy ($e) \n" +
                            "stacktrace: ${e.stackTrace.joinToString(", ", "", "") { it.toString() }}",
                    )
                }
            }

            override fun onConnected() {
                CITSLogger.logInfo(TAG, "WebSocket connected")
                CITSLogger.logInfo(TAG, "[Location DEBUG] Websocket CONNECTED")
                connectionValidationTask.isDisconnected = false
                // Through the proxy, the socket opening only starts the hello handshake;
                // registration waits for OBUConnectionManager to report the CITS module as
                // connected.
                if (usingOBUProxy) {
                    webSocketManager.sendOBUHello(
                        OBUConnectionManager.enabledOBUModuleGroupKeys,
                        sessionId,
                    )
                    fleetMessageManager.sessionId = sessionId
                } else {
                    // In direct mode, registration is sent as soon as the socket is up, on every
                    // reconnect.
                    registerDevice(registration)
                }
            }

            override fun onDisconnected() {
                CITSLogger.logInfo(TAG, "[Location DEBUG] Websocket DISCONNECTED")
                // Only marks the state and tells the listener; reconnecting is left to the other
                // components.
                connectionValidationTask.isDisconnected = true
                obuConnectionManager.connectionStatusListener?.onStatusUpdated(false)
            }
        }

    private fun setUsingOBUProxy(usingOBUProxy: Boolean) {
        this.usingOBUProxy = usingOBUProxy
        obuConnectionManager.usingOBUProxy = usingOBUProxy
    }

    private fun setRegistration(registration: CITSRegistration) {
        this.registration = registration
        rateReportManager.registration = registration
        webSocketManager.registration = registration
        // Queueing is allowed only when fleetTripLogging is exactly true; a null vehicleMetaData
        // or null flag counts as false.
        gpsTask.allowedToQueue = registration.vehicleMetaData?.fleetTripLogging == true
        // Copies the registration into every component that reads it, so swapping the object must
        // go through here rather than by assigning the field.
        eventManager.updateRegistration(registration)
    }

    private fun setConfiguration(configuration: CITSConfiguration) {
        this.configuration = configuration
        rateReportManager.configuration = configuration
        eventManager.updateConfiguration(configuration)
    }

    private fun setRegistered(isRegistered: Boolean) {
        this.isRegistered = isRegistered
        webSocketManager.isRegistered = isRegistered
    }

    /** Marks the OBU connection as ready and starts the service once the hello response arrives. */
    private fun handleObuHelloResponse() {
        CITSLogger.logInfo(TAG, "Message received of type: HELLO")
        // The WebSocket manager is marked ready to send only once the hello has come back.
        webSocketManager.readyToSend = true
        webSocketManager.cancelOBURetryHandler()
        CITSLogger.logInfo(TAG, "[Location DEBUG] CONNECTED with OBU")

        obuConnectionManager.connectionStatusListener?.onStatusUpdated(true)
        driverServiceTimesManager.checkStartGettingDriverServiceTimes()
        obuConnectionManager.onHelloMessageReceived()
        // In proxy mode, startService does not register; that is left to the OBU connection
        // callback.
        startService()
    }

    /** Sends the registration and retries it when no confirmation arrives within the timeout. */
    private fun registerDevice(registration: CITSRegistration) {
        Registration.generateRegistration(
            registration.vehicleInfo,
            registration.vehicleMetaData,
            registration.deviceInfo,
            registration.clientInfo,
            registration.priorityId,
            registration.fleetClientId,
            sessionId,
            registration.priorityInfo.requestPriority,
            priority?.clientId,
            priority?.clientSecret,
        ).toString().let {
            CITSLogger.logInfo(TAG, "Registering device: $it")

            webSocketManager.sendMessage(
                message = it,
                type = OBUProxyModule.CITS,
                isEmergencySession = true,
            )
            // Example: through the proxy the first attempt waits 2000 ms and each retry waits
            // 10000 ms; in direct mode every attempt waits 10000 ms.
            val timeout = if (usingOBUProxy && registrationRetryAttempts == 0) {
                REGISTRATION_TIMEOUT_OBU
            } else {
                DEFAULT_TIMEOUT
            }
            // The check runs after the timeout, and a registration-done message cancels it.
            // Attempts go 1 to 5 as retries; on the sixth timeout the counter reaches 6, which is
            // above 5, so the service restarts instead. That gives six sends in total.
            handlerCitsRegistration.postDelayed(
                {
                    if (!isRegistered) {
                        if (++registrationRetryAttempts <= MAX_REGISTRATION_ATTEMPTS) {
                            CITSLogger.logError(TAG, "Registration timed out, retrying again")
                            registerDevice(registration)
                        } else {
                            CITSLogger.logError(TAG, "Registration timed out, restarting service")
                            restart()
                        }
                    }
                },
                timeout,
            )
        }
    }

    private fun requestPriorityAndRegistration() {
        // Priority is requested only when it is enabled and there is a non-empty priorityId.
        // Either way, direct mode ends in a socket connect, whose onConnected sends the
        // registration; proxy mode registers over the socket that is already open.
        if (registration.priorityInfo.requestPriority && !registration.priorityId.isNullOrEmpty()) {
            requestPriority(configuration.baseURL, registration.priorityId!!) {
                if (usingOBUProxy) {
                    registerDevice(registration)
                } else {
                    connectWebSocket()
                }
            }
        } else {
            // Clears any earlier result so that registration does not send stale client
            // credentials.
            priority = null
            if (usingOBUProxy) {
                registerDevice(registration)
            } else {
                connectWebSocket()
            }
        }
    }

    private fun connectWebSocket() {
        webSocketManager.connectWebSocket(
            configuration.baseURL,
            usingOBUProxy,
            messageCallback,
            configuration.apiKey,
            registration.pingIntervalMs,
            configuration.environmentKey,
        )
    }

    private fun requestPriority(
        baseUrl: CITSBaseURL,
        priorityId: String,
        completion: (() -> Unit)? = null,
    ) {
        // If a request is already running, the completion runs at once without waiting, so it sees
        // whatever priority is set at that moment, which may be null.
        if (isRequestingPriority) {
            completion?.invoke()
            return
        }
        CITSLogger.logInfo(TAG, "Requesting priority")
        isRequestingPriority = true
        CITSPriorityManager.requestPriority(
            baseUrl,
            priorityId,
        ) { priority ->
            CITSLogger.logInfo(TAG, "Priority result obtained: $priority")
            // runBlocking makes the listener, which may suspend, finish before the result is
            // stored and the completion runs.
            runBlocking(EmptyCoroutineContext) {
                priorityResultListener?.onPriorityResult(priority)
            }

            this.priority = priority
            // Only a non-null result changes the stored registration, by applying the provider
            // override.
            this.priority?.let { prio ->
                this.updateRegistrationWithPriorityResult(this.registration, prio)
            }
            // Cleared before the completion runs, so a completion that asks for priority again
            // starts a new request.
            isRequestingPriority = false
            completion?.invoke()
        }
    }

    /** Updates the registration object with any overrides that the priority manager might've configured. */
    private fun updateRegistrationWithPriorityResult(
        registration: CITSRegistration,
        priority: CITSPriorityManager.Priority,
    ) {
        // The override is applied only when the priority result carries a provider ID; otherwise
        // the registration's own providerId stays as it is.
        val providerId = priority.providerID?.toLong()
        if (providerId != null) {
            CITSLogger.logInfo(TAG, "ProviderID overridden by priority response. Before: ${registration.clientInfo.providerId}, after: $providerId")
            registration.clientInfo.providerId = providerId
        }
    }

    /** Processes the raw string to determine which type of message was received. */
    private fun handleMessageFromOBUProxy(message: String) {
        // Input that toJSONObject does not turn into an object is dropped without a log.
        message.toJSONObject()?.let { messageJson ->
            if (messageJson.isOBUHelloResponse()) {
                handleObuHelloResponse()
            } else if (messageJson.isClientUpdateResponse()) {
                obuConnectionManager.handleClientUpdateResponse(message)
            } else if (messageJson.isConnectionStatusUpdate()) {
                obuConnectionManager.handleConnectionStatusUpdate(message)
            } else {
                val typeMsg = when {
                    messageJson.isOBUTypeEcho() -> {
                        "Message received of type: ECHO"
                    }

                    messageJson.isOBUTypeGPS() -> {
                        "Message received of type: GPS"
                    }

                    messageJson.isOBUTypeCITS() -> {
                        // CITS payloads arrive wrapped; the inner server message goes through the
                        // same handling as in direct mode.
                        val unwrappedMessage = OBUProxyWrapperUtil.unwrapAsString(message)
                        if (unwrappedMessage != null) {
                            handleMessageFromWebSocket(unwrappedMessage)
                        } else {
                            CITSLogger.logError(TAG, "Error unwrapping CITS message")
                        }
                        return
                    }

                    messageJson.isOBUTypeFleetMetadata() -> {
                        fleetMessageManager.unwrapFleetMetadataMessage(message)
                        return
                    }

                    messageJson.isOBUTypeFleetDispatchMessage() -> {
                        fleetMessageManager.unwrapFleetDispatchMessage(message)
                        return
                    }

                    messageJson.isOBUTypeTruckParking() -> {
                        truckParkingModuleManager.unwrapTruckParkingResponse(message)
                        return
                    }

                    messageJson.isSpeedTrapEventResponse() -> {
                        speedTrapEventManager.unwrapSpeedTrapEventResponse(message)
                        return
                    }

                    messageJson.isDriverServiceTimesResponse() -> {
                        driverServiceTimesManager.unwrapDrivingServiceTimesResponse(message)
                        return
                    }

                    messageJson.isOBUTypeJob() -> {
                        fluxJobsManager.unwrapFluxJobMessage(message)
                        return
                    }

                    messageJson.isOBUTypeCompany() -> {
                        companyModuleManager.unwrapCompanyModuleMessage(message)
                        return
                    }
                    messageJson.isOBUTypeNavigation()  -> {
                        navigationModuleManager.unwrapNavigationModuleMessage(message)
                        return
                    }

                    else -> {
                        "Message received of type: UNKNOWN"
                    }
                }
                CITSLogger.logInfo(TAG, typeMsg)
            }
        }
    }

    /** Process a message directly coming from the CITS server. */
    private fun handleMessageFromWebSocket(message: String) {
        CITSLogger.logInfo(TAG, "CITS message received: $message")
        // Only registration-done and sync-request messages reach synchronizeEventsWithServer
        // below; every other branch returns, and a message of any other type is ignored.
        message.toJSONObject()?.let { messageJson ->
            when {
                messageJson.isWelcome() -> {
                    CITSLogger.logInfo(TAG, "Welcome received")
                    return
                }

                messageJson.isRegistrationDone() -> {
                    // Cancels every pending retry callback on this handler, so a late timeout
                    // cannot resend the registration or restart the service.
                    handlerCitsRegistration.removeCallbacksAndMessages(null)
                    setRegistered(true)
                    registrationRetryAttempts = 0
                    queuedMetaDataUpdate?.let {
                        // Cleared before updateRegistration is called, and isRegistered is already
                        // true, so the update is sent instead of being queued again.
                        queuedMetaDataUpdate = null
                        updateRegistration(it)
                    }
                    // Starts only the tasks that are not running, so a repeated registration-done
                    // message after a re-register does not start them twice.
                    startCITSTasksIfNeeded()
                }

                messageJson.isTyrePressureMeasurement() -> {
                    tyrePressureManager.handleTyrePressureMessage(messageJson)
                    return
                }

                messageJson.isSetRouteResponse() ||
                    messageJson.isCancelRouteResponse() -> {
                    routeRequestManager.handleRouteRequestResponse(messageJson)
                    return
                }

                messageJson.isRouteStoppedNotification() -> {
                    routeRequestManager.handleRouteStoppedNotification(messageJson)
                    return
                }

                messageJson.isHealthCheckResponse() -> {
                    healthCheckTask.handleHealthCheckResponse(messageJson)
                    return
                }

                messageJson.isCustomGPSInterval() -> {
                    gpsTask.handleCustomSendIntervalResponse(messageJson)
                    return
                }

                messageJson.shouldResetCustomGPSInterval() -> {
                    gpsTask.resetCustomInterval()
                    return
                }

                messageJson.isPingRequest() -> {
                    connectionValidationTask.sendPong(messageJson)
                    return
                }

                messageJson.isTLCPriorityResponse() || messageJson.isTimestamp() -> {
                    eventManager.analyzeMessage(messageJson)
                    return
                }

                // An empty branch on purpose, so that control falls through to the event sync
                // after the when.
                messageJson.isSyncRequest() -> {}

                messageJson.isSlowMovingVehicleEvent() -> {
                    eventManager.analyseSlowMovingVehicleEvent(messageJson)
                    return
                }

                // CITS events are handled by the event manager
                messageJson.isCITSEvent() -> {
                    eventManager.analyzeMessage(messageJson)
                    return
                }

                else -> {
                    return
                }
            }
            synchronizeEventsWithServer()
        }
    }

    /** Starts tasks when the service is ready to (first) start sending data */
    private fun startService() {
        // Calling this before start throws, because debugDescription reads the lateinit
        // registration.
        CITSLogger.logInfo(TAG, "Starting CITS service. ${registration.debugDescription()}")
        startTasksIfNeeded()
        // Pushes the current session ID, registration and configuration into all tasks, including
        // the CITS tasks that have not been started yet.
        updateCITSTasksConfiguration()
        isStarted = true

        // In direct mode this is where the socket connect and registration begin; in proxy mode
        // the socket is already up.
        if (!usingOBUProxy) requestPriorityAndRegistration()
    }

    private fun startTasksIfNeeded() {
        // Starts only the GPS tasks that are not running, so calling this more than once is
        // harmless.
        baseTasks.filterNot(GPSTask::isRunning).forEach(GPSTask::start)
    }

    private fun startCITSTasksIfNeeded() {
        baseCitsTasks.filterNot(BaseCITSTask::isRunning).forEach(BaseCITSTask::start)
    }

    /** Updates the configuration of the running tasks and requests registration again. */
    private fun updateService() {
        CITSLogger.logInfo(TAG, "Updating CITS service. ${registration.debugDescription()}")
        updateCITSTasksConfiguration()
        // Direct mode requests priority and connects again; proxy mode only reconfigures the
        // tasks.
        if (!usingOBUProxy) requestPriorityAndRegistration()
    }

    /** Stops all the CITS tasks and disconnects the WebSocket.
     * @param residual Boolean to mark if restart is called or not */
    fun stop(residual: Boolean = false) {
        CITSLogger.logInfo(TAG, "Stopping CITS service")
        stopTasks()
        stopCITSTasks()
        isStarted = false
        setRegistered(false)
        priority = null
        registrationRetryAttempts = 0
        if (!residual) {
            cachedSessionId = null
        }
        // Pending registration retries and fleet metadata callbacks are cancelled before
        // disconnecting so they cannot fire against a stopped service.
        handlerCitsRegistration.removeCallbacksAndMessages(null)
        handlerFleetmetadataUpdate.removeCallbacksAndMessages(null)
        webSocketManager.disconnectWebSocket("Service stop")
        if (!residual) {
            CITSLogger.setLoggerInstance(null)
            eventManager.destroy()
            fleetMessageManager.destroy()
            companyModuleManager.destroy()
            truckParkingModuleManager.destroy()
            obuConnectionManager.destroy()
            // -1 marks that no location has been sent since the full stop.
            CITSRuntimeInfo.setLastSentLocationTimestamp(-1L)
        }
    }

    private fun stopCITSTasks() {
        baseCitsTasks.forEach(BaseCITSTask::stop)
    }

    private fun stopTasks() {
        baseTasks.forEach(GPSTask::stop)
    }

    /** Sends all events currently in state to update the backend on the current statuses. */
    fun synchronizeEventsWithServer() {
        CITSLogger.logInfo(TAG, "Synchronizing events with server")
        // Nothing is sent until the GPS task has a location, because the sync request includes the
        // last known position.
        if (gpsTask.lastKnownLocation != null) {
            val shortEvents = eventManager.actualEvents.map { ShortEvent(it) }.toMutableList()
            val request = EventSyncRequest.generateEventSyncRequestStr(
                sessionId,
                gpsTask.lastKnownLocation,
                shortEvents,
            )
            // Sends a compact ShortEvent for each active event.
            webSocketManager.sendMessage(request, OBUProxyModule.CITS)
        } else {
            CITSLogger.logInfo(TAG, "Synchronizing events not sent because last location is null")
        }
    }

    fun updateFleetMetadata(
        metadata: FleetMetadata,
        updateIsComplete: ((Boolean) -> Unit)? = null,
    ) {
        // The completion callback is registered before sending, so the reply, handled in
        // fleetMessageManager, can find it.
        fleetMessageManager.setFleetMetadataUpdateCallback(updateIsComplete)
        metadata.jsonString?.let {
            webSocketManager.sendMessage(it, OBUProxyModule.FLEET_META)
        } ?: CITSLogger.logError(TAG, "Error: Fleet metadata was null")
    }

    fun updateRegistration(registration: CITSRegistration) {
        // A priority request is made only when no result is stored yet; once a result exists,
        // later updates reuse it.
        val needsPriorityRequest = priority == null &&
            registration.priorityInfo.requestPriority &&
            !registration.priorityId.isNullOrEmpty()
        if (needsPriorityRequest) {
            requestPriority(
                baseUrl = configuration.baseURL,
                priorityId = registration.priorityId!!,
            ) {
                handleCitsMetadataUpdate(registration)
            }
        } else {
            handleCitsMetadataUpdate(registration)
        }
    }

    private fun handleCitsMetadataUpdate(registration: CITSRegistration) {
        // Applies the stored provider override to the new registration before it is sent or
        // queued.
        priority?.let { prio ->
            this.updateRegistrationWithPriorityResult(registration, prio)
        }

        // Queue metadata update if device wasn't registered yet.
        if (isRegistered) {
            CITSLogger.logInfo(TAG, "Updating device metadata. ${registration.debugDescription()}")
            val updateMessage = DeviceMetadataUpdate.generateDeviceMetadataUpdate(
                registration.vehicleInfo,
                registration.vehicleMetaData,
                registration.deviceInfo,
                registration.clientInfo,
                registration.priorityId,
                registration.fleetClientId,
                sessionId,
                registration.priorityInfo.requestPriority,
                priority?.clientId,
                priority?.clientSecret,
            )
            webSocketManager.sendMessage(
                updateMessage.toString(),
                OBUProxyModule.CITS,
            )
        } else {
            CITSLogger.logInfo(TAG, "Queueing metadata update because device wasn't registered yet.")
            queuedMetaDataUpdate = registration
        }
        // Runs whether the update was sent or queued, so the tasks and managers always see the
        // newest registration.
        setRegistration(registration)
        // Tasks are reconfigured only after startService has run; before that, startService
        // applies the configuration itself.
        if (isStarted) updateCITSTasksConfiguration()
    }

    private fun updateCITSTasksConfiguration() {
        baseCitsTasks.forEach { task: BaseCITSTask ->
            task.updateConfiguration(sessionId, registration, configuration)
        }

        baseTasks.forEach { task: GPSTask ->
            task.updateConfiguration(sessionId, registration, configuration)
        }
    }

    /**
     * Restarts with the configuration and registration held now, including any provider override
     * written into it; the session ID carries over.
     */
    fun restart() {
        CITSLogger.logInfo(TAG, "Restarting CITS service")
        stop(residual = true)
        start(configuration, registration)
    }

    fun start(
        citsConfiguration: CITSConfiguration,
        citsRegistration: CITSRegistration,
    ) {
        setConfiguration(citsConfiguration)
        setRegistration(citsRegistration)
        // Proxy mode connects first; the service starts only after the OBU hello response. Direct
        // mode starts the service right away, and it connects as part of the registration.
        if (usingOBUProxy) {
            if (citsRegistration.priorityInfo.requestPriority &&
                !citsRegistration.priorityId.isNullOrEmpty()
            ) {
                requestPriority(citsConfiguration.baseURL, citsRegistration.priorityId!!) {
                    connectWebSocket()
                }
            } else {
                connectWebSocket()
            }
        } else {
            startService()
        }
    }

    companion object {
        /**
         * The first proxy registration attempt waits 2 s; every other attempt waits 10 s.
         */
        private const val REGISTRATION_TIMEOUT_OBU = 2000L
        private const val DEFAULT_TIMEOUT = 10000L
        /**
         * Number of retries after the first send before the service restarts.
         */
        private const val MAX_REGISTRATION_ATTEMPTS = 5
        private const val TAG = "CITSService"

        var sessionId: String? = null
    }
}
