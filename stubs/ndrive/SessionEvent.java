// Stand-in for Google Analytics for Firebase's (measurement) session event, run on the session
// host's worker thread (SessionHost.dispatch): kind 2, a stop, goes to the device log under "FA",
// as the measurement logger's verbose messages do.
package ndrive;

public final class SessionEvent implements Runnable {
    public final Object value;
    public final int kind;

    public SessionEvent(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            android.util.Log.v("FA", "Session stopped");
        }
    }
}
