// Stand-in for the Google Mobile Ads mediation native ad event callback (no ad is shown here).
package ndrive;

public interface NativeAdEventCallback {
    void reportAdClicked();

    void onAdOpened();
}
