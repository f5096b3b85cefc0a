package ndrive;

import java.util.List;

/**
 * The request component's (AdRequestComponent) set binding, a ListPair: a set made anew on each
 * get(), each provider of the first list adding its value as one entry, each of the second all the
 * entries of the set it gives.
 */
public class ProviderSetFactory extends ListPair {
    public static final int marker = MARKER;

    public ProviderSetFactory(List entryProviders, List setProviders) {
        super(entryProviders, setProviders);
    }
}
