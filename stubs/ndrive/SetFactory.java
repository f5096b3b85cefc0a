// Stand-in for the Google Mobile Ads SDK's graph set provider: a new set of what each of its
// providers gives, and of every element of what each collection provider gives, on every get(),
// in the order they give them.
package ndrive;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SetFactory implements SetValueProvider {
    public static final int initialSize = 0;

    public final List<Supplier> providers;
    public final List<Supplier> collections;

    public SetFactory(List<Supplier> providers, List<Supplier> collections) {
        this.providers = providers;
        this.collections = collections;
    }

    @Override
    public Set get() {
        Set set = new LinkedHashSet();
        for (Supplier provider : providers) {
            set.add(provider.get());
        }
        for (Supplier collection : collections) {
            set.addAll((java.util.Collection) collection.get());
        }
        return set;
    }
}
