/*
 * Lazily builds one shared HandlerHolder with compare-and-set and hands out its main-looper
 * handler.
 */
package ndrive;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

public final class HandlerHolder {
    public static final AtomicReference INSTANCE_REF = new AtomicReference();
    public final MainHandler mainHandler;

    public HandlerHolder() {
        // Sets the registry reference to Sentinel.DEFAULT only while it is still null, so an
        // existing value is never replaced.
        AtomicReference atomicReference = RegistryHolder.INSTANCE.reference;
        while (atomicReference.get() == null) {
            Sentinel sentinel = Sentinel.DEFAULT;
            do {
                if (atomicReference.compareAndSet(null, sentinel)) {
                    break;
                }
            } while (atomicReference.get() == null);
        }
        // The handler is tied to the main looper, so posted work runs on the main thread whichever
        // thread builds the holder.
        this.mainHandler = new MainHandler(Looper.getMainLooper());
    }

    public static MainHandler getInstance() {
        HandlerHolder holder;
        AtomicReference atomicReference;
        while (true) {
            atomicReference = INSTANCE_REF;
            holder = (HandlerHolder) atomicReference.get();
            if (holder != null) {
                break;
            }
            // Racing threads may each build a holder. Only the first successful compare-and-set
            // stores one; the others loop, read the stored holder, and return its handler.
            holder = new HandlerHolder();
            do {
                if (atomicReference.compareAndSet(null, holder)) {
                    return holder.mainHandler;
                }
            } while (atomicReference.get() == null);
        }
        return holder.mainHandler;
    }
}
