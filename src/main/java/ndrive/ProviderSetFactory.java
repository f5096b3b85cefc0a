package ndrive;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A set made anew on each get(): each provider of the first list adds its value as one entry, each
 * of the second adds all the entries of the set it gives.
 */
public class ProviderSetFactory implements Supplier {
    public static final int marker = 0;

    public final List entryProviders;
    public final List setProviders;

    public ProviderSetFactory(List entryProviders, List setProviders) {
        this.entryProviders = entryProviders;
        this.setProviders = setProviders;
    }

    @Override
    public final Object get() {
        LinkedHashSet set = new LinkedHashSet();
        for (Object provider : this.entryProviders) {
            set.add(((Supplier) provider).get());
        }
        for (Object provider : this.setProviders) {
            set.addAll((Collection) ((Supplier) provider).get());
        }
        return set;
    }
}
