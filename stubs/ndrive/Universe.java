// Stand-in for the Kotlin runtime's intrinsics under the name the copied data classes call:
// equality that takes nulls.
package ndrive;

public final class Universe {
    private Universe() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
