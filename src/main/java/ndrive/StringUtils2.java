package ndrive;

/**
 * Null-safe comparisons used by the value classes' equals.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /** True when both are null or a equals b. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) { return areEqual(a, b); }

    public static boolean equalsValue(Object a, Object b) { return areEqual(a, b); }

    /** The first item of the list, or null when it is empty. */
    public static Object firstOrNull(java.util.List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
