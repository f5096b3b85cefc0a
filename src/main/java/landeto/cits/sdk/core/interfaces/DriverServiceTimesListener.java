package landeto.cits.sdk.core.interfaces;

import ndrive.Vo0;

/**
 * An interface for listening to messages related to driver service times.
 */
public interface DriverServiceTimesListener {
    /**
     * It will be called every time a new service time is received.
     * @param serviceTimeRoadFacilityIdPair The received service time data.
     */
    void onMessageReceived(Vo0 serviceTimeRoadFacilityIdPair);
}
