// Stand-in for the Google Mobile Ads SDK's graph set provider: a new set of what each of its
// providers gives, on every get().
package ndrive;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SetFactory implements Supplier {
    public final List<Supplier> providers;

    public SetFactory(List<Supplier> providers) {
        this.providers = providers;
    }

    @Override
    public Set get() {
        Set set = new HashSet();
        for (Supplier provider : providers) {
            set.add(provider.get());
        }
        return set;
    }
}
