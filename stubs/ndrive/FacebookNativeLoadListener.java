// Stand-in for the Google Mobile Ads Facebook mediation adapter's internal native-ad load listener.
package ndrive;

public interface FacebookNativeLoadListener {
    void onNativeAdLoaded();

    void onNativeAdFailed(String errorMessage);
}
