// Stand-in for the Firebase Crashlytics receiver of Analytics events.
package ndrive;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(Bundle params, String name);
}
