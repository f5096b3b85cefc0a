/*
 * Models one signaled lane as public fields: a Status, a list of Maneuver entries, an estimated
 * end and a wait reason. The JSON constructor maps the status string through Status.fromString and
 * builds one Maneuver per array element.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignaledLane {
    public Status status;
    public List<Maneuver> maneuvers;
    public String estimatedEnd;
    public String waitMotivation;

    public SignaledLane() {
    }

    @Override
    public String toString() {
        return "SignaledLane{" +
                "status=" + status +
                ", maneuvers=" + maneuvers +
                ", estimatedEnd='" + estimatedEnd + '\'' +
                ", waitMotivation='" + waitMotivation + '\'' +
                '}';
    }

    public SignaledLane(JSONObject info) throws JSONException {
        if (info.has("status")){
            // An unknown status string makes fromString return null, the same result as an absent
            // status key.
            status = Status.fromString(info.getString("status"));
        }

        if (info.has("maneuvers")){
            JSONArray maneuversArray = info.getJSONArray("maneuvers");
            // An empty maneuvers array leaves the list null rather than empty, the same as a
            // missing key.
            if (maneuversArray.length() > 0){
                maneuvers = new ArrayList<>();
                for (int i = 0; i < maneuversArray.length(); i++){
                    maneuvers.add(new Maneuver(maneuversArray.getJSONObject(i)));
                }
            }
        }

        // optString gives empty strings here when the keys are absent, unlike the nulls above.
        estimatedEnd = info.optString("estimatedEnd");
        waitMotivation = info.optString("waitMotivation");

    }

    //ALLOWED VALUES:
    //off, dark, green, amber, amberFlicker, red
    public enum Status {
        OFF("off"),
        DARK("dark"),
        GREEN("green"),
        AMBER("amber"),
        AMBER_FLICKER("amberFlicker"),
        RED("red");

        private String value;

        Status(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Compares against the wire strings ignoring case, so "AMBERFLICKER" gives AMBER_FLICKER;
         * a null text matches nothing and returns null.
         */
        public static Status fromString(String text) {
            for (Status b : Status.values()) {
                if (b.value.equalsIgnoreCase(text)) {
                    return b;
                }
            }
            return null;
        }
    }
}
