// Stand-in for the Play billing library's service connection manager (not served here): it keeps the
// connected clients and a count of connects; there is no billing service to bind, so each queued step
// runs at once.
package ndrive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceManager {
    public final Object lock = new Object();
    public final List connections = new ArrayList();
    public final AtomicInteger refCount = new AtomicInteger();
    public final Logger4 logger = LoggerFactory.create(this).build();

    /** Runs the next step of the connection sequence, if there is one. */
    public static void bindNext(ServiceManager manager, BaseConnectTask next) {
        if (next != null) {
            next.execute();
        }
    }
}
