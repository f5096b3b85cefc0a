package ndrive;

/** Checks on text values. */
public final class TextChecks {
    /** Whether the text is null or has no characters. */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
