// Stand-in for a Zendesk support SDK service wrapper (outside SDK internals, not served).
package ndrive;

// Holds a REST service (the user provider's).
public final class CoroutineScopeHolder {
    public final Object service;
    /** The result listener DispatchRunnable2 kind 1 hands a count to (a BranchUtils), unset until set. */
    public Object listener;

    public CoroutineScopeHolder(Object service) {
        this.service = service;
    }
}
