/*
 * Checks and logs the device's location setup for an SDK configuration. getLocationErrors gathers
 * SdkError values from the permission and GPS provider checks and logs each problem as it finds
 * it. When a registration exists, it also runs network and Play services checks through the given
 * MotionDetector tag. logSensorsAndNetwork reads the settings, the accelerometer and gyroscope
 * sensors and the network details, and does the string work only when the shared logger's level is
 * 4 or lower.
 */
package ndrive;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import android.content.pm.PackageManager;

/**
 * Diagnostics used to investigate location data issues.
 */
public final class LocationDiagnostics {

	public static final WdwLogger LOG = WdwLogger.INSTANCE;

	public final Context context;

	public final SdkConfig settings;

	public LocationDiagnostics(final Context context, final SdkConfig settings) {
		this.context = context;
		this.settings = settings;
	}

	/**
	 * Collects the errors in the location configuration.
	 *
	 * @return List of location errors, if any.
	 */
	public final ArrayList<SdkError> getLocationErrors(final TagInterface2 locationTag) {
		// An empty list is returned when every check passes.
		ArrayList<SdkError> errors = new ArrayList<>();

		if (this.context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
			LOG.error("c", "Location permission not granted");
			errors.add(SdkError.MissingPermission);
		}

		final LocationManager manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
		// GPS checks run only if the fine location check above passed, since at this point
		// MissingPermission can only have come from it; a missing LocationManager also skips them.
		// Both checks can fire, giving UnsupportedHardware and LocationServiceDisabled together.
		if (manager != null && !errors.contains(SdkError.MissingPermission)) {
			final LocationProvider provider = manager.getProvider(LocationManager.GPS_PROVIDER);
			if (provider == null) {
				LOG.error("c", "No GPS hardware available");
				errors.add(SdkError.UnsupportedHardware);
			}

			boolean proverderEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			if (!proverderEnabled) {
				LOG.error("c", "Location service is disabled.");
				errors.add(SdkError.LocationServiceDisabled);
			}
		}

		// Request checks run only with a registration and a non-null tag. The tag must be a
		// MotionDetector or this throws ClassCastException.
		if ((Registration) this.settings.registration != null && locationTag != null) {
			final MotionDetector request = (MotionDetector) locationTag;
			LinkedList<SdkError> requestErrors = new LinkedList<>();
			Context requestContext = request.context;
			WdwLogger requestLog = MotionDetector.LOG;
			String tag = request.tag;
			if (requestContext.checkCallingOrSelfPermission("android.permission.INTERNET") != PackageManager.PERMISSION_GRANTED) {
				requestLog.error(tag, "Location permission has not been granted.");
				requestErrors.add(SdkError.MissingPermission);
			}
			if (requestContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") != PackageManager.PERMISSION_GRANTED) {
				requestLog.error(tag, "Network state permission has not been granted.");
				requestErrors.add(SdkError.MissingPermission);
			}
			// A nonzero status from GoogleApiAvailability means Play services are missing,
			// disabled or older than the version the client library requires.
			if (com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requestContext, com.google.android.gms.common.GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) {
				requestLog.error(tag, "Play services not available or up to date.");
				requestErrors.add(SdkError.PlayServicesNotAvailable);
			}
			// Request errors are appended after the location errors. MissingPermission may then
			// appear more than once, since the list does not remove duplicates.
			errors.addAll(requestErrors);
		}
		return errors;
	}

	/**
	 * Evaluates the configuration, accelerometer, gyroscope and network details when the log level allows it.
	 */
	public final void logSensorsAndNetwork() {
		// Each block guarded by level 4 or lower does its formatting only when that level is
		// enabled, so higher levels skip the work.
		if (LOG.level <= 4) {
			LogFormatter.INSTANCE.toString();
		}

		Object extras = this.settings.extras;
		if (LOG.level <= 4) {
			Arrays.toString(LogConfig.values);
		}

		int mode = this.settings.mode;
		if (mode != 0 && LOG.level <= 4 && mode != 1 && mode != 2 && mode != 3 && mode != 4) {
			throw null;
		}

		Registration registration = (Registration) this.settings.registration;
		if (registration != null && LOG.level <= 4) {
			registration.toString();
		}

		// A missing SensorManager leaves the list empty, so the loop below is skipped; null
		// entries in the list are passed over.
		final SensorManager sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
		final ArrayList<Sensor> sensors = new ArrayList<>();

		if (sensorManager != null) {
			sensors.addAll(sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER));
			sensors.addAll(sensorManager.getSensorList(Sensor.TYPE_GYROSCOPE));
		}

		if (!sensors.isEmpty()) {
			for (Sensor sensor : sensors) {
				if (sensor != null && LOG.level <= 4) {
					sensor.toString();
				}
			}
		}

		// Network details are read only when ACCESS_NETWORK_STATE is granted and a network is
		// active; the proxy is null when none is set.
		if (this.context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED) {
			final ConnectivityManager cManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cManager != null && cManager.getActiveNetworkInfo() != null) {
				if (LOG.level <= 4) {
					cManager.getActiveNetworkInfo().getTypeName();
				}
				ProxyInfo info = cManager.getDefaultProxy();

				if (info != null && LOG.level <= 4) {
					info.toString();
				}
			}
		}
	}
}
