/*
 * Declares a registry of RegistryListener entries with add, remove, membership and state queries,
 * an emptiness check and copying.
 */
package ndrive;

public interface ListenerRegistry {
    boolean isEmpty();

    void add(RegistryListener listener);

    ListenerRegistry copy();

    void remove(RegistryListener listener);

    boolean contains(RegistryListener listener);

    boolean hasPending(RegistryListener listener);

    boolean isAttached(RegistryListener listener);
}
