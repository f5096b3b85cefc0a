package ndrive;

import java.util.HashMap;
import java.util.Map;

/** Requests in flight by key; a finished request leaves the map (MultiCaseAdapter.continueWith). */
public final class PendingRequests {
    public final Map pending = new HashMap();
}
