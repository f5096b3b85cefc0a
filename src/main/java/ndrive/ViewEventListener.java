/*
 * Listener for touch events and resets, with two methods that return JSON objects.
 */
package ndrive;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface ViewEventListener {
    void onReset();

    JSONObject toJson();

    JSONObject toJsonAlt();

    void onTouch(MotionEvent motionEvent);
}
