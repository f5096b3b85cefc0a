// Stand-in for the ads SDK's dependency graph (ads are not served here): a key, its prefix type and
// one more part; nothing is made from them here.
package ndrive;

public final class PrefixedFactory {
    public final KeyHolder key;
    public final OutputPrefixType prefixType;
    public final Object part;

    public PrefixedFactory(KeyHolder key, OutputPrefixType prefixType, Object part) {
        this.key = key;
        this.prefixType = prefixType;
        this.part = part;
    }
}
