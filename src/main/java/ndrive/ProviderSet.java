package ndrive;

import java.util.List;

/**
 * The request component's name for a ProviderSetFactory: each provider of the first list gives
 * one entry, each of the second a set of entries.
 */
public final class ProviderSet extends ProviderSetFactory {
    public static final int TAG = 0;

    public ProviderSet(List entryProviders, List setProviders) {
        super(entryProviders, setProviders);
    }
}
