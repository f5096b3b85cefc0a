// Stand-in for a bundled library's failed-cast helper: throws a ClassCastException for the value.
package ndrive;

public final class CastHelper {
    public static void fail(Object value) {
        throw new ClassCastException(String.valueOf(value));
    }
}
