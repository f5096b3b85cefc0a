package ndrive;

import java.util.List;

/** Text helpers of the encrypted preferences. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The parts of the text between any of the delimiters, empty parts kept. */
    public static List split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return text.trim();
    }
}
