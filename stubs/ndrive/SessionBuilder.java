// Stand-in for the Branch SDK's session builder, which can't be had here: start() opens no session
// and answers the callback with no link data.
package ndrive;

import android.app.Activity;

public final class SessionBuilder {
    public final Activity activity;
    public SharedCallback callback;
    public boolean reInit;

    public SessionBuilder(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        if (callback != null) {
            callback.onInitFinished(null);
        }
    }
}
