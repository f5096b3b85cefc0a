// Stand-in for the ads SDK's mediation request queue (ads are not rebuilt): requests wait in pending and
// one at a time is active (TaskDispatcher kind 9 queues retries on it; the first commit names it
// MediationListener there, a name the ads part holds for the adapter's load-failure listener).
package ndrive;

import java.util.ArrayDeque;

public final class MediationRequestQueue {
    public final ArrayDeque pending = new ArrayDeque();
    public Object active;

    /** Makes the next waiting request the active one (none when the queue is empty). */
    public final void startNext() {
        active = pending.poll();
    }
}
