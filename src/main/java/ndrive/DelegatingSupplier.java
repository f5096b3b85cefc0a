/*
 * Supplies one of two values chosen by kind, both built from the set its SetProvider yields. Kind
 * 0 passes the set to the ServiceRegistry target's createIdSet on every call. Any other kind
 * returns the ConfigSets target's shared SetListener.
 */
package ndrive;

import java.util.Set;

public final class DelegatingSupplier implements Supplier {
    public final int kind;
    public final Object target;
    public final Supplier provider;

    public DelegatingSupplier(Object target, SetProvider provider, int kind) {
        this.kind = kind;
        this.target = target;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    Set set = (Set) ((SetProvider) provider).get();
                    return ((ServiceRegistry) this.target).createIdSet(set);
                }
            default:
                {
                    // The set is fetched on every call, but once the listener exists, later sets
                    // go unused: the listener was built from the set of the call that created it.
                    Set set = (Set) ((SetProvider) provider).get();
                    ConfigSets configSets = (ConfigSets) this.target;
                    // The listener is created once and reused afterwards.
                    if (configSets.listener == null) {
                        configSets.listener = new SetListener(set);
                    }
                    SetListener listener = configSets.listener;
                    Checks.checkNotNull(listener);
                    return listener;
                }
        }
    }
}
