package ndrive;

/** Keys of stored values and caches: a key is its number or its name, so equal names are the same key. */
public final class ResourceKeys {
    private ResourceKeys() {
    }

    public static Object intKey(int id) {
        return Integer.valueOf(id);
    }

    public static Object stringKey(String name) {
        return name;
    }

    public static String keyFor(String name) {
        return name;
    }
}
