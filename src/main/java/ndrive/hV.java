package ndrive;

import java.util.Map;

/** The JSON adapters' context: it gives the adapter registered for a type token's type. */
public final class hV {
    public final Map adapters;

    public hV(Map adapters) {
        this.adapters = adapters;
    }

    public final RR0 c(ZR0 token) {
        RR0 adapter = (RR0) adapters.get(token.type);
        if (adapter == null) {
            throw new IllegalArgumentException("No JSON adapter for " + token.type);
        }
        return adapter;
    }
}
