// Stand-in for Kotlin's result helpers: w throws the failure a step was resumed with.
package ndrive;

import kotlin.ResultKt;

public final class Fz1 {
    private Fz1() {
    }

    public static void w(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
