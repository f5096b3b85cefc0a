package ndrive;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** The JSON adapters' context: it gives the adapter registered for a type token's type. */
public final class JsonAdapterRegistry {
    public final Map adapters;

    public JsonAdapterRegistry(Map adapters) {
        this.adapters = adapters;
    }

    public final ValueAdapter getAdapter(TypeToken token) {
        ValueAdapter adapter = (ValueAdapter) adapters.get(token.getType());
        if (adapter == null) {
            throw new IllegalArgumentException("No JSON adapter for " + token.getType());
        }
        return adapter;
    }
}
