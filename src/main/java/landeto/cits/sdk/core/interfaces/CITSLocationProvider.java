package landeto.cits.sdk.core.interfaces;

import ndrive.KR;

/**
 * An interface for listening to changes in the driver's position.
 * The {@link KR} callback receives the location updates.
 */
public interface CITSLocationProvider {
	/**
	 * Starts tracking the position of the driver.
	 * @param callback        A callback that will be receiving the driver's location
	 */
	void start(KR callback);

	/**
	 * Stops the tracking.
	 */
	void stop();
}
