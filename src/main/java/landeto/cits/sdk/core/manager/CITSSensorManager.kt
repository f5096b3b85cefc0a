/*
 * Buffers accelerometer and gyroscope readings as SensorData records until a caller drains them.
 * start registers this object for whichever of the two sensors the device has. onSensorChanged
 * routes each event to a synchronized handler that either fills the last record or appends a new
 * one, and getLastKnownSensorData returns the buffer and empties it. stop unregisters the listener
 * but leaves the buffer intact, so readings gathered before it can still be drained.
 */
package landeto.cits.sdk.core.manager

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock

import landeto.cits.sdk.core.extensions.runOnMainThread
import landeto.cits.sdk.core.model.request.SensorData

import java.util.concurrent.TimeUnit

class CITSSensorManager(val context: Context) : SensorEventListener {

    private val sensorManager: SensorManager
    private val gyroscopeSensor: Sensor?
    private val accelerometerSensor: Sensor?

    var isStarted = false
        private set

    /**
     * This buffer is shared between the sensor callbacks and the drain, and all access to it goes
     * through synchronized methods on this instance.
     */
    private var lastKnownSensorData: ArrayList<SensorData>

    init {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        lastKnownSensorData = arrayListOf()
    }

    @Synchronized
    private fun handleAccelerometerEvent(event: SensorEvent) {
        // Readings are paired. A new accelerometer value fills the last record if that record has
        // none yet, and otherwise starts a new record. For example, accel at t1, gyro at t2 and
        // accel at t3 give two records, {accel, gyro, t1} and {accel, t3}. A record keeps the
        // timestamp of the reading that created it.
        val lastSavedRegister = if (lastKnownSensorData.isEmpty()) null else lastKnownSensorData.last()
        if (lastSavedRegister != null && lastSavedRegister.accelerometerData.isEmpty()) {
            // The values are cloned because the framework may reuse the event's array.
            lastSavedRegister.accelerometerData = event.values.clone()
        } else {
            lastKnownSensorData.add(
                SensorData(
                    accelerometerData = event.values.clone(),
                    timestamp = getTimestampUnixMS(
                        event = event
                    )
                )
            )
        }
    }

    @Synchronized
    private fun handleGyroscopeEvent(event: SensorEvent) {
        val lastSavedRegister = if (lastKnownSensorData.isEmpty()) null else lastKnownSensorData.last()
        if (lastSavedRegister != null && lastSavedRegister.gyroscopeData.isEmpty()) {
            lastSavedRegister.gyroscopeData = event.values.clone()
        } else {
            lastKnownSensorData.add(
                SensorData(
                    gyroscopeData = event.values.clone(),
                    timestamp = getTimestampUnixMS(
                        event = event
                    )
                )
            )
        }
    }

    @Synchronized
    fun getLastKnownSensorData(): List<SensorData> {
        // The copy and the clear happen under the same lock, so each reading is returned once and
        // none that arrive in between are lost.
        val sensorData = lastKnownSensorData.toMutableList()

        lastKnownSensorData.clear()

        return sensorData
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let { sensorEvent ->
            when (sensorEvent.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    handleAccelerometerEvent(
                        event = sensorEvent
                    )
                }
                Sensor.TYPE_GYROSCOPE -> {
                    handleGyroscopeEvent(
                        event = sensorEvent
                    )
                }
            }
        }
    }

    fun start() {
        isStarted = true

        // isStarted is set at once, while registration is posted to the main thread. A sensor the
        // device lacks is skipped.
        runOnMainThread {
            gyroscopeSensor?.also {
                sensorManager.registerListener(this@CITSSensorManager, it, POLLING_FREQUENCY)
            }

            accelerometerSensor?.also {
                sensorManager.registerListener(this@CITSSensorManager, it, POLLING_FREQUENCY)
            }
        }
    }

    fun stop() {
        isStarted = false

        runOnMainThread {
            sensorManager.unregisterListener(this@CITSSensorManager)
        }
    }

    companion object {
        /**
         * 1,000,000 microseconds divided by 100 gives 10,000 µs, a sampling period of 10 ms, or
         * about 100 readings per second.
         */
        private val POLLING_FREQUENCY = (TimeUnit.SECONDS.toMicros(1).toInt()) / 100

        // Converts the event's elapsed-realtime timestamp to Unix epoch milliseconds.
        private fun getTimestampUnixMS(event: SensorEvent): Long {
            val currentTime = System.currentTimeMillis()
            // The difference is the event's age and is usually negative. An event 5,000,000 ns
            // older than now gives -5 ms, so the result is the current time minus 5.
            val sensorEventTimestampMillis = TimeUnit.NANOSECONDS.toMillis(event.timestamp - SystemClock.elapsedRealtimeNanos())
            return currentTime + sensorEventTimestampMillis
        }
    }
}
