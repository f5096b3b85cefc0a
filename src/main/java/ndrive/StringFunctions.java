/*
 * Builds text repeated a given number of times and rejects negative counts.
 */
package ndrive;

public final class StringFunctions {
    private StringFunctions() {
    }

    /** text repeated count times; repeat(2, " ") gives two spaces. */
    public static String repeat(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + count + ".");
        }
        // The capacity is exact, so repeat(3, "ab") reserves 6 chars. A count of zero gives an
        // empty string, and a null text throws here.
        StringBuilder builder = new StringBuilder(text.length() * count);
        for (int i = 0; i < count; i++) {
            builder.append(text);
        }
        return builder.toString();
    }
}
