package ndrive;

import android.util.Log;

/**
 * Reports a failure the caller has caught and carries on from (a failed fetch, query or save):
 * it is logged with its stack trace.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.w("ErrorReporter", "Handled failure", error);
    }
}
