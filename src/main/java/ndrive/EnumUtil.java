package ndrive;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Helpers for the int codes that stand for enum values.
 */
public final class EnumUtil {

    private EnumUtil() {
    }

    /** Hash of a set code; callers hash an unset code (0) as 0 themselves. */
    public static int hashOf(int code) {
        return Integer.hashCode(code);
    }

    /** The key a map keeps a set code's entry under (Installer.tasksByKey): the code itself. */
    public static Integer fromKey(int code) {
        return Integer.valueOf(code);
    }

    /** The 0-based position of a set code (codes start at 1). */
    public static int ordinal(int code) {
        return code - 1;
    }

    /** Lays a list out vertically, one row under the other. */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /** A builder starting with text. */
    /** Folds a list into a data-class hash: (hash + the list's hash, 0 for null) * multiplier. */
    public static int combineHash(java.util.List list, int hash, int multiplier) { return (hash + (list == null ? 0 : list.hashCode())) * multiplier; }

    /** The three parts joined in order. */
    public static String combine(String first, String second, String third) { return first + second + third; }

    /** A message builder holding the three parts in order, to append more to. */
    public static StringBuilder startMessage(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** The builder's text with value and suffix appended (a data class's toString tail). */
    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    /** The builder's text with the three parts appended in order. */
    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** The 0-based position of a set code, as getCodes' callers switch on it. */
    public static int getCode(int code) {
        return ordinal(code);
    }

    public static int[] arrayOf(int count) {
        return values(count);
    }

    /** Whether two set codes stand for the same value. */
    public static boolean intEquals(int code, int other) {
        return code == other;
    }

    public static int intHash(int code) {
        return hashOf(code);
    }

    public static int[] getCodes(int count) {
        return values(count);
    }

    /** The codes of an enum of count values, in declaration order (1 to count). */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /** A field's properties: the annotation it carries, keyed by the annotation's type. */
    public static java.util.HashMap propertyMap(Class type, Object annotation) {
        java.util.HashMap properties = new java.util.HashMap();
        properties.put(type, annotation);
        return properties;
    }

    public static java.util.Map immutableCopy(java.util.HashMap map) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap(map));
    }
}
