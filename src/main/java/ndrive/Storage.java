package ndrive;

import android.content.Context;
import android.hardware.SensorManager;

/** The device services the screens read directly (the sensors, for the pedestrian compass). */
public final class Storage {
    public final SensorManager sensorManager;
    public final Compass compass;

    public Storage(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.compass = new Compass(this.sensorManager);
    }

    /**
     * Called when the navigation screen stops. The sensor listeners are registered and removed by
     * the streams that use them (the compass streams end with the screen), so nothing is held here.
     */
    public final void release() {
    }
}
