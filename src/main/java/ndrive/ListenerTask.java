/*
 * Runnable that performs one of three actions on a ListenerRegistration, chosen by operation.
 * Operation 0 adds the entry's listener to the registry for the entry's context and then starts.
 * Operation 1 removes that listener and stops. Any other value restarts, stopping first only when
 * something is active.
 */
package ndrive;

public final class ListenerTask implements Runnable {
    public final int operation;
    public final ListenerRegistration owner;

    public ListenerTask(ListenerRegistration registration, int operation) {
        this.operation = operation;
        this.owner = registration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.operation) {
            case 0: {
                // Register the listener, then start
                ListenerRegistration registration = this.owner;
                RegistrationEntry entry = registration.entry;
                ContextListenerRegistry registry = ContextListenerRegistry.get(entry.context);
                RegistryListener listener = entry.listener;
                // A null listener is not added to the registry, but start still runs.
                if (listener != null) {
                    registry.listeners.add(listener);
                }
                registration.start();
                return;
            }
            case 1: {
                // Unregister the listener, then stop
                ListenerRegistration registration = this.owner;
                RegistrationEntry entry = registration.entry;
                // Removal runs even when the listener is null, and stop is called unconditionally
                // afterwards.
                ContextListenerRegistry.get(entry.context).listeners.remove(entry.listener);
                ListenerRegistration.stop(registration);
                return;
            }
            default: {
                // Restart
                ListenerRegistration registration = this.owner;
                // Stop is skipped when nothing is active, so restarting an idle registration is
                // just a start.
                if (registration.active != null) {
                    ListenerRegistration.stop(registration);
                }
                registration.start();
                return;
            }
        }
    }
}
