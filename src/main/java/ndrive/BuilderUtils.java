/*
 * Appends each string to the builder in argument order; a null part appends "null".
 */
package ndrive;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }
}
