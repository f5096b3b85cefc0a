/*
 * Builds the JSON queries for truck parkings: all parkings within a radius of a position (type 1),
 * or a single parking by id (type 2). Each call returns a new object.
 */
package landeto.cits.sdk.core.model.request.fleet.parking;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public final class TruckParkingRequests {

    public static final TruckParkingRequests INSTANCE = new TruckParkingRequests();

    private TruckParkingRequests() {
    }

    public static JSONObject parkingsInRangeRequest(Location location, int radius) throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("type", 1);
        // Only latitude and longitude of the Location are sent, nested as {lat, lng}; radius goes
        // out unchanged under "range".
        JSONObject obLocation = new JSONObject();
        obLocation.put("lat", location.getLatitude());
        obLocation.put("lng", location.getLongitude());
        jObj.put("location", obLocation);
        jObj.put("range", radius);
        return jObj;
    }

    public static JSONObject parkingByIdRequest(String parkingId, boolean compressed) throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("type", 2);
        jObj.put("compressed", compressed);
        jObj.put("parkingId", parkingId);
        return jObj;
    }
}
