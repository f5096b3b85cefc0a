/*
 * Builds a new ContextComponentHolder on every get call from a Context and an AdsSdkComponent read
 * from two suppliers, with a fixed third argument of 1. Nothing is cached.
 */
package ndrive;

import android.content.Context;

public final class ContextBoundProvider implements Supplier {
    public final Supplier contextSupplier;
    public final Supplier dataSupplier;

    public ContextBoundProvider(Supplier context, DependencyProvider dataProvider) {
        this.contextSupplier = context;
        this.dataSupplier = dataProvider;
    }

    @Override
    public final Object get() {
        return new ContextComponentHolder((Context) contextSupplier.get(), (AdsSdkComponent) dataSupplier.get(), 1);
    }
}
