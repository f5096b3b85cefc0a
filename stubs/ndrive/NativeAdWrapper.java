// Stand-in for the ads SDK's native ad as handed to the app (no ad loads here): the remote ad it wraps.
package ndrive;

public final class NativeAdWrapper {
    public final RemoteItems nativeAd;

    public NativeAdWrapper(RemoteItems nativeAd) {
        this.nativeAd = nativeAd;
    }
}
