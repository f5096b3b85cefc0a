// Stand-in for a Google Mobile Ads dependency-graph provider; no ad is loaded, so it provides nothing.
package ndrive;

public final class IndexedProvider implements Supplier {
    public final Supplier source;
    public final int kind;

    public IndexedProvider(Supplier source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public IndexedProvider(int kind) {
        this(null, kind);
    }

    @Override
    public final Object get() {
        return null;
    }
}
