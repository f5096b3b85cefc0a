/*
 * One-argument function that resolves a string key against the map held by a KeyResolverHolder.
 * Mode 0 calls lookup and any other mode calls reverseLookup. Both the resolver and the map are
 * fetched from the holder on every call, not at construction.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
import java.util.Map;

public final class KeyLookupFunction extends Lambda implements Invoker {
    public final KeyResolverHolder owner;
    public final int mode;

    public KeyLookupFunction(KeyResolverHolder holder, int i) {
        super(1);
        this.mode = i;
        this.owner = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                String objectId = (String) obj;
                KeyResolverHolder holder = this.owner;
                return ((KeyResolver) holder.resolver.get()).lookup((Map) holder.entries.get(), objectId);
            }
            default: {
                String it = (String) obj;
                KeyResolverHolder holder2 = this.owner;
                return ((KeyResolver) holder2.resolver.get()).reverseLookup((Map) holder2.entries.get(), it);
            }
        }
    }
}
