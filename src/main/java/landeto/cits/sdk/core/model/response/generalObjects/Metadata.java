/*
 * Holds per-event metadata, a time-to-phase-ms count and a moving flag, readable by Gson through
 * @SerializedName and by the org.json constructor.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public final class Metadata {
    @SerializedName("time-to-phase-ms")
    private int timeToPhaseMs = -1;

    @SerializedName("isMoving")
    private boolean isMoving;

    public Metadata() {}

    public Metadata(JSONObject json) {
        this();
        if (json.has("time-to-phase-ms")) {
            // A value of the wrong type is swallowed, which keeps the default instead of failing
            // the event parse.
            try {
                timeToPhaseMs = json.getInt("time-to-phase-ms");
            } catch (Exception ignored) {
            }
        }

        if (json.has("isMoving")) {
            try {
                isMoving = json.getBoolean("isMoving");
            } catch (Exception ignored) {
            }
        }

    }

    public final int getTimeToPhaseMs() {
        return timeToPhaseMs;
    }

    public final boolean isMoving() {
        return isMoving;
    }

    public final void setMoving(boolean moving) {
        isMoving = moving;
    }

    public final void setTimeToPhaseMs(int timeToPhaseMs) {
        this.timeToPhaseMs = timeToPhaseMs;
    }

}
