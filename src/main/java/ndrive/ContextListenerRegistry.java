package ndrive;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners registered for one application context; ListenerTask adds and removes them.
 * (ListenerRegistry, the listener-set interface, keeps that name.)
 */
public final class ContextListenerRegistry {
    private static final Map<Context, ContextListenerRegistry> REGISTRIES = new HashMap<>();

    public final Set<RegistryListener> listeners = new CopyOnWriteArraySet<>();

    public static synchronized ContextListenerRegistry get(Context context) {
        Context key = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ContextListenerRegistry registry = REGISTRIES.get(key);
        if (registry == null) {
            registry = new ContextListenerRegistry();
            REGISTRIES.put(key, registry);
        }
        return registry;
    }
}
