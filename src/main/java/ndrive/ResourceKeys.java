package ndrive;

/** Keys of stored values and caches: a key is its number or its name, so equal names are the same key. */
public final class ResourceKeys {
    /** The object the start step reads the key table through (LambdaDispatcher kind 13). */
    public static final ResourceKeys INSTANCE = new ResourceKeys();

    private ResourceKeys() {
    }

    /**
     * The key table as a map. It is the app's hidden-value table, which is not in this build: reading
     * it fails like SettingsHolder's lookups (so the start step's check answers false).
     */
    public Object invoke() {
        throw new UnsupportedOperationException("hidden value not available: the key table");
    }

    public static Object intKey(int id) {
        return Integer.valueOf(id);
    }

    public static Object stringKey(String name) {
        return name;
    }

    /** The key of a stored value named by the given value. */
    public static Object from(Object name) {
        return name;
    }

    public static String keyFor(String name) {
        return name;
    }
}
