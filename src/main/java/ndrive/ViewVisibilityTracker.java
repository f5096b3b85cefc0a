/*
 * Keeps one VisibilityMonitor per tracked view and relays their visibility changes through the
 * base class's dispatch. Views are weak keys, so an entry goes once its view is no longer strongly
 * reachable. Both methods synchronize on the tracker, so tracking and event relay never run at
 * once.
 */
package ndrive;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.WeakHashMap;

public final class ViewVisibilityTracker extends AsyncTaskBase implements VisibilityListener {
    public final WeakHashMap trackedViews = new WeakHashMap(1);
    public final Context context;
    public final AdDescriptor config;

    public ViewVisibilityTracker(Context context, Set set, AdDescriptor config) {
        super(set);
        this.context = context;
        this.config = config;
    }

    public final synchronized void trackView(View view) {
        VisibilityMonitor monitor = (VisibilityMonitor) this.trackedViews.get(view);
        // A view gets a monitor only on its first trackView call; later calls reuse it but still
        // reset the interval below.
        if (monitor == null) {
            monitor = new VisibilityMonitor(this.context, view);
            // Registering as a listener routes this monitor's events to onVisibilityChanged.
            monitor.listeners.add(this);
            monitor.setMode(3);
            this.trackedViews.put(view, monitor);
        }
        // A configured interval replaces the default one only when its flag is on.
        if (this.config.usesCustomInterval && (Boolean) FlagRegistry.INSTANCE.values.get(Flags.CUSTOM_INTERVAL_ENABLED)) {
            monitor.scheduler.setInterval((Long) FlagRegistry.INSTANCE.values.get(Flags.CUSTOM_INTERVAL));
        } else {
            monitor.scheduler.setInterval(VisibilityMonitor.DEFAULT_INTERVAL);
        }
    }

    @Override
    public final synchronized void onVisibilityChanged(VisibilityEvent event) {
        // Wraps the event in a ServiceHolder2 and passes it to dispatch while holding the
        // tracker's lock.
        dispatch(new ServiceHolder2(event, 26));
    }
}
