package landeto.cits.sdk.core.manager.traffic_sign.models;

import landeto.cits.sdk.core.manager.traffic_sign.utils.BMPolyUtil;
import landeto.cits.sdk.core.model.data.LatLng;

import java.util.List;

import ndrive.O20;
import ndrive.U20;

public final class TrafficSignTrace {
    private final List<LatLng> path;
    private final Integer minDistance;

    public TrafficSignTrace(U20 jsonObj) {
        // "c" is read without a presence check, unlike "d", and decoded by BMPolyUtil.decode into
        // the path.
        this.path = BMPolyUtil.decode(jsonObj
                .s("c")
                .m());
        jsonObj = jsonObj.a.containsKey("d") ?
                jsonObj : null;
        O20 distanceElement = jsonObj != null ?
                jsonObj
                        .s("d") : null;
        // minDistance stays null when "d" is absent.
        this.minDistance = distanceElement != null ?
                distanceElement
                        .g() : null;
    }

    public final List<LatLng> getPath() {
        return this.path;
    }

    public final Integer getMinDistance() {
        return this.minDistance;
    }


}
