/*
 * Samples motion sensors once per second while sensorSamplingEnabled is true and sends each batch
 * of readings over the web socket with the session ID. Toggling the flag restarts the task. Each
 * tick then starts or stops the CITSSensorManager to match the flag, so onStart's unconditional
 * start is undone on the first tick when sampling is off.
 */
package landeto.cits.sdk.core.service.task

import android.content.Context
import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.manager.CITSSensorManager
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.SensorData

class CITSSensorSamplingTask(
    context: Context,
    webSocketManager: CITSWebSocketManager
): BaseCITSTask(context, webSocketManager) {

    companion object {
        private const val SENSOR_SAMPLING_FREQUENCY: Long = 1000L
    }

    /**
     * Set from the first reading's timestamp and then kept across restarts, so later messages are
     * generated against that same base time.
     */
    private var initialSensorDateTime: Long = 0L

    override val TAG = "MotionSensor"

    var sensorSamplingEnabled = false
        set(value) {
            // Only a real change restarts the task; assigning the same value does nothing.
            val needsUpdate = field != value
            field = value

            if (needsUpdate) {
                restart()
            }
        }

    private val sensorManager: CITSSensorManager = CITSSensorManager(context)

    private fun collectAndSendSensorData() {
        if (!sensorSamplingEnabled) {
            if (sensorManager.isStarted) {
                sensorManager.stop()
            }

            return
        }

        if (!sensorManager.isStarted) {
            sensorManager.start()
        }

        try {
            val lastKnownSensorData = sensorManager.getLastKnownSensorData()
            // Ticks with no readings send nothing.
            if (lastKnownSensorData.isNotEmpty()) {
                if (initialSensorDateTime == 0L) {
                    initialSensorDateTime = lastKnownSensorData[0].timestamp
                }

                val sensorMessage = SensorData.generateSensorString(lastKnownSensorData, sessionId, initialSensorDateTime)
                webSocketManager.sendMessage(sensorMessage, OBUProxyModule.CITS)
            }
        } catch (e: Exception) {
            CITSLogger.logError(TAG, "Error sending motion data: $e")
        }
    }



    override fun onStart() {
        sensorManager.start()
        scheduleAtFixedRate({ collectAndSendSensorData() }, SENSOR_SAMPLING_FREQUENCY)
    }

    override fun onStop() {
        sensorManager.stop()
    }
}
