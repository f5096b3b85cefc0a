// Stand-in for Kotlin's coroutine intrinsics under the name ResultCollectorEmitContinuation reads the marker a
// suspended step returns from.
package ndrive;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineMarkers() {
    }
}
