package ndrive;

import android.hardware.SensorManager;

/** The device compass, as the calibration popup watches it. */
public final class Compass {
    public final SensorManager sensorManager;

    public Compass(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public final LiftedFlowable calibrationUpdates() {
        return new LiftedFlowable(new CompassCalibrationFlowable(this.sensorManager));
    }
}
