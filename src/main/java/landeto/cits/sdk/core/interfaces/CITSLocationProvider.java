package landeto.cits.sdk.core.interfaces;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An interface for listening to changes in the driver's position.
 * The {@link Function1} callback receives the location updates.
 */
public interface CITSLocationProvider {
	/**
	 * Starts tracking the position of the driver.
	 * @param callback        A callback that will be receiving the driver's location
	 */
	void start(Function1<Location, Unit> callback);

	/**
	 * Stops the tracking.
	 */
	void stop();
}
