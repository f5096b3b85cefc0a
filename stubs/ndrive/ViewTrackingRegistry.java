// Stand-in for the ads SDK's registry of the views it tracks (none here).
package ndrive;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewTrackingRegistry {
    public static final Map trackedViews = new WeakHashMap();
}
