package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONObject;

/** A free-text description of where an event is, in one language. */
public class FreeTextWhere {
    public final String lang;
    public final String text;

    public FreeTextWhere(JSONObject json) {
        this.lang = json.optString("lang");
        this.text = json.optString("text");
    }
}
