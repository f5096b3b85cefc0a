// Stand-in for Kotlin's result helpers: w throws the failure a step was resumed with, failure makes
// the raw failed outcome (Result's failure) that holds an exception.
package ndrive;

import kotlin.ResultKt;

public final class Fz1 {
    private Fz1() {
    }

    public static void w(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
