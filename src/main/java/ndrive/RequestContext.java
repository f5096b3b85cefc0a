package ndrive;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * What the ad signal collection runs with: the app context, the class loader and key its
 * lookups use, the executor its work runs on, and the report it loaded (null until then).
 * active is cleared when collection stops; pendingFuture is the first report load.
 */
public final class RequestContext {
    public final Context context;
    public final ClassLoader classLoader;
    public final byte[] key;
    public final ExecutorService executor;
    public volatile Object report;
    public volatile boolean active = true;
    public volatile Future pendingFuture;

    public RequestContext(Context context, ClassLoader classLoader, byte[] key, ExecutorService executor) {
        this.context = context;
        this.classLoader = classLoader;
        this.key = key;
        this.executor = executor;
    }

    /** What a request to the ad service carries: the key of the lookups. */
    public final byte[] getData() {
        return this.key;
    }
}
