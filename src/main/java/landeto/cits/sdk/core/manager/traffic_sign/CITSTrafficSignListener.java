package landeto.cits.sdk.core.manager.traffic_sign;

import java.util.List;

import landeto.cits.sdk.core.manager.traffic_sign.models.TrafficSign;

/** Receives the static road signs that become active or inactive along the drive. */
public interface CITSTrafficSignListener {
    void onTrafficSignAdded(TrafficSign sign);

    void onTrafficSignRemoved(TrafficSign sign);

    void onTrafficSignsInAreaChanged(List<TrafficSign> signs);
}
