// Stand-in for a Google Mobile Ads dependency-graph provider; no ad is loaded, so it provides nothing.
package ndrive;

public final class AdLoaderProvider implements Supplier {
    public final Supplier name;
    public final Supplier loader;
    public final Supplier context;
    public final Supplier indexed;
    public final Supplier clock;
    public final Supplier versionInfo;
    public final Supplier config;
    public final Supplier logger;
    public final int kind;

    public AdLoaderProvider(Supplier name, Supplier loader, Supplier context, Supplier indexed, Supplier clock, Supplier versionInfo, Supplier config, Supplier logger, int kind) {
        this.name = name;
        this.loader = loader;
        this.context = context;
        this.indexed = indexed;
        this.clock = clock;
        this.versionInfo = versionInfo;
        this.config = config;
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // get always returns null and never reads the nine values the constructor keeps, unlike
        // the SDK's provider, which builds its object from them.
        return null;
    }
}
