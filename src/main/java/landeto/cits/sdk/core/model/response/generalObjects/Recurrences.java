/*
 * Reads start, stop and weekday as raw strings from a recurrence object, with no parsing or
 * validation.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONObject;

public final class Recurrences {

    private String start;
    private String stop;
    private String weekday;

    public Recurrences(JSONObject json) {

        // Each field is guarded by has(), so an absent key leaves it null rather than the empty
        // string optString alone would give. None of the keys is required, and an empty object
        // gives all three as null.
        if (json.has("start"))
            this.start = json.optString("start");

        if (json.has("stop"))
            this.stop = json.optString("stop");

        if (json.has("weekday"))
            this.weekday = json.optString("weekday");
    }

    public final String getStart() {
        return this.start;
    }

    public final String getStop() {
        return this.stop;
    }

    public final String getWeekday() {
        return this.weekday;
    }

    public final void setStart(String start) {
        this.start = start;
    }

    public final void setStop(String stop) {
        this.stop = stop;
    }

    public final void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
