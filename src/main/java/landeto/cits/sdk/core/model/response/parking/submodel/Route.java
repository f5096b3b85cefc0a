/*
 * Parses a route from JSON into its total travel times, distance, departure and arrival times, and
 * an ordered array of legs. Each Leg carries its own mode, GeoJSON geometry, distance and
 * TravelTimes, plus optional events that ObjectParserHelper.getGeneralEvent turns into BaseEvent
 * objects.
 */
package landeto.cits.sdk.core.model.response.parking.submodel;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;
import landeto.cits.sdk.core.utils.ObjectParserHelper;

import com.cocoahero.android.geojson.GeoJSONObject;

import com.cocoahero.android.geojson.GeoJSON;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Route {
    public TravelTimes travelTimes;
    public double distance;
    public String departureTime;
    public String arrivalTime;
    public Leg[] legs;

    /**
     * travelTimes, departureTime, arrivalTime and legs are required and throw JSONException when
     * missing; only distance is optional, and it becomes NaN.
     */
    public Route(JSONObject jsonObject) throws JSONException {
        travelTimes = new TravelTimes(jsonObject.getJSONObject("travelTimes"));
        distance = jsonObject.optDouble("distance");
        departureTime = jsonObject.getString("departureTime");
        arrivalTime = jsonObject.getString("arrivalTime");
        JSONArray legsJson = jsonObject.getJSONArray("legs");

        legs = new Leg[legsJson.length()];
        for (int i = 0; i < legsJson.length(); i++) {
            legs[i] = new Leg(legsJson.getJSONObject(i));
        }
    }

    public class Leg {
        public String mode;
        public GeoJSONObject visualization;
        public double distance;
        public TravelTimes travelTimes;
        public BaseEvent[] events;

        public Leg(JSONObject jsonObject) throws JSONException {
            mode = jsonObject.getString("mode");
            // Unlike Parking.Where, there is no catch here, so a leg without a visualization
            // object throws JSONException from getJSONObject and fails the whole Route.
            visualization = GeoJSON.parse(jsonObject.getJSONObject("visualization"));
            distance = jsonObject.optDouble("distance");
            travelTimes = new TravelTimes(jsonObject.getJSONObject("travelTimes"));
            if (jsonObject.has("events")) {
                JSONArray eventsJson = jsonObject.getJSONArray("events");
                events = new BaseEvent[eventsJson.length()];
                for (int i = 0; i < eventsJson.length(); i++) {
                    // The event type chosen for each entry is decided by
                    // ObjectParserHelper.getGeneralEvent; the array keeps the response order.
                    events[i] = ObjectParserHelper.getGeneralEvent(eventsJson.getJSONObject(i));
                }
            }
        }
    }

    public class TravelTimes {
        public double optimal;
        public int real;
        public int typical;

        /**
         * real and typical fall back to -1 when missing, while optimal falls back to NaN.
         */
        public TravelTimes(JSONObject jsonObject) {
            optimal = jsonObject.optDouble("optimal");
            real = jsonObject.optInt("real", -1);
            typical = jsonObject.optInt("typical", -1);
        }
    }
}
