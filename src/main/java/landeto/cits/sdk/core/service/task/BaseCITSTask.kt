/*
 * Gives each CITS background task a shared lifecycle. start sets isRunning and calls the
 * subclass's onStart, which registers a periodic action through scheduleAtFixedRate. stop clears
 * the flag, shuts the single-thread scheduler down and calls onStop. Session data arrives through
 * updateConfiguration, and subclasses read it while their actions run on the scheduler thread.
 * restart is just stop followed by start, and it relies on scheduleAtFixedRate to replace the
 * shut-down scheduler.
 */
package landeto.cits.sdk.core.service.task

import android.content.Context
import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.data.CITSConfiguration
import landeto.cits.sdk.core.model.data.CITSRegistration
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

abstract class BaseCITSTask(
    val context: Context,
    val webSocketManager: CITSWebSocketManager
) {

    abstract val TAG: String

    var serviceRegistration: CITSRegistration? = null

    var serviceConfiguration: CITSConfiguration? = null

    /**
     * Empty until updateConfiguration supplies one.
     */
    var sessionId: String = ""
        private set

    var isRunning: Boolean = false
        private set

    val isServiceRegistrationInitialized: Boolean
        get() = serviceRegistration != null

    private var scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    abstract fun onStart()
    abstract fun onStop()

    @Synchronized
    fun scheduleAtFixedRate(action: () -> Unit, period: Long, initialDelay: Long = 0L) {
        // A stopped task shuts its scheduler down, so a new one is needed on restart
        if (scheduler.isShutdown) {
            scheduler = Executors.newSingleThreadScheduledExecutor()
        }

        // Times are in milliseconds, and if action throws, the executor suppresses every later run
        // of this schedule.
        scheduler.scheduleAtFixedRate({ action.invoke() }, initialDelay, period, TimeUnit.MILLISECONDS)
    }

    fun start() {
        isRunning = true
        onStart()
        CITSLogger.logDebug(TAG, "Task started")
    }

    fun stop() {
        isRunning = false
        scheduler.shutdown()
        onStop()
        CITSLogger.logDebug(TAG, "Task stopped")
    }

    fun restart() {
        CITSLogger.logDebug(TAG, "Restarting task")
        stop()
        start()
    }

    fun updateConfiguration(sessionId: String, registration: CITSRegistration, configuration: CITSConfiguration) {
        this.serviceRegistration = registration
        this.serviceConfiguration = configuration
        this.sessionId = sessionId
    }
}
