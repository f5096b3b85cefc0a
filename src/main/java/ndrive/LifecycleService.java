/*
 * Service base that mirrors its own callbacks into a lifecycle registry so it can act as a
 * LifecycleOwner. Creation dispatches ON_CREATE, and both binding and starting dispatch ON_START.
 * onBind always returns null, so binding clients receive no IBinder.
 */
package ndrive;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public abstract class LifecycleService
extends Service
implements LifecycleOwner {
    public final ServiceLifecycleRegistry registry = new ServiceLifecycleRegistry(this);

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry.lifecycleRegistry;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Lifecycle.Event event = Lifecycle.Event.ON_START;
        registry.dispatch(event);
        return null;
    }

    @Override
    public void onCreate() {
        Lifecycle.Event event = Lifecycle.Event.ON_CREATE;
        registry.dispatch(event);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // ON_STOP goes out before ON_DESTROY, so observers pass through the stopped state before
        // destruction and before the superclass tears down.
        Lifecycle.Event event = Lifecycle.Event.ON_STOP;
        registry.dispatch(event);
        event = Lifecycle.Event.ON_DESTROY;
        registry.dispatch(event);
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int n) {
        Lifecycle.Event event = Lifecycle.Event.ON_START;
        registry.dispatch(event);
        super.onStart(intent, n);
    }
}
