// Stand-in for the I/O library's timeout watchdog thread: waits for the next timeout in AsyncTimeoutNode's queue and fires
// it; it ends when the queue has stayed empty for the idle time.
package ndrive;

public final class TimeoutWatchdog extends Thread {
    public TimeoutWatchdog(String name) {
        super(name);
    }

    @Override
    public final void run() {
        while (true) {
            AsyncTimeoutNode node;
            AsyncTimeoutNode.lock.lock();
            try {
                node = MultiProtocolHandler.Companion.awaitNextTimeout();
                if (node == AsyncTimeoutNode.head) {
                    AsyncTimeoutNode.head = null;
                    return;
                }
            } catch (InterruptedException e) {
                continue;
            } finally {
                AsyncTimeoutNode.lock.unlock();
            }
            if (node != null) {
                node.timedOut();
            }
        }
    }
}
