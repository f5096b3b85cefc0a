/*
 * Creates its concurrent set on first get under double-checked locking, fills it once from the
 * pending providers, and returns read-only views of it.
 */
package ndrive;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

public final class LazySetProvider implements Provider {
    public volatile Set registry;
    public volatile Set pending;

    @Override
    public final Object get() {
        if (this.registry == null) {
            synchronized (this) {
                if (this.registry == null) {
                    this.registry = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    this.drainPending();
                }
            }
        }
        return Collections.unmodifiableSet(this.registry);
    }

    public final synchronized void drainPending() {
        // pending must be non-null on the first get; dropping it afterwards means each provider is
        // asked only once.
        for (final Provider provider : (Set<Provider>) this.pending) {
            this.registry.add(provider.get());
        }
        this.pending = null;
    }
}
