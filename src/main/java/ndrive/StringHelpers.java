package ndrive;

import java.util.ArrayList;
import java.util.List;

/** Text helpers of the encrypted preferences. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The parts of the text between any of the delimiters, empty parts kept. */
    public static List split(CharSequence text, char[] delimiters) {
        ArrayList parts = new ArrayList();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char delimiter : delimiters) {
                if (text.charAt(i) == delimiter) {
                    parts.add(text.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return text.trim();
    }
}
