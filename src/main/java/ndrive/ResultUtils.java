package ndrive;

import kotlin.ResultKt;

/** Result-boxed values as continuations receive them. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception of a failed result; a success passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
