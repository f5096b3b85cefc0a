/*
 * Supplier that reads a Set from the wrapped SetProvider on each get and returns it in a new
 * SetHolder.
 */
package ndrive;

import java.util.Set;

public final class SetProviderAdapter implements Supplier {
    public final Supplier provider;

    public SetProviderAdapter(SetProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Set set = (Set) ((SetProvider) this.provider).get();
        return new SetHolder(set);
    }
}
