/*
 * Reads one entry of an alertC codes array: an integer code plus optional quantifier and
 * updateClass, and nothing here throws on missing keys.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONObject;

public final class AlertCCode {

    private int code;
    private Integer quantifier;
    private String updateClass;

    public AlertCCode(JSONObject ob) {
        // optInt gives 0 when "code" is missing or not numeric, so a real 0 cannot be told apart
        // from an absent code.
        this.code = ob.optInt("code");

        // Guarded by has(), so an absent quantifier stays null instead of 0.
        if (ob.has("quantifier"))
            this.quantifier = ob.optInt("quantifier");

        if (ob.has("updateClass"))
            this.updateClass = ob.optString("updateClass");
    }

    public final int getCode() {
        return code;
    }

    public final Integer getQuantifier() {
        return this.quantifier;
    }

    public final String getUpdateClass() {
        return updateClass;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setQuantifier(Integer quantifier) {
        this.quantifier = quantifier;
    }

    public final void setUpdateClass(String updateClass) {
        this.updateClass = updateClass;
    }
}
