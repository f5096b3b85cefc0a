/*
 * Reads a splitOn label and an ordered list of Section entries, one for each element of the
 * "distribution" array.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RelSectionDistribution {

    private String splitOn = "";
    private ArrayList<Section> distribution = new ArrayList<>();

    public RelSectionDistribution(JSONObject json) throws JSONException {
        // optString turns a missing splitOn into an empty string.
        this.splitOn = json.optString("splitOn");

        // optJSONArray returns null for a missing or non-array value, and that case ends as an
        // empty list, so getDistribution is not null right after parsing.
        JSONArray distributionsArr = json.optJSONArray("distribution");

        ArrayList<Section> res = null;
        if (distributionsArr != null) {
            res = new ArrayList<>();

            int len = distributionsArr.length();
            // getJSONObject throws when an element is not an object, which aborts the whole parse.
            for (int i=0; i < len; i++)
                res.add(new Section(distributionsArr.getJSONObject(i)));
        }

        this.distribution = res != null ? res : new ArrayList<>();
    }

    public final ArrayList<Section> getDistribution() {
        return this.distribution;
    }

    public final String getSplitOn() {
        return this.splitOn;
    }

    public final void setDistribution(ArrayList<Section> distribution) {
        this.distribution = distribution;
    }

    public final void setSplitOn(String splitOn) {
        this.splitOn = splitOn;
    }
}
