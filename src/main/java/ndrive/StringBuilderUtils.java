package ndrive;

/**
 * Ends the toString text of the value classes.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String appendAndFinish(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
