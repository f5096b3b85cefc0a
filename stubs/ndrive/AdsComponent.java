// Stand-in for the Google Mobile Ads dependency component: the providers an ad loader is built from.
package ndrive;

public final class AdsComponent {
    public Supplier applicationProvider;
    public Supplier clockProvider;
    public Supplier executorProvider;
    public Supplier scheduledExecutorProvider;
    public Supplier versionInfoProvider;
    public Supplier configProvider;
    public Supplier loggerProvider;
}
