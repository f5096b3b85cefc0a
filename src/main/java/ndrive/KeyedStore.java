package ndrive;

/**
 * A task run on a client's handler, chosen by kind. Kind 20: the client's connection is done with,
 * so it leaves the manager's list of connections (under the manager's lock).
 */
public final class KeyedStore implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public KeyedStore(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        ServiceManager manager = (ServiceManager) this.target;
        synchronized (manager.lock) {
            manager.connections.remove(this.arg);
        }
    }
}
