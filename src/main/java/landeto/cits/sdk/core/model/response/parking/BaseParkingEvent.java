package landeto.cits.sdk.core.model.response.parking;

import org.json.JSONException;
import org.json.JSONObject;

/** A parking message from the server; forwarded to the parking listener, never stored. */
public abstract class BaseParkingEvent {
    public String type;

    public BaseParkingEvent() {
    }

    public BaseParkingEvent(JSONObject json) throws JSONException {
        this.type = json.getString("type");
    }
}
