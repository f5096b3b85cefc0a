// Stand-in for androidx ViewCompat's internal map of views to their property animators (its callers only
// read it, which in the library makes sure the map is there); one map under the names the callers use.
package ndrive;

import java.util.WeakHashMap;

public final class ViewLayerCache {
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap entries = viewMap;
    public static final WeakHashMap views = viewMap;
    public static final WeakHashMap cache = viewMap;

    private ViewLayerCache() {
    }
}
