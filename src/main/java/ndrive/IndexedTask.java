package ndrive;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * A task standing for several lambdas: kind picks which, first/second are what it captured.
 * 7: subscribes the forwarding subscriber (second) to the transform's source (first) where it is
 * scheduled, so disposing the subscriber's resources drops it first. 17: the ads SDK's signal
 * collection, which is not rebuilt: no signal. 26: initializes the ads settings manager (first)
 * with the application (second) on the thread it runs on.
 */
public final class IndexedTask implements Runnable, Callable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public IndexedTask(int kind) {
        this(null, kind, null);
    }

    public IndexedTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.flag = false;
    }

    public IndexedTask(int kind, Object first, Object second, boolean flag) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                ((ChainedTransform) first).source.subscribe((Subscriber) second);
                return;
            case 26:
                ((AdsSettingManager) first).initializeNow((Context) second);
                return;
            default:
                call();
        }
    }

    @Override
    public final Object call() {
        return null;
    }
}
