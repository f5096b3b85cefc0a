// Stand-in for the Google Mobile Ads mediation interstitial listener: what a interstitial adapter reports.
package ndrive;

public interface InterstitialAdEvents {
    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();
}
