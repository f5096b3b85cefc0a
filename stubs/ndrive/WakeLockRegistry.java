// Stand-in for Firebase Messaging's wake lock holder state (Firebase can't be had here): the one wake
// lock held while wakeful intents are delivered, its lock, and how long one acquisition may last.
package ndrive;

public final class WakeLockRegistry {
    public static final Object syncLock = new Object();
    public static WakeLockWrapper wakeLock;
    /** One minute. */
    public static final long acquireTimeout = 60000L;

    private WakeLockRegistry() {
    }
}
