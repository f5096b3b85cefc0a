package ndrive;

/**
 * The app's hidden-value table: strings and numbers its code keeps encoded and looks up by name or
 * number. The encoded table and its decoder are not part of this build, so every lookup fails with
 * an error naming the value asked for; settings holds the mode AppContextFlow sets at start.
 */
public final class SettingsHolder {
    public static Object settings;

    private SettingsHolder() {
    }

    private static UnsupportedOperationException unresolved(Object key) {
        return new UnsupportedOperationException("hidden value not available: " + key);
    }

    public static String getString(String name) {
        throw unresolved(name);
    }

    public static String resolve(String name) {
        throw unresolved(name);
    }

    public static String lookup(String name) {
        throw unresolved(name);
    }

    public static int getInt(int id) {
        throw unresolved(id);
    }

    public static Object getKey(int id) {
        throw unresolved(id);
    }

    public static Object getKeyByName(String name) {
        throw unresolved(name);
    }
}
