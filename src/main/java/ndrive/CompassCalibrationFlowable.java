package ndrive;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Whether the compass needs calibrating, as the magnetic field sensor reports its accuracy: true
 * while it is unreliable or low. The sensor is listened to while subscribed; a device without one
 * never asks for calibration.
 */
public final class CompassCalibrationFlowable extends Observable2 {
    public final SensorManager sensorManager;

    public CompassCalibrationFlowable(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    @Override
    protected void subscribeActual(final Subscriber subscriber) {
        final Sensor sensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) : null;
        final SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
            }

            @Override
            public void onAccuracyChanged(Sensor changed, int accuracy) {
                subscriber.onNext(Boolean.valueOf(accuracy < SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM));
            }
        };
        subscriber.onSubscribe(new Subscription() {
            boolean cancelled;

            @Override
            public void request(long n) {
            }

            @Override
            public synchronized void cancel() {
                if (!cancelled) {
                    cancelled = true;
                    if (sensor != null) {
                        sensorManager.unregisterListener(listener);
                    }
                }
            }
        });
        if (sensor == null) {
            subscriber.onNext(Boolean.FALSE);
            return;
        }
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
    }
}
