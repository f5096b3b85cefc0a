package ndrive;

/** The pieces of a value class's hashCode and toString. */
public final class DataClassUtils {
    private DataClassUtils() {
    }

    /** (hash + the text's hash, 0 for null) * multiplier. */
    public static int hashString(int hash, int multiplier, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    /** Appends the last field's value and the closing character. */
    public static String finishToString(StringBuilder builder, Object last, char close) {
        return builder.append(last).append(close).toString();
    }
}
