// Stand-in for the background-work library's settable future, on Guava's AbstractFuture.
package ndrive;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Widens Guava AbstractFuture's protected set, setException and setFuture to public, so any holder
 * can complete the future.
 */
public class SettableWorkFuture extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture future) {
        return super.setFuture(future);
    }
}
