package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONObject;

/** The path leading to an event, kept as GeoJSON text. */
public class Trace {
    public final JSONObject geojson;

    public Trace(JSONObject json) {
        this.geojson = json.optJSONObject("geojson");
    }
}
