// Stand-in for the compiler's string concatenation helpers the code calls.
package ndrive;

public final class StringConcat {
    /** The prefix followed by the number. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
