// Stand-in for the Facebook mediation adapter's native-ad request: the adapter loading it.
package ndrive;

public final class NativeAdRequest {
    public Object adapter;
}
