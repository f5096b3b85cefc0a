/*
 * Dialog button listener that sends an event built from its JSON payload: kind 0 sends an "r"
 * event, and any other kind sends a "g" event.
 */
package ndrive;

import android.content.DialogInterface;

import org.json.JSONObject;

public final class AlertClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final JSONObject payload;

    public AlertClickListener(JSONObject jSONObject, int i) {
        this.kind = i;
        this.payload = jSONObject;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index is ignored, so only kind decides which event goes out.
        switch (this.kind) {
            case 0:
                EventSender.send(EventSender.createEvent("r", this.payload));
                return;
            default:
                EventSender.send(EventSender.createEvent("g", this.payload));
                return;
        }
    }
}
