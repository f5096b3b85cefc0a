// Stand-in for the Google Mobile Ads mediation native listener: what a native adapter reports.
package ndrive;

public interface NativeAdEvents {
    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onVideoComplete();
}
