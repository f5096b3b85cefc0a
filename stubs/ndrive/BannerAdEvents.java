// Stand-in for the Google Mobile Ads mediation banner listener: what a banner adapter reports.
package ndrive;

public interface BannerAdEvents {
    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();
}
