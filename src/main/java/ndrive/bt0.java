package ndrive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The change listeners of one preferences file, by key (null: the file was cleared);
 * PreferencesChangeListener calls notifyChanged when the file changes.
 */
public final class bt0 {
    final Map<String, List<Runnable>> listeners = new HashMap<>();

    public final synchronized void add(String key, Runnable listener) {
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
            List<Runnable> list = listeners.get(key);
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
