package ndrive;

/**
 * The ads graphs' ReportFactory, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class ReportFactory implements Supplier {
    public ReportFactory(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth, Supplier sixth, Supplier seventh, Supplier eighth) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ReportFactory has no binding");
    }
}
