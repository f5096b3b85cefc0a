/*
 * Reads a time window from JSON: a start and end, a separate visible start and end, and optional
 * Recurrences. Every field is optional and stays null when its key is missing; the getters and
 * setters then expose the fields as plain mutable properties.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONException;
import org.json.JSONObject;

public final class When {

    private String end;
    private Recurrences recurrences;
    private String start;
    private String visibleEnd;
    private String visibleStart;

    /**
     * Times are kept as the raw strings from the JSON with no date parsing, so whatever format the
     * response uses passes through unchanged.
     */
    public When(JSONObject when) throws JSONException {
        if(when.has("recurrences")) {
            this.recurrences = new Recurrences(when.getJSONObject("recurrences"));
        }

        if(when.has("start")) {
            // optString after has means a present non-string value, such as a number, is stored as
            // its text form instead of failing.
            this.start = when.optString("start");
        }

        if(when.has("end")) {
            this.end = when.optString("end");
        }

        if(when.has("visibleStart")) {
            this.visibleStart = when.optString("visibleStart");
        }

        if(when.has("visibleEnd")) {
            this.visibleEnd = when.optString("visibleEnd");
        }
    }

    public final String getEnd() {
        return this.end;
    }

    public final Recurrences getRecurrences() {
        return this.recurrences;
    }

    public final String getStart() {
        return this.start;
    }

    public final String getVisibleEnd() {
        return this.visibleEnd;
    }

    public final String getVisibleStart() {
        return this.visibleStart;
    }

    public final void setEnd(String end) {
        this.end = end;
    }

    public final void setRecurrences(Recurrences recurrences) {
        this.recurrences = recurrences;
    }

    public final void setStart(String start) {
        this.start = start;
    }

    public final void setVisibleEnd(String visibleEnd) {
        this.visibleEnd = visibleEnd;
    }

    public final void setVisibleStart(String visibleStart) {
        this.visibleStart = visibleStart;
    }
}
