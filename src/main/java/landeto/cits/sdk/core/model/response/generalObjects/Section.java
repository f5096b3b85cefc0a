package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONObject;

public final class Section {

    private String value = "";
    private float startingOffset;

    public Section(JSONObject json) {
        this.value = json.optString("value");
        // Read as a double and then narrowed to float, so 12.7 keeps its fraction. A missing or
        // non-numeric value gives 0.
        this.startingOffset = (float) json.optDouble("startingOffset", 0);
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
