/*
 * Creates a Handler on the given Looper whose messages are posted asynchronously.
 */
package ndrive;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
