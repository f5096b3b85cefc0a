/*
 * Delivers GPS fixes to one caller-supplied callback, filling in the bearing from accelerometer
 * and magnetometer readings when a fix lacks bearing or speed. start stores the callback and
 * registers the sensor listener. It also requests GPS updates at once or, without fine-location
 * permission, polls for that permission on a timer. stop undoes the timer, GPS and sensor
 * registrations. The sensor listener writes sensorCalculatedBearing, which onLocationChanged
 * reads, and the sensors are unregistered after the first fix that carries both bearing and speed.
 */
package landeto.cits.sdk.core.manager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import landeto.cits.sdk.core.extensions.runOnMainThread
import landeto.cits.sdk.core.interfaces.CITSLocationProvider
import java.util.Timer
import java.util.TimerTask
import androidx.core.content.ContextCompat

/**
 * Location provider backed by GPS only.
 * When a fix has no bearing or speed, the bearing derived from the device sensors is used instead.
 */
@SuppressLint("MissingPermission")
class CITSLocationManager(
    val context: Context
) : CITSLocationProvider {

    companion object {
        private const val TAG = "CITSLocationManager"
        /**
         * Milliseconds before the first permission check and between later checks, so a grant can
         * go unnoticed for up to 5 s.
         */
        private const val LOCATION_PERMISSION_CHECK_INTERVAL = 5000L

        private fun isLocationPermissionGranted(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        }
    }

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    private var locationCallback: ((Location) -> Unit)? = null
    private var locationPermissionCheckTimer: Timer? = null
    private var isSensorManagerRegistered = false
    /**
     * Stays -1 until the sensor listener reports a bearing, so an early fix without bearing gets a
     * bearing of -1f.
     */
    private var sensorCalculatedBearing: Int = -1

    private val sensorBearingEventListener = CITSSensorBearingEventListener { bearing ->
        sensorCalculatedBearing = bearing
    }

    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // A fix missing either value gets the sensor bearing. Sensors are not re-registered
            // here, so after they are dropped such fixes carry the last sensor bearing.
            if (!location.hasBearing() || !location.hasSpeed()) {
                location.bearing = sensorCalculatedBearing.toFloat()
            } else if (isSensorManagerRegistered) {
                // GPS delivers its own bearing, so the sensors are no longer needed
                sensorManager.unregisterListener(sensorBearingEventListener)
                isSensorManagerRegistered = false
            }

            // The fix reaches the callback whether or not its bearing was replaced.
            locationCallback?.invoke(location)
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {

        }

        override fun onProviderEnabled(provider: String) {

        }

        override fun onProviderDisabled(provider: String) {

        }
    }

    override fun start(locationUpdateCallback: (Location) -> Unit) {
        locationCallback = locationUpdateCallback
        runOnMainThread {
            if (!isLocationPermissionGranted(context)) {
                startPermissionCheckTimer()
            } else {
                startCollectingLocations()
            }
            // Both sensors feed the same listener, which is registered even while permission is
            // still pending.
            sensorManager.registerListener(sensorBearingEventListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
            sensorManager.registerListener(sensorBearingEventListener, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
            isSensorManagerRegistered = true
        }
    }

    private fun startCollectingLocations() {
        runOnMainThread {
            // Zero minimum time and zero minimum distance ask for every GPS fix the provider
            // produces.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                0,
                0f,
                locationListener
            )
        }
    }

    /**
     * Cancels any earlier timer first, so repeated starts without permission leave only one
     * polling schedule.
     */
    private fun startPermissionCheckTimer() {
        locationPermissionCheckTimer?.cancel()
        val timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (isLocationPermissionGranted(context)) {
                    startCollectingLocations()
                    // Stops this task after the first successful check, so updates are requested
                    // only once.
                    cancel()
                }
            }
        }, LOCATION_PERMISSION_CHECK_INTERVAL, LOCATION_PERMISSION_CHECK_INTERVAL)
        locationPermissionCheckTimer = timer
    }

    /**
     * The stored callback is kept, so a later start simply replaces it.
     */
    override fun stop() {
        runOnMainThread {
            locationPermissionCheckTimer?.cancel()
            locationManager.removeUpdates(locationListener)
            sensorManager.unregisterListener(sensorBearingEventListener)
            isSensorManagerRegistered = false
        }
    }
}
