/*
 * Base for event objects parsed from one JSON message, filling type, info, the "what" details, the
 * "where" details, when, trace and metadata. Only "type" is required; every other block is read
 * only when its key is present, so absent parts stay null and heading stays 0. A JSONException
 * from a nested parser aborts the whole construction, except inside the two free-text helpers,
 * which log the error and return null.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import android.util.Log;

import com.cocoahero.android.geojson.GeoJSONObject;

import java.util.ArrayList;
import java.util.List;

import com.cocoahero.android.geojson.GeoJSON;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseEvent {
    private final static String TAG = BaseEvent.class.getSimpleName();

    public String type;
    public Info info;
    public AlertC alertC;
    public TrafficProperties trafficProperties;
    public SourceVehicle sourceVehicleWhat;
    public List<FreeTextWhat> freeTextsWhat;
    public GeoJSONObject geoJSON;
    public List<FreeTextWhere> freeTextsWhere;
    public double heading;
    public When when;
    private Trace trace;
    public Metadata metadata;

    public BaseEvent() {
    }

    public BaseEvent(JSONObject json) throws JSONException {
        // getString throws when "type" is missing, so every parsed event has a type.
        this.type = json.getString("type");

        // Checks both has() and isNull(), so an explicit JSON null info is skipped instead of
        // failing in getJSONObject.
        if (json.has("info") && !json.isNull("info")) {
            JSONObject obInfo = json.getJSONObject("info");
            this.info = new Info(obInfo);
        }

        // "what" is looked up again for each of its parts; a "what" that is present but not an
        // object makes getJSONObject throw here.
        if (json.has("what")) {
            JSONObject obWhat = json.getJSONObject("what");

            if (obWhat.has("alertC")) {
                if (!obWhat.isNull("alertC")) {
                    JSONObject obAlertC = obWhat.getJSONObject("alertC");
                    this.alertC = new AlertC(obAlertC);
                }
            }
        }

        if (json.has("what")) {
            JSONObject obWhat = json.getJSONObject("what");

            if (obWhat.has("trafficProperties")) {
                if (!obWhat.isNull("trafficProperties")) {
                    JSONObject obTP = obWhat.getJSONObject("trafficProperties");
                    this.trafficProperties = new TrafficProperties(obTP);
                }
            }
        }

        if (json.has("what")) {
            // Unlike alertC, freeText and sourceVehicle have no isNull guard, so a JSON null under
            // either key throws.
            if (json.getJSONObject("what").has("freeText")) {
                JSONArray obFreeTextWhat = json.getJSONObject("what").getJSONArray("freeText");

                this.freeTextsWhat = getFreeTextWhat(obFreeTextWhat);
            }
             if(json.getJSONObject("what").has("sourceVehicle")) {
                JSONObject sourceVehicle = json.getJSONObject("what").getJSONObject("sourceVehicle");
                 this.sourceVehicleWhat = SourceVehicle.Companion.getServiceVehicleWhat(sourceVehicle);
            }
        }

        if (json.has("where")) {
            if (json.getJSONObject("where").has("geojson")) {
                JSONObject obGeoJson = json.getJSONObject("where").getJSONObject("geojson");

                // The nested "geojson" object is handed whole to GeoJSON.parse, and the typed
                // GeoJSONObject it returns is stored as is.
                this.geoJSON = GeoJSON.parse(obGeoJson);
            }

            if (json.getJSONObject("where").has("freeText")) {
                JSONArray obFreeTextWhere = json.getJSONObject("where").getJSONArray("freeText");

                this.freeTextsWhere = getFreeTextWhere(obFreeTextWhere);
            }

            if (json.getJSONObject("where").has("heading")) {
                // heading is a primitive double, so an event without one reports 0, the same as a
                // real heading of 0.
                this.heading = json.getJSONObject("where").getDouble("heading");
            }
        }

        if (json.has("when"))
            this.when = new When(json.getJSONObject("when"));

        if (json.has("trace"))
            this.trace = new Trace(json.getJSONObject("trace"));

        // metadata is never null after parsing: a missing block gets a default Metadata with
        // timeToPhaseMs -1 and isMoving false.
        if (json.has("metadata"))
            this.metadata = new Metadata(json.getJSONObject("metadata"));
        else
            this.metadata = new Metadata();
    }

    /**
     * Builds one FreeTextWhat per element; if an element lacks text or language, the JSONException
     * is logged and null is returned instead of the entries read so far, so freeTextsWhat can be
     * null even when freeText was present.
     */
    private ArrayList<FreeTextWhat> getFreeTextWhat(JSONArray arr) {
        ArrayList<FreeTextWhat> res = new ArrayList<>();

        try {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject json = (JSONObject) arr.get(i);

                res.add(new FreeTextWhat(json));
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error", e);
            return null;
        }

        return res;
    }

    /**
     * Works like getFreeTextWhat: any JSONException is logged and the whole list is dropped in
     * favour of null.
     */
    private ArrayList<FreeTextWhere> getFreeTextWhere(JSONArray arr){
        ArrayList<FreeTextWhere> res = new ArrayList<>();

        try {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject json = (JSONObject) arr.get(i);

                res.add(new FreeTextWhere(json));
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error", e);
            return null;
        }

        return res;
    }

}
