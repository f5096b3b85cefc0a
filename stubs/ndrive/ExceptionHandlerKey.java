// Stand-in for the key kotlinx.coroutines files its exception handlers under in a coroutine
// context; the copied handler is filed under this one.
package ndrive;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerKey {
    public static final CoroutineContext.Key key = new CoroutineContext.Key() {
    };

    private ExceptionHandlerKey() {
    }
}
