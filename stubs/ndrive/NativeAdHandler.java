// Stand-in for the ads SDK's handler of a loaded native ad (no ad loads here).
package ndrive;

public interface NativeAdHandler {
    void handleNativeAd(NativeAdWrapper nativeAd, String code, String format);
}
