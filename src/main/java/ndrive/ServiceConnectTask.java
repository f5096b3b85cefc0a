/*
 * Registers a connection with a ServiceManager, then passes control to the next connect task.
 * execute does every step under the manager's lock: it adds the connection, posts a KeyedStore of
 * kind 20 to the connection's handle, bumps the reference count and calls ServiceManager.bindNext.
 */
package ndrive;

public final class ServiceConnectTask extends BaseConnectTask {
    public final ServiceManager manager;
    public final ConnectionHolder connection;
    public final BaseConnectTask next;

    public ServiceConnectTask(ServiceManager serviceManager, ConnectionHolder connectionHolder, ConnectionHolder connectionHolder2, BaseConnectTask baseConnectTask) {
        super(connectionHolder);
        this.manager = serviceManager;
        this.connection = connectionHolder2;
        this.next = baseConnectTask;
    }

    @Override // ndrive.BaseConnectTask
    public final void execute() {
        synchronized (this.manager.lock) {
            ServiceManager serviceManager = this.manager;
            ConnectionHolder connectionHolder = this.connection;
            serviceManager.connections.add(connectionHolder);
            connectionHolder.handle.post(new KeyedStore(serviceManager, 20, connectionHolder));
            // getAndIncrement returns the old count: going from 0 to 1 passes quietly, 1 to 2 logs
            // the warning; the connection is added either way.
            if (this.manager.refCount.getAndIncrement() > 0) {
                this.manager.logger.warn("Already connected to the service.");
            }
            ServiceManager.bindNext(this.manager, this.next);
        }
    }
}
