/*
 * Holds one shared RequestRateTracker, created when this class is first initialized.
 */
package ndrive;

import com.mopub.network.RequestRateTracker;

public abstract class RequestRateTrackerHolder {

  public static final RequestRateTracker requestRateTracker = new RequestRateTracker();
}
