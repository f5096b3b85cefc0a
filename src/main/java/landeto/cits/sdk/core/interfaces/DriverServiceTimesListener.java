package landeto.cits.sdk.core.interfaces;

import kotlin.Pair;

import landeto.cits.sdk.core.model.enums.RequestStatus;
import landeto.cits.sdk.core.model.response.DriverServiceTimes;

/**
 * An interface for listening to messages related to driver service times.
 */
public interface DriverServiceTimesListener {
    /**
     * It will be called every time a new service time is received.
     * @param serviceTimeRoadFacilityIdPair The received service time data.
     */
    void onMessageReceived(Pair<RequestStatus, DriverServiceTimes> serviceTimeRoadFacilityIdPair);
}
