/*
 * Single shared static map whose weakly held keys don't block collection.
 */
package ndrive;

import java.util.WeakHashMap;

abstract public class ResourceCache {
    public static final WeakHashMap registry = new WeakHashMap<>();
}
