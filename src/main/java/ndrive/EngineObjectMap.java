package ndrive;

import java.util.LinkedHashMap;

/**
 * The engine objects made from resources (ObjectLifecycleFunction): each object's key, as the
 * engine's reply gives it, to the item it was made for (TaskLambda kind 9 files it). Destroying
 * an object drops its key.
 */
public final class EngineObjectMap {
    public final LinkedHashMap objects = new LinkedHashMap();

    /** A key for a new object of the item id: the id itself, or the id with the first free count. */
    public static String resolve(EngineObjectMap map, String id) {
        String key = id;
        for (int n = 1; map.objects.containsKey(key); n++) {
            key = id + "_" + n;
        }
        return key;
    }
}
