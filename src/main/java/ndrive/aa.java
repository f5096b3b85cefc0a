// Stand-in for the I/O library's timeout watchdog thread (obfuscated name kept): waits for the next timeout in da's queue and fires
// it; it ends when the queue has stayed empty for the idle time.
package ndrive;

public final class aa extends Thread {
    public aa(String name) {
        super(name);
    }

    @Override
    public final void run() {
        while (true) {
            da node;
            da.h.lock();
            try {
                node = MultiProtocolHandler.Companion.awaitNextTimeout();
                if (node == da.l) {
                    da.l = null;
                    return;
                }
            } catch (InterruptedException e) {
                continue;
            } finally {
                da.h.unlock();
            }
            if (node != null) {
                node.timedOut();
            }
        }
    }
}
