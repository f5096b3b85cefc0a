package ndrive;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A service's lifecycle registry and the dispatcher that hands it the service's events (androidx's
 * ServiceLifecycleDispatcher keeps both private). Each event is posted to the front of the main
 * queue; one still pending when the next comes is run first, so observers see them in order.
 */
public final class ServiceLifecycleRegistry {
    public final LifecycleRegistry lifecycleRegistry;
    private final Handler handler = new Handler();
    private Runnable pending;

    public ServiceLifecycleRegistry(LifecycleOwner owner) {
        this.lifecycleRegistry = new LifecycleRegistry(owner);
    }

    public void dispatch(Lifecycle.Event event) {
        if (pending != null) {
            pending.run();
        }
        Runnable runnable = new Runnable() {
            private boolean done;

            @Override
            public void run() {
                if (!done) {
                    done = true;
                    lifecycleRegistry.handleLifecycleEvent(event);
                }
            }
        };
        pending = runnable;
        handler.postAtFrontOfQueue(runnable);
    }
}
