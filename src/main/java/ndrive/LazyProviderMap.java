package ndrive;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map by key of lazy values: each takes its provider's value on its first get() and keeps it. */
public final class LazyProviderMap implements Supplier {
    public final Map providers;

    public LazyProviderMap(Map providers) {
        this.providers = Collections.unmodifiableMap(new LinkedHashMap(providers));
    }

    @Override
    public final Object get() {
        LinkedHashMap values = new LinkedHashMap();
        for (Object entry : this.providers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            values.put(e.getKey(), CachingProvider.lazy((Supplier) e.getValue()));
        }
        return Collections.unmodifiableMap(values);
    }
}
