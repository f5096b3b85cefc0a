package ndrive;

import android.view.View;

import org.json.JSONObject;

/** Walks a view tree from a root, adding what the tracker records to the JSON. */
public interface TreeWalker extends Marker {
    void walkChild(View root, ViewTracker tracker, JSONObject json);
}
