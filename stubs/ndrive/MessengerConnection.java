// Stand-in for Google Play services' messenger IPC connection (the app's copy in ndrive): requests waiting for a reply, by id.
package ndrive;

import android.util.SparseArray;

public final class MessengerConnection {
    public final SparseArray pendingRequests = new SparseArray();
    public boolean unbindScheduled;

    /** With no request left, the connection may be let go. */
    public final void scheduleUnbind() {
        unbindScheduled = pendingRequests.size() == 0;
    }
}
