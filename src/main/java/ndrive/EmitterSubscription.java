package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Emits a single item to the subscriber on the first positive request.
 */
public final class EmitterSubscription extends AtomicBoolean implements yM0 {
    public final Object value;

    public final uM0 callback;

    public EmitterSubscription(Object value, uM0 callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void h(long count) {
        if (count > 0 && compareAndSet(false, true)) {
            this.callback.a(this.value);
            this.callback.d();
        }
    }

    @Override
    public final void cancel() {
    }

}
