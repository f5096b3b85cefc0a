// Stand-in for the ads SDK's precondition checks: the thread check and the null check with a message.
package ndrive;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkMainThread(String message) {
        Checks.onMainThread(message);
    }

    public static Object checkNotNull(Object value, String message) {
        return Checks.notNull(value, message);
    }
}
