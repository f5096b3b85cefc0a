// Stand-in for the Batch push SDK's event tracking module (Batch can't be had here): events go nowhere.
package ndrive;

import com.batch.android.json.JSONObject;

public final class BatchEventTracker {
    public static final BatchEventTracker INSTANCE = new BatchEventTracker();

    public void trackEvent(String name, JSONObject parameters) {
    }
}
