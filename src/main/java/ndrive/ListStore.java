package ndrive;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A stored list of strings (kept as a JSON array), in order; empty until a list is stored.
 */
public final class ListStore extends Preference<List> {
    /** Stores each list collected into it (collectCoroutine), replacing the one stored. */
    public final FlowCollector sink = (value, continuation) -> {
        set((List) value);
        return Unit.INSTANCE;
    };

    public ListStore(SharedPreferences preferences, PreferenceChangeListeners registry, String key) {
        super(registry, preferences, key, new ArrayList());
    }

    @Override
    public final List get() {
        List list = new ArrayList();
        String stored = preferences.getString(key, null);
        if (stored != null) {
            try {
                JSONArray array = new JSONArray(stored);
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
            } catch (JSONException e) {
                list.clear();
            }
        }
        return list;
    }

    @Override
    protected final void write(SharedPreferences.Editor editor, List value) {
        editor.putString(key, new JSONArray(value).toString());
    }
}
