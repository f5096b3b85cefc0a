package ndrive;

/**
 * The databases' type converter (kind 23): stored ints back to the enums the entities hold, by
 * ordinal. As SharedHelpers.interceptor (when set) it is handed each call before it runs.
 */
public final class DispatchAdapter {
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    public static UserSession forIndex(int index) {
        return UserSession.values()[index];
    }

    public static DocType toDocType(int index) {
        return DocType.values()[index];
    }

    /** The call to run in place of the given one: the same call. */
    public Object intercept(Object call) {
        return call;
    }
}
