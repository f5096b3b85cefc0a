package ndrive;

/**
 * The databases' type converter (kind 23): stored ints back to the kinds the entities hold (a
 * UserSession or a DocType, by its code). As SharedHelpers.interceptor (when set) it is
 * handed each call before it runs.
 */
public final class DispatchAdapter {
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    public static UserSession forIndex(int index) {
        return new UserSession(index);
    }

    public static DocType toDocType(int index) {
        return new DocType(index);
    }

    /** The call to run in place of the given one: the same call. */
    public Object intercept(Object call) {
        return call;
    }
}
