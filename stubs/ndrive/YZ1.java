// Stand-in for the image loader library's argument checks.
package ndrive;

public final class YZ1 {
    private YZ1() {
    }

    /** The argument, or a NullPointerException with message when it is null. */
    public static Object r(Object argument, String message) {
        if (argument == null) {
            throw new NullPointerException(message);
        }
        return argument;
    }
}
