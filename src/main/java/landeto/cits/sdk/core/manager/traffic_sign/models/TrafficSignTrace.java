/*
 * Holds one trace of a traffic sign: a path decoded by BMPolyUtil from the required string "c",
 * and an optional whole-number minimum distance read from "d".
 */
package landeto.cits.sdk.core.manager.traffic_sign.models;

import landeto.cits.sdk.core.manager.traffic_sign.utils.BMPolyUtil;
import landeto.cits.sdk.core.model.data.LatLng;

import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class TrafficSignTrace {
    private final List<LatLng> path;
    private final Integer minDistance;

    public TrafficSignTrace(JsonObject jsonObj) {
        // If "c" is missing, get returns null and getAsString throws.
        this.path = BMPolyUtil.decode(jsonObj
                .get("c")
                .getAsString());
        // An absent or JSON-null "d" leaves minDistance null.
        jsonObj = jsonObj.has("d") ?
                jsonObj : null;
        JsonElement distanceElement = jsonObj != null ?
                jsonObj
                        .get("d") : null;
        this.minDistance = distanceElement != null && !distanceElement.isJsonNull() ?
                distanceElement
                        .getAsInt() : null;
    }

    public final List<LatLng> getPath() {
        return this.path;
    }

    public final Integer getMinDistance() {
        return this.minDistance;
    }


}
