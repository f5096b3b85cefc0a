package ndrive;

/** String building steps shared by the value classes' toString. */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** Appends value and the closing character, and returns the whole text. */
    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
