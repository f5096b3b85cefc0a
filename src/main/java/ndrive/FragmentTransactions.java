package ndrive;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Small shared helpers: fragment transactions, message building and arithmetic.
 */
public final class FragmentTransactions {
    private FragmentTransactions() {
    }

    /** The manager is passed twice by the callers; the second one opens the transaction. */
    public static FragmentTransaction begin(FragmentManager owner, FragmentManager manager) {
        return manager.beginTransaction();
    }

    public static FragmentTransaction beginTransaction(FragmentManager owner, FragmentManager manager) {
        return manager.beginTransaction();
    }

    /** Capacity for a builder: the given length plus that of the text ("null" when absent). */
    public static int addLength(int length, String text) {
        return length + String.valueOf(text).length();
    }

    public static String appendClosing(StringBuilder sb, Object value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char closing) {
        return appendClosing(sb, value, closing);
    }

    public static String buildString(StringBuilder sb, Object value, char closing) {
        return appendClosing(sb, value, closing);
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /** (a - b) * fraction + c; lerp passes (end, start, fraction, start). */
    public static float interpolateTerms(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }

    /** The name of a favourite type code (1 HOME, 2 WORK, 3 NORMAL), as FavoritesRepository reads it back. */
    public static String favoriteTypeName(int favoriteType) {
        return favoriteType == 1 ? "HOME" : favoriteType == 2 ? "WORK" : "NORMAL";
    }
}
