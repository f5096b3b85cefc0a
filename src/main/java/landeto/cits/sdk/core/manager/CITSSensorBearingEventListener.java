package landeto.cits.sdk.core.manager;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CITSSensorBearingEventListener implements SensorEventListener {

  private float[] accelerometerData;
  private float[] magnetometerData;
  private float[] rMatrix;
  private float[] iMatrix;
  private float[] orientationValues;
  private final Function1<Integer, Unit> callback;

  @Override
  public void onSensorChanged(final SensorEvent event) {
	if (event != null) {
	  //// Process incoming values of Accelerometer
	  ////  and Magnetometer sensors according to  sensor's type.
	  //// Keep the returned objects for future use
	  switch (event.sensor.getType()) {
		case Sensor.TYPE_ACCELEROMETER:
		  // Copied because the platform may reuse a SensorEvent's values array between callbacks.
		  accelerometerData = event.values.clone();
		  break;
		case Sensor.TYPE_MAGNETIC_FIELD:
		  magnetometerData = event.values.clone();
		  break;
	  }
	  //// Compute the rotation matrix from the
	  //// gravitational and magnetic sensor data.
	  if (SensorManager.getRotationMatrix(
		  rMatrix,
		  iMatrix,
		  accelerometerData,
		  magnetometerData)) {
		//// Azimuth in whole degrees, normalized to 0..359
		final var actualOrientation = (int) (Math
			.toDegrees(
				SensorManager
					.getOrientation(rMatrix, orientationValues
					)[0]) + 360) % 360;
        // getOrientation gives azimuth in radians, -π..π. E.g. -0.5 rad → -28.6° → (int)(331.4) %
        // 360 = 331.
        getCallback().invoke(actualOrientation);
	  }
	}
  }

  @Override
  public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
 }

  public CITSSensorBearingEventListener(final Function1<Integer, Unit> callback) {
	this.callback = callback;
	accelerometerData = new float[3];
	magnetometerData = new float[3];
	rMatrix = new float[9];
	iMatrix = new float[9];
	orientationValues = new float[3];
  }

  public final Function1<Integer, Unit> getCallback() {
	return this.callback;
  }
}
