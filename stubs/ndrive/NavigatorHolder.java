// Stand-in for the ad SDK's loaded full-screen ad as ScreenProvider's state holds it: the object
// that shows it. No ad is ever loaded here, so the holder never takes this state.
package ndrive;

public final class NavigatorHolder {
    public final Object navigator;

    public NavigatorHolder(Object navigator) {
        this.navigator = navigator;
    }
}
