package ndrive;

import java.util.Map;
import java.util.WeakHashMap;

/** Settings kept for each tracking callback that asks for them (a tracker turns itself on). */
public final class CallbackSettings {
    private static final Map<Object, CallbackSettings> SETTINGS = new WeakHashMap<>();

    public boolean enabled;

    public static synchronized CallbackSettings of(Object callbacks) {
        CallbackSettings settings = SETTINGS.get(callbacks);
        if (settings == null) {
            settings = new CallbackSettings();
            SETTINGS.put(callbacks, settings);
        }
        return settings;
    }
}
