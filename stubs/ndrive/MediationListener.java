// Stand-in for the Google Mobile Ads mediation listener of an adapter (no ad loads here): told that
// an ad loaded, failed, opened, closed, was seen or clicked (FacebookNativeLoader, AdEventForwarder,
// NativeAdCallback),
// and the cache key its requests go under (CacheKeyFunction).
// target is the remote listener it stands for. Each report is dropped. MediationListenerFactory
// builds one from the app, a clock and the mediation settings (dropped as the reports are); KeyParser, still out,
// uses the same name with another constructor.
package ndrive;

public class MediationListener {
    public Object target;
    public CacheKeyHolder cacheKey;
    /** NativeAdCallback's other kinds: the handler given each native ad, with this listener's code and format. */
    public Object code;
    public Object format;
    public Object handler;

    public MediationListener() {
    }

    public MediationListener(android.app.Application application, SQLiteEventStore.Clock clock, Config config, int kind) {
    }

    /** A new key for the legacy flow, unlike every other. */
    public KeyData createKey() {
        return new KeyData(java.util.UUID.randomUUID().toString());
    }

    public void onLoadFailed(int errorCode) {
    }

    public void onLoadSucceeded(Object adapter, Object nativeAdMapper) {
    }

    public void onAdLoaded(com.google.ads.mediation.AbstractAdViewAdapter adapter, NativeAdMapperBase mapper) {
    }

    public void onAdFailed(AdErrorInfo error) {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
