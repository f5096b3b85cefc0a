// Stand-in for the Branch deep-link and attribution SDK's session, which can't be had here: a
// session keeps the app's context and key, its device info (TaggedDispatcher type 18, whose ad id
// DispatchRunnable5 fills in) and a request queue; it sends nothing.
package ndrive;

import android.content.Context;

public final class BranchSession {
    /** The one session of the process, once made. */
    public static BranchSession instance;

    /** The session's queue of requests to the Branch servers (none are sent here). */
    public static final class RequestQueue {
        public final java.util.EnumSet<ProcessWaitLock> locks = java.util.EnumSet.noneOf(ProcessWaitLock.class);

        public synchronized void unlockProcessWait(ProcessWaitLock lock) {
            locks.remove(lock);
        }
    }

    public final Context context;
    public final String key;
    public final RequestQueue requestQueue = new RequestQueue();
    public final TaggedDispatcher deviceInfo;
    /** Set once a server answer asks for a close request at the session's end. */
    public boolean closeRequestNeeded;

    BranchSession(Context context, String key) {
        this.context = context;
        this.key = key;
        this.deviceInfo = new TaggedDispatcher(context, 18);
    }

    /** The one session of the process, or null before it is made. */
    public static BranchSession getInstance() {
        return instance;
    }

    public static BranchSession create(Context context, String key) {
        return new BranchSession(context.getApplicationContext(), key);
    }

    /** Runs the next queued request once no lock holds the queue: there are none here. */
    public void processNextQueueItem() {
    }
}
