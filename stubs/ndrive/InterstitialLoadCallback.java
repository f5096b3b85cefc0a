// Stand-in for the ad SDK's interstitial load callback; the loader stand-in never calls it.
package ndrive;

public final class InterstitialLoadCallback {
    public final InterstitialProvider provider;

    public InterstitialLoadCallback(InterstitialProvider provider) {
        this.provider = provider;
    }
}
