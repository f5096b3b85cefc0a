/*
 * Static guards that either return normally or throw at once, plus one null-aware equality test.
 * Null checks throw NullPointerException, with the caller's message when one is given. Boolean
 * checks throw IllegalArgumentException or IllegalStateException. The thread check compares
 * loopers. The message-taking null checks all end in notNull, so they behave the same.
 */
package ndrive;

import android.os.Looper;

/**
 * Preconditions shared by many classes: each throws at once when its condition fails.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Two nulls are equal, and a null never equals a non-null. Otherwise the answer is
     * a.equals(b), so only a's equals method is asked.
     */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object notNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Same result and exception as notNull; only the name differs.
     */
    public static Object requireNonNull(Object value, String message) {
        return notNull(value, message);
    }

    public static Object verifyMode(Object value, String message) {
        return notNull(value, message);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * Zero and negatives both fail: for example value 0 with name "count" throws "count > 0
     * required but it was 0". Valid input comes back unchanged, so the call can sit inside an
     * expression.
     */
    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static int verifyPositive(int value, String name) {
        return requirePositive(value, name);
    }

    public static void onMainThread(String message) {
        // On a thread with no looper, myLooper gives null, which is not the main looper, so that
        // thread throws as well.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
