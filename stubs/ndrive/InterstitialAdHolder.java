// Stand-in for the Google Mobile Ads SDK's loaded interstitial ad (no ad loads here).
package ndrive;

public abstract class InterstitialAdHolder {
}
