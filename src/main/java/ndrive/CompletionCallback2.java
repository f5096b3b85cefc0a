/*
 * Binder-style callback with a single argument-free completion notification.
 */
package ndrive;

import android.os.IInterface;

public interface CompletionCallback2 extends IInterface {
    void notifyComplete();
}
