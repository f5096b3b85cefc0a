package ndrive;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The store's purchase requests still running, by where each came from (RequestOrigin); release
 * drops one once its request is answered.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PurchaseRequests {
    public final Set running = new LinkedHashSet();

    public final synchronized void release(RequestOrigin origin) {
        running.remove(origin);
    }
}
