/*
 * Parses the alertC part of an event into a list of AlertCCode entries and an optional
 * supplementary number.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AlertC {

    private ArrayList<AlertCCode> codes;
    private Integer supplementary;

    public AlertC(JSONObject json) throws JSONException {
        codes = new ArrayList<>();

        // getJSONArray throws JSONException when "codes" is missing or not an array, which aborts
        // the enclosing event parse; an empty array gives an empty list.
        JSONArray obCodes = json.getJSONArray("codes");

        ArrayList<AlertCCode> alertCCodes = new ArrayList<>();

        int len = obCodes.length();
        for (int i=0; i < len; i++) {
            JSONObject obAlertCCode = obCodes.getJSONObject(i);

            alertCCodes.add(new AlertCCode(obAlertCCode));
        }

        this.codes = alertCCodes;

        // Guarded by has(), so supplementary stays null when absent, which keeps "not sent" apart
        // from 0.
        if (json.has("supplementary"))
            this.supplementary = json.getInt("supplementary");
    }

    public final ArrayList<AlertCCode> getCodes() {
        return codes;
    }

    public final Integer getSupplementary() {
        return this.supplementary;
    }

    public final void setCodes(ArrayList<AlertCCode> codes) {
        this.codes = codes;
    }

    public final void setSupplementary(Integer supplementary) {
        this.supplementary = supplementary;
    }
}
