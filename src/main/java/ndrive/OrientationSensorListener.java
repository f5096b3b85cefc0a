/*
 * Samples the gyroscope and accelerometer and keeps the latest readings in fields for a poll task.
 * Gyroscope rates are stored in degrees. start registers both sensors on the handler and schedules
 * the poll task every 250 ms on one scheduler thread shared by all instances. stop unregisters the
 * sensors and cancels that task. Both act only when ready is true, and running keeps start and
 * stop from repeating.
 */
package ndrive;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class OrientationSensorListener implements SensorEventListener {
    public final Sensor accelerometer;
    public float[] accelerometerValues;
    public final LocationSourceControl callback;
    public float[] gyroscopeValues;
    public final Sensor gyroscope;
    public Handler handler;
    /**
     * The thread name carries the uptime at creation so each instance's thread can be told apart.
     */
    public HandlerThread handlerThread = new HandlerThread("WDW-" + SystemClock.uptimeMillis());
    public final TaskDispatcher pollTask;
    public boolean ready;
    public boolean running;
    public ScheduledFuture scheduledTask;
    public final SensorManager sensorManager;
    /**
     * One static thread runs the poll tasks of every instance.
     */
    public static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    public static final WdwLogger log = WdwLogger.INSTANCE;
    public static final String TAG = OrientationSensorListener.class.getSimpleName();

    public OrientationSensorListener(Context context, LocationSourceControl callback) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.gyroscope = this.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (this.gyroscope == null) {
            log.warn(TAG, "No gyroscope available on device");
        }
        if (this.accelerometer == null) {
            log.warn(TAG, "No accelerometer available on device");
        }
        this.callback = callback;
        // The poll task gets this listener, so it can read the stored sensor values.
        this.pollTask = new TaskDispatcher(this, 16);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            // Both type checks run independently. Any exception while reading the event is logged
            // and the update is dropped.
            if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                // Gyroscope rates are converted from radians to degrees
                if (this.gyroscopeValues == null) {
                    this.gyroscopeValues = new float[3];
                }
                // Example: 1 rad/s becomes about 57.3 degrees/s.
                this.gyroscopeValues[0] = (float) (event.values[0] * 57.29577951308232d);
                this.gyroscopeValues[1] = (float) (event.values[1] * 57.29577951308232d);
                this.gyroscopeValues[2] = (float) (event.values[2] * 57.29577951308232d);
            }
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // The event's array itself is kept, not its values copied one by one.
                this.accelerometerValues = event.values;
            }
        } catch (Exception ex) {
            log.error(TAG, "Sensor changing failed");
        }
    }

    public final void stop() {
        synchronized (this) {
            if (this.ready && this.running) {
                this.running = false;
                this.sensorManager.unregisterListener(this);
                // Cancelling with true may interrupt a poll that is running.
                this.scheduledTask.cancel(true);
            }
        }
    }

    public final void start() {
        if (this.ready && !this.running) {
            this.running = true;
            // The 250 ms sampling period becomes 250000 µs for registerListener, matching the 250
            // ms poll rate.
            this.sensorManager.registerListener(this, this.gyroscope, (int) TimeUnit.MILLISECONDS.toMicros(250), this.handler);
            this.sensorManager.registerListener(this, this.accelerometer, (int) TimeUnit.MILLISECONDS.toMicros(250), this.handler);
            this.scheduledTask = scheduler.scheduleAtFixedRate(this.pollTask, 250, 250, TimeUnit.MILLISECONDS);
        }
    }
}
