/*
 * Reads the created, modified and deleted values of a record as raw strings, without parsing them
 * into dates.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONObject;

public final class Dates {

    private String created;
    private String modified;
    private String deleted;

    public Dates(JSONObject json) {
        // optString turns a missing created into an empty string, while modified and deleted stay
        // null when their keys are absent. Callers must therefore check created for "" but check
        // the other two for null.
        this.created = json.optString("created");

        if (json.has("modified")) {
            this.modified = json.optString("modified");
        }

        if (json.has("deleted")) {
            this.deleted = json.optString("deleted");
        }
    }

    public final String getCreated() {
        return this.created;
    }

    public final String getDeleted() {
        return this.deleted;
    }

    public final String getModified() {
        return this.modified;
    }

    public final void setCreated(String created) {
        this.created = created;
    }

    public final void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public final void setModified(String modified) {
        this.modified = modified;
    }
}
