package ndrive;

import java.util.List;

/**
 * A set binding of the ads graph (AdsSdkComponent): the ListPair of its providers and collection
 * providers, whose get() gives one new set of what they give.
 */
public final class ProviderLists extends ListPair {
    public static final int defaultCapacity = MARKER;

    public ProviderLists(List providers, List collections) {
        super(providers, collections);
    }
}
