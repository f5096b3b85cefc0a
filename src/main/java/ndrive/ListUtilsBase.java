package ndrive;

import java.util.List;

/** Null-safe comparisons and list access that ListUtils callers use. */
public abstract class ListUtilsBase {
    /** True when both are null or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Orders two Comparables, null first. */
    public static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return ((Comparable) a).compareTo(b);
    }

    /** The first element; an empty list throws. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The ads SDK's dynamite module, whose classes make the SDK's remote parts (OfflineUtilsLoader). */
    public static com.google.android.gms.dynamite.DynamiteModule getDynamiteModule(android.content.Context context) {
        return new com.google.android.gms.dynamite.DynamiteModule("com.google.android.gms.ads.dynamite");
    }
}
