// Stand-in for the ad SDK's full-screen ad load callback; the loader stand-in never calls it.
package ndrive;

public final class ScreenLoadCallback {
    public final ScreenProvider provider;

    public ScreenLoadCallback(ScreenProvider provider) {
        this.provider = provider;
    }
}
