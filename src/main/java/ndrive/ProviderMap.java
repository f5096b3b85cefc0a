package ndrive;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map of providers by key, handed out whole (unmodifiable) by get(). */
public final class ProviderMap implements Supplier {
    public static final int TAG = 0;

    public final Map providers;

    public ProviderMap(Map providers) {
        this.providers = Collections.unmodifiableMap(new LinkedHashMap(providers));
    }

    @Override
    public final Object get() {
        return this.providers;
    }
}
