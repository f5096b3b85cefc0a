// Stand-in for kotlinx.coroutines' internal cancellation handler base (not public in the served
// kotlinx-coroutines): a (Throwable) -> Unit the app's copies of its handlers extend.
package ndrive;

import kotlin.jvm.functions.Function1;

public abstract class CancelHandlerBase implements Function1<Object, Object> {
    public abstract void handle(Throwable cause);
}
