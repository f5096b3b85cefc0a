/*
 * Bearing arithmetic in degrees: wraps any angle into [0, 360) and compares two bearings the
 * shorter way around the circle.
 */
package landeto.cits.sdk.core.utils;

import android.location.Location;

public final class LocationUtilKt {

	/**
	 * For example, -90 becomes 270 and 725 becomes 5; NaN passes through unchanged because both
	 * comparisons are false.
	 */
	public static final float normalizeBearing(float f) {
		float f2 = f;
		while (f2 < 0.0f) {
			f2 += 360.0f;
		}
		while (f2 >= 360.0f) {
			f2 -= 360.0f;
		}
		return f2;
	}

	public static final float trueBearingTo(Location location, Location location2) {
		return normalizeBearing(location.bearingTo(location2));
	}

	/**
	 * Takes the smaller of the two directed differences: for 10 and 350, (10-350+360)%360 = 20 and
	 * (350-10+360)%360 = 340, giving 20. The value 999 signals that a bearing was missing.
	 */
	public static final float differenceBetweenBearings(Float f, Float f2) {
		float fMin = 999.0f;
		if (f != null && f2 != null) {
			float fFloatValue = f.floatValue() - f2.floatValue();
			float f3 = 360;
			fMin = Math.min((fFloatValue + f3) % f3, ((f2.floatValue() - f.floatValue()) + f3) % f3);
		}
		return fMin;
	}
}
