// Stand-in for the Kotlin standard library's text search helpers that its copied code calls under
// these names (kotlin-stdlib is served: the searches go to kotlin.text.StringsKt).
package ndrive;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class TextSearch {
    private TextSearch() {
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** The trailing int is the Kotlin default-argument mask of the call; every argument is given. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** Whether length chars of a from aOffset equal those of b from bOffset; false past either end. */
    public static boolean regionMatchesAt(CharSequence a, int aOffset, CharSequence b, int bOffset, int length, boolean ignoreCase) {
        if (bOffset < 0 || aOffset < 0 || aOffset > a.length() - length || bOffset > b.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!CharsKt.equals(a.charAt(aOffset + i), b.charAt(bOffset + i), ignoreCase)) {
                return false;
            }
        }
        return true;
    }
}
