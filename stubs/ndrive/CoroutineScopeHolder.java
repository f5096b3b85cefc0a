// Stand-in for a Zendesk support SDK service wrapper (outside SDK internals, not served).
package ndrive;

// Holds a REST service (the user provider's).
public final class CoroutineScopeHolder {
    public final Object service;

    public CoroutineScopeHolder(Object service) {
        this.service = service;
    }
}
