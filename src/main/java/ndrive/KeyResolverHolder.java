package ndrive;

/**
 * The resolver and the entries a KeyLookupFunction reads, each given by a supplier so both are
 * read at lookup time.
 */
public final class KeyResolverHolder {
    public final Supplier resolver;
    public final Supplier entries;

    public KeyResolverHolder(Supplier resolver, Supplier entries) {
        this.resolver = resolver;
        this.entries = entries;
    }
}
