// Stand-in for a Google Mobile Ads dependency-graph provider; no ad is loaded, so it provides nothing.
package ndrive;

public final class AdRequestProvider implements Supplier {
    public final Supplier context;
    public final Supplier application;
    public final Supplier clock;

    public AdRequestProvider(Supplier context, Supplier application, Supplier clock) {
        this.context = context;
        this.application = application;
        this.clock = clock;
    }

    @Override
    public final Object get() {
        return null;
    }
}
