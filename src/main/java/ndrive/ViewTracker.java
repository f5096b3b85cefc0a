/*
 * Collects view data as JSON and applies JSON data, with a marker, to views.
 */
package ndrive;

import android.view.View;

import org.json.JSONObject;

public interface ViewTracker {

    void applyViewData(View view, JSONObject data, Marker marker, boolean enabled);

    JSONObject collectViewData(View view);
}
