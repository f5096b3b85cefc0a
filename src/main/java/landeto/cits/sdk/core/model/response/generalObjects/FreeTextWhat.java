/*
 * Holds one text of an event's "what" block together with its language, both fixed at
 * construction.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONException;
import org.json.JSONObject;

public final class FreeTextWhat {

    private final String text;
    private final String language;

    public FreeTextWhat(JSONObject json) throws JSONException {
        // getString throws JSONException when either key is missing, and BaseEvent then drops the
        // whole list.
        String text  = json.getString("text");
        this.text = text != null ? text : null;

        String language = json.getString("language");
        this.language = language != null ? language : null;

    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getText() {
        return this.text;
    }
}
