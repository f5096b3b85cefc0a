/*
 * Ordered lifecycle stages; isAtLeast compares declaration order, so RESUMED.isAtLeast(STARTED) is
 * true.
 */
package ndrive;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(LifecycleState x) {
        return compareTo(x) >= 0;
    }
}
