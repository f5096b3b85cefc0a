// Kotlin's result helpers for the raw outcome a suspend step is resumed with (a value, or Result's
// failure holding an exception), which Kotlin code can't call (they are internal to the standard
// library): throwOnFailure throws the failure, failure makes the failed outcome that holds an
// exception, exceptionOrNull gives the exception an outcome carries (null for a value).
package ndrive;

import kotlin.ResultKt;

public final class RawResult {
    private RawResult() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Throwable exceptionOrNull(Object outcome) {
        try {
            ResultKt.throwOnFailure(outcome);
            return null;
        } catch (Throwable exception) {
            return exception;
        }
    }
}
