/*
 * Supplier that, on each get, wraps the Set from its SetSupplier in a new ItemSetHolder.
 */
package ndrive;

import java.util.Set;

public final class SetProvider implements Supplier {
    public final Supplier source;

    public SetProvider(SetSupplier source) {
        super();
        this.source = source;
    }

    @Override  // ndrive.Supplier
    public Object get() {
        return new ItemSetHolder((Set) ((SetSupplier)this.source).get());
    }
}
