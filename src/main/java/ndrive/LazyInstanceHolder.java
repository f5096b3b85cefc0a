/*
 * Keeps one shared instance, created on first use by IoScheduler.createDefault, using
 * double-checked locking. The volatile field is read without a lock, and only when it is null is
 * it checked again under the lock before creating.
 */
package ndrive;

import java.util.Collections;

public final class LazyInstanceHolder {
    public static volatile LazyInstanceHolder instance;

    static {
        Collections.emptyMap();
    }

    public static LazyInstanceHolder getInstance() {
        LazyInstanceHolder result = instance;
        if (result != null) {
            return result;
        }

        synchronized (LazyInstanceHolder.class) {
            result = instance;
            if (result == null) {
                return instance = IoScheduler.createDefault();
            }
        }
        return result;
    }
}
