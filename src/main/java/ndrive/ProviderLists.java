package ndrive;

import java.util.List;

/**
 * A set binding of the ads graph (AppComponent3): what each provider gives, and every element of
 * what each collection provider gives, in one new set on every get(), as SetFactory does.
 */
public final class ProviderLists extends SetFactory {
    public static final int defaultCapacity = 0;

    public ProviderLists(List providers, List collections) {
        super(providers, collections);
    }
}
