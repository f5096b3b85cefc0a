package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The change listeners of one preferences file, by key (null: the file was cleared; those are held
 * weakly, each as long as the setting that keeps it lives); PreferencesChangeListener calls
 * notifyChanged when the file changes.
 */
public final class PreferenceChangeListeners {
    final Map<String, List<Runnable>> listeners = new HashMap<>();
    final Set<Runnable> clearListeners = Collections.newSetFromMap(new WeakHashMap<>());

    public final synchronized void add(String key, Runnable listener) {
        if (key == null) {
            clearListeners.add(listener);
            return;
        }
        List<Runnable> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    public final synchronized void remove(String key, Runnable listener) {
        List<Runnable> list = listeners.get(key);
        if (list != null) {
            list.remove(listener);
        }
    }

    public final void notifyChanged(String key) {
        List<Runnable> copy;
        synchronized (this) {
            List<Runnable> list = key == null ? new ArrayList<>(clearListeners) : listeners.get(key);
            if (list == null) {
                return;
            }
            copy = new ArrayList<>(list);
        }
        for (Runnable listener : copy) {
            listener.run();
        }
    }
}
