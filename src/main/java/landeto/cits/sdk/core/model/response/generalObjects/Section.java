package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONObject;

public final class Section {

    private String value = "";
    private float startingOffset;

    public Section(JSONObject json) {
        this.value = json.optString("value");
        // Read as a whole number and then widened to float, so 12.7 arrives as 12.0. A missing or
        // non-numeric value gives 0.
        this.startingOffset = json.optLong("startingOffset", 0);
    }

    public final float getStartingOffset() {
        return startingOffset;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setStartingOffset(float startingOffset) {
        this.startingOffset = startingOffset;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
