package ndrive;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that reports its lifecycle events to a registry, so observers see create, start, stop
 * and destroy.
 */
public abstract class LifecycleService
extends Service
implements LifecycleOwner {
    public final PushRegistration registry = new PushRegistration(this);

    @Override
    public final AppLifecycle getLifecycle() {
        return (androidx.lifecycle.a)this.registry.lifecycleRegistry;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding counts as a start. Returning null means binding yields no interface.
        LifecycleEvent event = LifecycleEvent.ON_START;
        registry.dispatch(event);
        return null;
    }

    @Override
    public void onCreate() {
        // ON_CREATE goes out before the platform callback.
        LifecycleEvent event = LifecycleEvent.ON_CREATE;
        registry.dispatch(event);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // ON_STOP is always sent just before ON_DESTROY, and both precede the platform teardown.
        LifecycleEvent event = LifecycleEvent.ON_STOP;
        registry.dispatch(event);
        event = LifecycleEvent.ON_DESTROY;
        registry.dispatch(event);
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int n) {
        LifecycleEvent event = LifecycleEvent.ON_START;
        registry.dispatch(event);
        super.onStart(intent, n);
    }
}
