/*
 * Builds a two-key JSON request body holding a fixed "type" of 0 and the caller's "languageCode",
 * stored exactly as given with no checking.
 */
package landeto.cits.sdk.core.model.request.fleet;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateLanguageRequest {

    public static final UpdateLanguageRequest INSTANCE = new UpdateLanguageRequest();

    private UpdateLanguageRequest() {
    }

    public static JSONObject getJSONObject(String langCode) throws JSONException {
        JSONObject jObj = new JSONObject();

        jObj.put("type", 0);
        jObj.put("languageCode", langCode);

        return jObj;
    }
}
