package ndrive;

import android.os.Bundle;

/**
 * Firebase Crashlytics' receiver of Analytics events: an event's params and its name.
 */
public interface AnalyticsEventReceiver {
   void onEvent(Bundle bundle, String key);
}
