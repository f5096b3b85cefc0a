// Stand-in for the local broadcast manager's internals (androidx localbroadcastmanager is served,
// but keeps these private): its registered receivers, the broadcasts waiting for delivery
// (DataWeb) and the application context they are delivered with.
package ndrive;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocalBroadcasts {
    public final Context appContext;
    public final HashMap receivers = new HashMap();
    public final ArrayList pendingBroadcasts = new ArrayList();

    public LocalBroadcasts(Context appContext) {
        this.appContext = appContext;
    }
}
