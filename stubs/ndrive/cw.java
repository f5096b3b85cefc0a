// Stand-in for Kotlin's coroutine intrinsics: the marker a suspending step returns.
package ndrive;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class cw {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private cw() {
    }
}
