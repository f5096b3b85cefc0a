/*
 * Turns Android locations into GeoJSON objects and a LatLng into a plain lat/lng JSON object, all
 * built with org.json. In the GeoJSON output each coordinate pair puts longitude before latitude.
 */
package landeto.cits.sdk.core.extensions;

import android.location.Location;

import landeto.cits.sdk.core.model.data.LatLng;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Location_ExtensionsKt {

    public Location_ExtensionsKt() {
    }

    /**
     * All locations become one Feature holding a single LineString whose coordinates follow list
     * order, for example [[lng1, lat1], [lng2, lat2]] for two points. An empty list still produces
     * that one feature, with an empty coordinates array.
     */
    public static final JSONObject toFeatureCollection(List<? extends Location> locations) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "FeatureCollection");
        JSONArray jsonArray = new JSONArray();

        JSONObject jsonObject2 = new JSONObject();
        JSONObject geometry = new JSONObject();
        geometry.put("type", "LineString");
        JSONArray jsonArray2 = new JSONArray();

        for (Location location : locations) {
            JSONArray jsonArray3 = new JSONArray();
            jsonArray3.put(location.getLongitude());
            jsonArray3.put(location.getLatitude());
            jsonArray2.put(jsonArray3);
        }

        geometry.put("coordinates", jsonArray2);
        jsonObject2.put("geometry", geometry);
        jsonObject2.put("type", "Feature");
        jsonArray.put(jsonObject2);
        jsonObject.put("features", jsonArray);
        return jsonObject;
    }

    /**
     * Produces a single Point feature with only type and geometry members and no properties
     * member.
     */
    public static final JSONObject toGeoJson(Location location) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "Feature");
        JSONObject jsonObject2 = new JSONObject();
        jsonObject2.put("type", "Point");
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(location.getLongitude());
        jsonArray.put(location.getLatitude());
        jsonObject2.put("coordinates", jsonArray);
        jsonObject.put("geometry", jsonObject2);
        return jsonObject;
    }

    /**
     * Unlike the GeoJSON helpers, this writes named lat and lng fields instead of an ordered
     * coordinate array.
     */
    public static final JSONObject toJsonLocation(LatLng latLng) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("lat", latLng.getLatitude());
        jsonObject.put("lng", latLng.getLongitude());
        return jsonObject;
    }
}
