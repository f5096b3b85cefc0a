// Stand-in for Guava's hash code base: the hex digits its text form uses.
package ndrive;

public final class HashValue {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();
}
