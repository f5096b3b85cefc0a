package ndrive;

import java.net.Socket;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The HTTP client's open connections, shared by its calls. A connection left without calls stays
 * for the keep-alive time, then the cleanup task closes it.
 */
public final class SharedConnectionPool {
    public final long keepAliveNanos;
    public final ConcurrentLinkedQueue connections = new ConcurrentLinkedQueue();
    public final ScheduledExecutorService cleanupQueue = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "connection pool cleanup");
        thread.setDaemon(true);
        return thread;
    });
    public final Runnable cleanupTask = this::cleanup;

    public SharedConnectionPool(long keepAlive, TimeUnit unit) {
        this.keepAliveNanos = unit.toNanos(keepAlive);
    }

    /**
     * Gives the call a pooled connection to the address that can take it, and says whether one
     * did. These connections carry one exchange at a time, so none is multiplexed, and routes
     * (for sharing a multiplexed connection between hosts) go unused.
     */
    public final boolean acquirePooledConnection(ServerAddress address, NetworkCall call, List routes, boolean requireMultiplexed) {
        if (requireMultiplexed) {
            return false;
        }
        for (Object item : connections) {
            PooledConnection connection = (PooledConnection) item;
            synchronized (connection) {
                if (connection.isEligible(address)) {
                    call.acquireConnection(connection);
                    return true;
                }
            }
        }
        return false;
    }

    /** True when the newly idle connection is dropped at once, for its caller to close. */
    public final boolean connectionBecameIdle(PooledConnection connection) {
        if (connection.noNewExchanges || keepAliveNanos == 0L) {
            connections.remove(connection);
            return true;
        }
        TaskQueues.schedule(cleanupQueue, cleanupTask);
        return false;
    }

    /** Closes the connections idle past the keep-alive, and comes back when the next one will be. */
    private void cleanup() {
        long now = System.nanoTime();
        long nextRun = -1L;
        for (Object item : connections) {
            PooledConnection connection = (PooledConnection) item;
            Socket toClose = null;
            synchronized (connection) {
                if (!connection.calls.isEmpty()) {
                    continue;
                }
                long idle = now - connection.idleAtNanos;
                if (idle >= keepAliveNanos) {
                    connections.remove(connection);
                    connection.noNewExchanges = true;
                    toClose = connection.socket;
                } else if (nextRun < 0L || keepAliveNanos - idle < nextRun) {
                    nextRun = keepAliveNanos - idle;
                }
            }
            if (toClose != null) {
                Closer.closeQuietly(toClose);
            }
        }
        if (nextRun >= 0L) {
            cleanupQueue.schedule(cleanupTask, nextRun, TimeUnit.NANOSECONDS);
        }
    }
}
