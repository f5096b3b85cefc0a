// Stand-in for WorkManager's logger tag helper (its internals here go under other names): a log tag
// with the library's "WM-" prefix, cut to the 23 characters Android allows.
package ndrive;

public final class LogTag {
    private LogTag() {
    }

    public static String create(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
