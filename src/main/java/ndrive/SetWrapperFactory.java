package ndrive;

import java.util.Collections;

/** The set its ProviderSetFactory makes, as an unmodifiable view. */
public final class SetWrapperFactory implements Supplier {
    public final ProviderSetFactory set;

    public SetWrapperFactory(ProviderSetFactory set) {
        this.set = set;
    }

    @Override
    public final Object get() {
        return Collections.unmodifiableSet(this.set.get());
    }
}
