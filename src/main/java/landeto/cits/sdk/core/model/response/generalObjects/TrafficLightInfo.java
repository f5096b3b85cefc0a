/*
 * Holds one traffic-light record read from a JSON object: seven identifier strings, a stop
 * location split into latitude and longitude, and a common ID. The constructor fills every public
 * field in one pass, and toString joins all ten fields into one readable line.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONException;
import org.json.JSONObject;

public class TrafficLightInfo {
    public String source;
    public String tlc;
    public String region;
    public String intersectionID;
    public String laneID;
    public String approachID;
    public String connectionID;
    public double stopLocatioLat;
    public double stopLocationLng;
    public String commonID;

    @Override
    public String toString() {
        return "TrafficLightInfo{" +
                "source='" + source + '\'' +
                ", tlc='" + tlc + '\'' +
                ", region='" + region + '\'' +
                ", intersectionID='" + intersectionID + '\'' +
                ", laneID='" + laneID + '\'' +
                ", approachID='" + approachID + '\'' +
                ", connectionID='" + connectionID + '\'' +
                ", stopLocatioLat=" + stopLocatioLat +
                ", stopLocationLng=" + stopLocationLng +
                ", commonID='" + commonID + '\'' +
                '}';
    }

    /**
     * Any missing string key becomes an empty string rather than null, so callers can compare
     * these fields without null checks; only the stop location is mandatory.
     */
    public TrafficLightInfo(JSONObject jsonObject) throws JSONException {
        this.source = jsonObject.optString("source", "");
        this.tlc = jsonObject.optString("tlc", "");
        this.region = jsonObject.optString("region", "");
        this.intersectionID = jsonObject.optString("intersectionID", "");
        this.laneID = jsonObject.optString("laneID", "");
        this.approachID = jsonObject.optString("approachID", "");
        this.connectionID = jsonObject.optString("connectionID", "");

        // stopLocation and its lat and lon keys are read with getters, so a record without them
        // makes the constructor throw JSONException instead of yielding zero coordinates; the
        // longitude key is "lon", not "lng".
        JSONObject stopLocation = jsonObject.getJSONObject("stopLocation");
        this.stopLocatioLat = stopLocation.getDouble("lat");
        this.stopLocationLng = stopLocation.getDouble("lon");

        this.commonID = jsonObject.optString("commonID", "");
    }
}
