package ndrive;

/** Numbers read from text. */
public final class StringNumbers {
    private StringNumbers() {
    }

    /** The decimal int the text holds, or null when it holds none. */
    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
